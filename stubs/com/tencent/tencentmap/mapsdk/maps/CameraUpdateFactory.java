/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), a renderer this project
 * cannot have: the calls the app makes; the map keeps its markers and camera and draws nothing.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdateFactory {

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }
}
