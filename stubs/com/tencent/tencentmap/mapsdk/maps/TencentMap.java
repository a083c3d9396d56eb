/*
 * Stand-in for the Tencent map SDK (com.tencent.tencentmap.mapsdk.maps), a renderer this project
 * cannot have: the calls the app makes; the map keeps its markers and camera and draws nothing.
 */
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map's markers and camera target.
 */
public class TencentMap {

    private final List<Marker> markers = new ArrayList<>();
    private LatLng cameraTarget;

    public void addOnMapLoadedCallback(OnMapLoadedCallback callback) {
        callback.onMapLoaded();
    }

    public void animateCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.toMarker();
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public void clearCache() {
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
