/*
 * Reports the device position to the server at intervals using the Baidu location SDK.
 * onStartCommand saves car_id and token from the starting intent. onCreate sets up a single-fix,
 * high-accuracy client, registers a receiver for LOCATION_ACTION and arms an alarm that is due
 * immediately. On each alarm the receiver checks the "IsPos" preference, stops the service if it
 * is false, and otherwise asks for a fix and re-arms the alarm. MyLocationListener hands GPS or
 * network fixes to updateLocation, which posts them from a background thread.
 */
package com.elvotec.car.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.elvotec.car.dagger.module.ApiModule;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.vs.library.utils.L;
import com.vs.library.utils.SPUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LocationService extends Service {

    /**
     * TencentLocationService uses the same action string, so a receiver registered by either
     * service also fires on alarms set by the other.
     */
    public static final String LOCATION_ACTION = "com.elvotec.car.service_SjiLocationService";
    /**
     * Five minutes in milliseconds (5*60*1000 = 300000), used as the gap between alarms.
     */
    int TIME_INTERVAL = 5*60*1000;
    AlarmManager alarmManager;
    PendingIntent pendingIntent;
    public Integer car_id;
    public Boolean IsPos = false;
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();
    public String token;

    public LocationService() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A missing car_id extra gives 0, which updateLocation still sends. If the intent is
            // null, as the system can pass when it restarts a sticky service, the
            // NullPointerException is caught and both fields keep their previous values.
            car_id = intent.getIntExtra("car_id", 0);
            token = intent.getStringExtra("token");
        }catch (Exception e) {}
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        mLocationClient.registerLocationListener( myListener );    //注册监听函数

        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy
        );//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系

        // Span 0 together with setOnceLocation(true) asks for a single fix per start rather than
        // periodic updates, so the alarm below supplies the repetition.
        int span = 0;//这里将频次改为0
        option.setScanSpan(span);


            option.setOnceLocation(true);
            option.setOpenGps(true);//设置是否使用gps
            option.setLocationNotify(true);//设置是否当gps有效时按照1S/1次频率输出GPS结果

            option.setIgnoreKillProcess(false);
        //设置是否在stop的时候杀死定位SDK的进程
        option.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        option.setWifiCacheTimeOut(5*60*1000);//5分钟
        option.setEnableSimulateGps(false);//设置是否需要过滤gps仿真结果
        option.setNeedNewVersionRgc(true);
        mLocationClient.setLocOption(option);

        IntentFilter filter = new IntentFilter(LOCATION_ACTION);
        // The receiver is registered before the alarm is armed because the first alarm is due at
        // the current time.
        registerReceiver(receiver, filter);
        //获取AlarmManager系统服务
        alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent alarmIntent = new Intent();
        alarmIntent.setAction(LOCATION_ACTION);
        pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0);
        // setExact and setExactAndAllowWhileIdle each set one alarm only, so on API 19 and later
        // the receiver must re-arm it every time; below API 19, setRepeating repeats every
        // TIME_INTERVAL by itself.
        if (Build.VERSION.SDK_INT >= 23) {
            //6.0以上
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
        }else if (Build.VERSION.SDK_INT >= 19) {
            //4.4以上
            //设置一个闹钟，直到时间到了提醒我们, 之后每五分钟重复一次
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), pendingIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(), TIME_INTERVAL, pendingIntent);
        }
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();

            SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
            // This local value from shared preferences decides, not the field of the same name:
            // once false is stored there, the next alarm stops the service instead of taking a
            // fix.
            Boolean IsPos = spUtils.getBoolean("IsPos", false);
            if (!IsPos){
                stopSelf();
                return;
            }
            // A client that is already running is asked for a new fix, and start() is then called
            // either way.
            if(mLocationClient != null && mLocationClient.isStarted()) {
                mLocationClient.requestLocation();
            }

            mLocationClient.start();

            // The alarm is re-armed for now plus 300000 ms; below API 19 nothing is re-armed
            // because setRepeating already repeats it.
            if (LOCATION_ACTION.equals(action)) {
                if (Build.VERSION.SDK_INT >= 23) {
                    //6.0以上
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + TIME_INTERVAL, pendingIntent);
                }else if (Build.VERSION.SDK_INT >= 19) {
                    //4.4以上
                    alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + TIME_INTERVAL, pendingIntent);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        mLocationClient.stop();
        alarmManager.cancel(pendingIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public Boolean updateLocation(Double lat_point,Double lng_point){

            Log.d("lat_point", "" + lat_point);
            Log.d("lng_point", "" + lng_point);
        String url = ApiModule.host() + "/api/task_car/car_position?token="+token+"&lat_point="+lat_point.doubleValue()+"&lng_point="+lng_point.doubleValue()+"&car_id="+car_id;

            L.d("wewew", "lat_point="+lat_point+"&lng_point="+lng_point+"&car_id="+car_id);
            L.d("car_id", "" + car_id);
            // The URL is built before this check, and only a null or negative car_id stops the
            // send; 0 passes. Example: token T, 31.2, 121.5 and car_id 7 give
            // ".../api/task_car/car_position?token=T&lat_point=31.2&lng_point=121.5&car_id=7", and
            // the same four values also go into the form body.
            if (car_id == null || car_id<0) return false;
            FormBody formboby = new FormBody.Builder()
                    .add("lat_point", lat_point+"")
                    .add("lng_point", lng_point+"")
                    .add("car_id", car_id+"")
                    .add("token", token+"")
                    .build();
        final OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(url)
                .post(formboby)
                .build();
        final Call call = okHttpClient.newCall(request);
        // execute() blocks, so it runs on a new thread. The method returns true once that thread
        // starts, not when the server answers, and IO errors are only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                    try {
                        Response response = call.execute();
                        Log.d("eeee", "run: " + response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
        }).start();
        return true;
    }
    /**
     * 实现实位回调监听
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){
            //获取定位类型、定位错误返回码，具体信息可以参照类参考中BDLocation类中的说明
            double longitude = location.getLongitude();
            int errorCode = location.getLocType();
            Log.d("longitude", "" + longitude);
            // Only GPS and network fix types are sent; any other type, failures included, is
            // logged with its code. The single | evaluates both comparisons but gives the same
            // result as ||.
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation | location.getLocType() == BDLocation.TypeNetWorkLocation)){
                Double lat_point = location.getLatitude();
                Double lng_point = location.getLongitude();
                L.d("latLon33333333333333", "开始发送");
                updateLocation(lat_point,lng_point);
                L.d("latLon", "开始发送");
            } else {
                String locType = "定位失败" + errorCode;
                L.d("", locType);
            }

        }

    }
}
