/*
 * Stand-in for the Baidu location SDK (com.baidu.location), a device service this project cannot
 * have: the calls the app makes; fixes come from Android's LocationManager.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener implements BDLocationListener {

    @Override
    public abstract void onReceiveLocation(BDLocation location);
}
