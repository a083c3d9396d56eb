/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a renderer this project cannot have: the
 * calls the app makes; the map keeps its markers and camera and draws nothing.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void recycle() {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }
}
