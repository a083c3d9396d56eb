/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), a renderer this project cannot have: the
 * calls the app makes; the map keeps its markers and camera and draws nothing.
 */
package com.baidu.mapapi;

import android.content.Context;

/**
 * Holds the application context that the map classes load their images with.
 */
public class SDKInitializer {

    static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
