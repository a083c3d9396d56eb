/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a device service this project cannot
 * have: the calls the app makes; fixes come from Android's LocationManager.
 */
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;

/**
 * One fix.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    private final Location location;

    BDLocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public int getLocType() {
        return LocationManager.GPS_PROVIDER.equals(location.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    public String getAddrStr() {
        return location.getLatitude() + "," + location.getLongitude();
    }
}
