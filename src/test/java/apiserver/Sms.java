package apiserver;

/**
 * Reads the SMS code that the stand-in server "sent", as a user reads their phone.
 */
public final class Sms {

    public static String code(ApiServer server, String mobile) {
        return server.smsCodes.get(mobile);
    }
}
