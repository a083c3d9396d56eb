/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), a renderer this project
 * cannot have: the calls the app makes; the map keeps its markers and camera and draws nothing.
 */
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;

public class MapView extends View {

    private final TencentMap map = new TencentMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BitmapDescriptorFactory.attach(context);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
