/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), a renderer this project
 * cannot have: the calls the app makes; the map keeps its markers and camera and draws nothing.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
