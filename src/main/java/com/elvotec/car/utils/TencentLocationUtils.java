/*
 * Gets a single position fix from the Tencent location SDK and reports it to a listener. The
 * constructor fixes GCJ-02 coordinates on the shared manager and builds a request that allows GPS,
 * indoor mode and direction. startLocation asks for one fresh fix. The listener removes its
 * updates on the first non-null result and passes it to getLocationInfo, which calls onDataSuccess
 * or onDataFailed.
 */
package com.elvotec.car.utils;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.StringUtils;

/**
 * 描述：腾讯定位相关工具类
 */

public class TencentLocationUtils {

    private Context mContext;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private OnDataResponseListener onDataResponseListener;

    public TencentLocationUtils(Context mContext, OnDataResponseListener onDataResponseListener) {
        this.mContext = mContext;
        this.onDataResponseListener = onDataResponseListener;
        // getInstance hands out the SDK's shared manager, so the coordinate type set below applies
        // to it, not just to this helper.
        locationManager = TencentLocationManager.getInstance(mContext);
        locationRequest = TencentLocationRequest.create();
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest.setAllowGPS(true);
        locationRequest.setRequestLevel(4);
        locationRequest.setIndoorLocationMode(true);
        locationRequest.setAllowDirection(true);
    }

    public void startLocation() {
        // Callbacks arrive on the main looper, so the listener and onDataResponseListener run on
        // the UI thread.
        locationManager.requestSingleFreshLocation(locationRequest, myListener, Looper.getMainLooper());
    }

    //定位监听器
    private TencentLocationListener myListener = new MyLocationListener();

    //实现定位监听 位置一有变化就会调用此方法
    public class MyLocationListener implements TencentLocationListener {

        @Override
        public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
            if (tencentLocation == null) {
                return;
            }
            // Any non-null location removes the updates. It is passed on only with error 0; an
            // error reports the failure. A null location leaves the listener registered.
            locationManager.removeUpdates(this);
            // For example, error 1 with a non-null location passes null on, which takes the
            // failure branch and reports the fixed failure text.
            getLocationInfo(error == 0 ? tencentLocation : null);
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {

        }
    }

    public void getLocationInfo(TencentLocation mLocation) {
        String mLatLng, addr;

        // 纬度为 Double.MIN_VALUE 表示定位无效
        if (mLocation != null && !StringUtils.eq(Double.MIN_VALUE + "", mLocation.getLatitude() + "")) {

            double latitude = mLocation.getLatitude();// 纬度
            double longitude = mLocation.getLongitude();//经度
            // These strings are built only for the log line below.
            mLatLng = "纬度:" + latitude + "\n经度:" + longitude;
            addr = "位置：" + mLocation.getAddress();

            onDataResponseListener.onDataSuccess(mLocation);
            Log.d("坐标", mLatLng + "\n" + addr);
        } else {
            // A null, failed or invalid fix reaches the listener as this fixed text instead of a
            // location.
            mLatLng = "位置获取失败";
            onDataResponseListener.onDataFailed(mLatLng);
        }
    }
}
