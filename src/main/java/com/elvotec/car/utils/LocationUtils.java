/*
 * Gets a single position fix from the Baidu location SDK and reports it to a listener. The
 * constructor sets up the client for high accuracy with GPS first, bd09ll coordinates, address and
 * device direction, and registers the listener. startLocation starts the client; the first
 * non-null result stops it and is passed to getLocationInfo. That method calls onDataSuccess with
 * the BDLocation, or onDataFailed with a text message when the fix is missing or invalid.
 */
package com.elvotec.car.utils;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.StringUtils;

/**
 * 描述：百度定位相关工具类
 */

public class LocationUtils {

    Context mContext;
    private LocationClient locationClient = null;
    OnDataResponseListener onDataResponseListener;

    public LocationUtils(Context mContext, OnDataResponseListener onDataResponseListener) {
        this.mContext = mContext;
        this.onDataResponseListener = onDataResponseListener;
        // myListener is declared below, but field initializers run before the constructor body, so
        // it is already set here.
        locationClient = new LocationClient(mContext);
        locationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 可选，设置定位模式，默认高精度

        option.setPriority(LocationClientOption.GpsFirst);// GPS优先

        option.setOpenGps(true);// 可选，是否使用gps

        option.setCoorType("bd09ll");// 可选，默认gcj02，设置返回的定位结果坐标系

        option.setIsNeedAddress(true);// 可选，设置是否需要地址信息，默认不需要

        option.setNeedDeviceDirect(true);//可选设置是否需要设备方向结果

        locationClient.setLocOption(option);

    }

    public void startLocation() {
        locationClient.start();

        // A location request is issued only if the client reports that it has started.
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.requestLocation();
        }
    }

    //定位监听器
    public BDLocationListener myListener = new MyLocationListener();

    //实现定位监听 位置一有变化就会调用此方法
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation location) {
            if (location == null) {
                return;
            }
            // Stopping on the first non-null result makes each startLocation call one-shot; null
            // callbacks are ignored and leave the client running.
            locationClient.stop();
            getLocationInfo(location);
        }
    }

    public void getLocationInfo(BDLocation mLocation) {
        String mLatLng, addr;

        // 纬度为 Double.MIN_VALUE 表示定位无效
        if (mLocation != null && !StringUtils.eq(Double.MIN_VALUE + "", mLocation.getLatitude() + "")) {

            double latitude = mLocation.getLatitude();// 纬度
            double longitude = mLocation.getLongitude();//经度
            // These strings are built only for the log line below.
            mLatLng = "纬度:" + latitude + "\n经度:" + longitude;
            addr = "位置：" + mLocation.getAddrStr();

            onDataResponseListener.onDataSuccess(mLocation);
            Log.d("坐标", mLatLng + "\n" + addr);
        } else {
            // A null or invalid fix reaches the listener as this fixed text, not as a location.
            mLatLng = "位置获取失败";
            onDataResponseListener.onDataFailed(mLatLng);
        }
    }
}
