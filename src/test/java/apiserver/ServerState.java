package apiserver;

/**
 * What a test reads from or sets on the stand-in server as the world around the app would: the
 * SMS code a phone receives, a release published on the server, a car's photos changed elsewhere.
 */
public final class ServerState {

    public static String smsCode(ApiServer server, String mobile) {
        return server.smsCodes.get(mobile);
    }

    public static void release(ApiServer server, String version, int enforce) {
        server.table("version").get(0).put("newversion", version);
        server.table("version").get(0).put("enforce", String.valueOf(enforce));
    }

    public static void carPhotos(ApiServer server, String photos) {
        server.table("car").get(0).put("car_photo", photos);
    }
}
