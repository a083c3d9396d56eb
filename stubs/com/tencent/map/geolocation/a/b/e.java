/*
 * Stand-in for the Tencent location SDK's internal helpers (com.tencent.map.geolocation.a),
 * which the SDK file a/a/e.java of this project calls: written from its calls.
 */
package com.tencent.map.geolocation.a.b;

import android.os.Handler;
import android.os.Message;

/**
 * Delayed sends that tolerate a missing handler.
 */
public class e {

    public static boolean a(Handler handler, Message message, long delayMillis) {
        return handler != null && handler.sendMessageDelayed(message, delayMillis);
    }

    public static boolean a(Handler handler, int what, long delayMillis) {
        return handler != null && handler.sendEmptyMessageDelayed(what, delayMillis);
    }
}
