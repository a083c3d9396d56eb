package com.elvotec.car.utils;

import android.content.Context;
import android.location.LocationManager;

public class JudgeNetAndGPS {

    /**
     * Whether the device's location is on, by GPS or by network.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
