/*
 * Stand-in for Alibaba mobile push (com.alibaba.sdk.android.push), a service this project cannot
 * have: the calls the app makes; a device id kept on this installation, nothing sent.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.UUID;

public class PushServiceFactory {

    private static String deviceId;

    /**
     * Reads the device id of this installation, making it on the first run.
     */
    public static void init(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("push", Context.MODE_PRIVATE);
        deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", deviceId).apply();
        }
    }

    public static CloudPushService getCloudPushService() {
        return new CloudPushService() {
            @Override
            public String getDeviceId() {
                return deviceId;
            }
        };
    }
}
