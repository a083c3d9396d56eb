/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), a renderer this project
 * cannot have: the calls the app makes; the map keeps its markers and camera and draws nothing.
 */
package com.tencent.tencentmap.mapsdk.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
