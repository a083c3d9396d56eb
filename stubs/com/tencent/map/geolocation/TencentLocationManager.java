/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), a device service this
 * project cannot have: the calls the app makes; fixes come from Android's LocationManager.
 */
package com.tencent.map.geolocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands one fix to a listener on the looper it names: the device's last known fix, or else its
 * next one.
 */
public class TencentLocationManager {

    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;

    private final LocationManager manager;
    private final Map<TencentLocationListener, LocationListener> pending = new HashMap<>();

    private TencentLocationManager(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.manager != app.getSystemService(Context.LOCATION_SERVICE)) {
            instance = new TencentLocationManager(app);
        }
        return instance;
    }

    /**
     * The type is ignored, so fixes stay in the coordinates Android's LocationManager reports, not
     * converted to GCJ-02 as the Tencent SDK does.
     */
    public void setCoordinateType(int type) {
    }

    @SuppressLint("MissingPermission")
    public int requestSingleFreshLocation(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            final Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                new Handler(looper).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLocationChanged(new Fix(last), 0, "OK");
                    }
                });
                return 0;
            }
        }
        LocationListener updates = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                removeUpdates(listener);
                listener.onLocationChanged(new Fix(location), 0, "OK");
            }
        };
        pending.put(listener, updates);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, updates, looper);
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener updates = pending.remove(listener);
        if (updates != null) {
            manager.removeUpdates(updates);
        }
    }

    private static class Fix implements TencentLocation {
        private final Location location;

        Fix(Location location) {
            this.location = location;
        }

        @Override
        public double getLatitude() {
            return location.getLatitude();
        }

        @Override
        public double getLongitude() {
            return location.getLongitude();
        }

        @Override
        public String getAddress() {
            // Gives "latitude,longitude" where the Tencent SDK gives a place address.
            return location.getLatitude() + "," + location.getLongitude();
        }
    }
}
