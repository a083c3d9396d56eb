/*
 * Stand-in for the Tencent location SDK (com.tencent.map.geolocation), a device service this
 * project cannot have: the calls the app makes; fixes come from Android's LocationManager.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {

    double getLatitude();

    double getLongitude();

    String getAddress();
}
