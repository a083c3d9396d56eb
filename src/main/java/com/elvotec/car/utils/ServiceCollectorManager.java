package com.elvotec.car.utils;

import android.app.ActivityManager;
import android.content.Context;

public class ServiceCollectorManager {

    /**
     * Whether a service of the app runs, named by its class or its simple name.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            String name = info.service.getClassName();
            if (name.equals(serviceName) || name.endsWith("." + serviceName)) {
                return true;
            }
        }
        return false;
    }
}
