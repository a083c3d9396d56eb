/*
 * Shows one location on a Tencent map with its address text and lets the user hand that location
 * to an installed navigation app. On each resume the point is read from intent extras. When no
 * usable extras are given, the point is requested from the presenter by id, and the answer arrives
 * as a TaskPositionBean through updateData. Both paths write lat_point, lng_point and the single
 * mMarker, so the navigation sheet routes to whatever point these fields last held. The marker
 * icon is loaded in onResume before either path can add the marker.
 */
package com.elvotec.car.ui.main.baidumap;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.TaskPositionBean;
import com.elvotec.car.utils.TencentLocationUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.AppMagengerUtils;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.MyQMUITipDialog;

/**
 * 项目地址
 */
public class PosTencentMapActivity extends BaseMvpActivity<PosMapPresenter> implements PosMapView {


    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.navdata)
    ImageView navdata;


    /**
     * Login token read from shared preferences under "last_token" just before a fetch by id; it is
     * used only for that call.
     */
    String token;
    /**
     * Destination coordinates, 0.0 until an extra or a fetched bean sets them; they keep their
     * values across resumes, and every navigation URI below is built from them.
     */
    Double lat_point = 0.0;
    Double lng_point = 0.0;
    /**
     * Read from the "type" extra (default 0) on each resume; it picks both the query mode passed
     * to the presenter and which point of the bean updateData shows.
     */
    Integer type;

    /**
     * Address text of the last fetched bean, after updateData has picked which point to show.
     */
    String project_address;
    /**
     * 图片标记
     */
    private Marker mMarker;

    /**
     * Map object taken from mMapView in initData; setCenter, addMarker and onDestroy all call it,
     * so it has to be set before they run.
     */
    TencentMap mTencentMap;


    @Override
    public int setContentLayout() {
        return R.layout.activity_pos_tencent_map;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.white).statusBarDarkFont(true)
                .keyboardEnable(false).navigationBarEnable(false)
                .init();
        // The toolbar's back arrow behaves like the system back key.
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });


        mTencentMap = mMapView.getMap();
        //地图SDK初始化异步处理
        mTencentMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

            }
        });
        navdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a bottom sheet of three map apps; the click listener reads positions 0, 1
                // and 2 in the order the items are added further down.
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
                builder.setGravityCenter(true)
                        .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                        .setTitle("选择导航地图")
                        .setAddCancelBtn(true)
                        .setAllowDrag(true)
                        .setNeedRightMark(true)
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                // The sheet is closed before any branch runs, so it is gone even
                                // when only a tip dialog follows.
                                dialog.dismiss();
                                // Position 0 prefers the app with package com.tencent.map and
                                // falls back to com.autonavi.minimap, using the same launch as
                                // position 2.
                                if (position == 0) {
                                    if (AppMagengerUtils.isAvilible(getContext(), "com.tencent.map")) {
                                        // The route start is the device's current location, so the
                                        // launch waits for a fix; the intent is built only inside
                                        // onDataSuccess, and nothing happens when the fix fails.
                                        TencentLocationUtils mTencentLocationUtils = new TencentLocationUtils(getContext(), new OnDataResponseListener() {
                                            @Override
                                            public void onDataSuccess(Object oSuccess) {
                                                TencentLocation tencentLocation = (TencentLocation) oSuccess;
                                                Intent intent = new Intent();
                                                // Example: a fix at 22.5, 113.9 and a destination of
                                                // 22.6, 114.0 give
                                                // fromcoord=22.5,113.9&tocoord=22.6,114.0 with
                                                // type=drive.
                                                String url = "qqmap://map/routeplan?type=drive&fromcoord="+tencentLocation.getLatitude()+","+tencentLocation.getLongitude()+"&tocoord="+lat_point+","+lng_point+"&referer=" + "YOUR_TENCENT_MAP_KEY";
                                                Log.d("url", url);
                                                intent.setData(Uri.parse(url));

                                                // FLAG_ACTIVITY_NEW_TASK starts the target app in
                                                // its own task, and finish right after startActivity
                                                // closes this map screen.
                                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                                finish();

                                            }

                                            @Override
                                            public void onDataFailed(Object oFail) {

                                            }
                                        });
                                        mTencentLocationUtils.startLocation();

                                    } else if (AppMagengerUtils.isAvilible(getContext(), "com.autonavi.minimap")) {  //如果安装了高德地图
                                        // Any exception from the launch, such as
                                        // ActivityNotFoundException, is caught and ignored; finish
                                        // is then skipped, so this screen stays open.
                                        try {
                                            // Unlike the qqmap URI, no start point is sent, so
                                            // this branch needs no location fix.
                                            Intent intentOther = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + lat_point +
                                                    "&lon=" + lng_point + "&dev=1&stype=0"));
                                            intentOther.setPackage("com.autonavi.minimap");
                                            intentOther.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intentOther);
                                            finish();
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        MyQMUITipDialog.showInfoDialog(getContext(), "没有安装任何地图app");
                                    }
                                }
                                // Position 1 targets only com.baidu.BaiduMap, with no fallback
                                // app.
                                if (position == 1) {

                                    if (AppMagengerUtils.isAvilible(getContext(), "com.baidu.BaiduMap")) {
                                        // Example: a destination of 22.6, 114.0 yields
                                        // destination=22.6,114.0&mode=driving.
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination=" + lat_point + "," + lng_point + "&mode=driving"));
                                        intent.setPackage("com.baidu.BaiduMap");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        finish();

                                    } else {
                                        MyQMUITipDialog.showInfoDialog(getContext(), "请先安装百度地图");
                                    }

                                } else if (position == 2) {
                                    // Position 2 targets only com.autonavi.minimap; if the app is
                                    // missing, a tip dialog is shown instead.
                                    if (AppMagengerUtils.isAvilible(getContext(), "com.autonavi.minimap")) {
                                        try {
                                            Intent intentOther = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + lat_point +
                                                    "&lon=" + lng_point + "&dev=1&stype=0"));
                                            intentOther.setPackage("com.autonavi.minimap");
                                            intentOther.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intentOther);
                                            finish();
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        MyQMUITipDialog.showInfoDialog(getContext(), "请先安装高德地图");
                                    }
                                }
                            }
                        });
                builder.addItem("默认地图导航");
                builder.addItem("百度地图导航");
                builder.addItem("高德地图地图导航");
                builder.build().show();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The icon has to exist before addMarker runs, because both the extra path below and a
        // later updateData use it; each resume replaces the earlier descriptor.
        bitmapA = BitmapDescriptorFactory.fromResource(R.mipmap.pos1);

        // The MapView follows the activity lifecycle, so it is resumed here and destroyed in
        // onDestroy.
        mMapView.onResume();
        // Extras are re-read on every resume, so coming back to this screen redraws or refetches
        // the same point.
        Integer id = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);


        String lng_pointstr = getIntent().getStringExtra("lng_point");
        String lat_pointstr = getIntent().getStringExtra("lat_point");
        String addressstr = getIntent().getStringExtra("address");

        // An empty or absent string leaves the previous value in place; a non-numeric string makes
        // parseDouble throw NumberFormatException.
        if(!TextUtils.isEmpty(lat_pointstr)){
            lat_point = Double.parseDouble(lat_pointstr);
        }
        if(!TextUtils.isEmpty(lng_pointstr)){
            lng_point = Double.parseDouble(lng_pointstr);
        }
        // A point extra with either coordinate above zero is shown at once with the address
        // extra, moving the marker of an earlier resume. Otherwise the point is fetched by id.
        if((lat_point > 0 || lng_point > 0) && !(TextUtils.isEmpty(lat_pointstr) && TextUtils.isEmpty(lng_pointstr))){
            LatLng point = new LatLng(lat_point, lng_point);
            Log.d("lat_point","" +lat_point);
            Log.d("lng_point","" +lng_point);
            if (mMarker != null) {
                mMarker.setPosition(point);
            } else {
                addMarker(point);
            }
            setCenter(point,18);
            address.setText(addressstr);

        }else{
            // With no usable extras and id 0 (the default), nothing is shown or fetched.
            if (id > 0) {
                token = SPUtils.getInstance(getContext()).getString("last_token");
                // Type to query mode: 1, 2 and 6 go to mode 1; 3, 4 and 5 go to mode 3; any other
                // value, including the default 0, goes to mode 2.
                if (type == 2 || type == 1||type == 6) {
                    mPresenter.getListData(token, id, 1);
                } else if (type == 3 || type == 4||type == 5) {
                    mPresenter.getListData(token, id, 3);
                } else {
                    mPresenter.getListData(token, id, 2);
                }
            }
        }


    }

    /**
     * Animates the camera to the point at the given zoom; both callers pass 18.
     */
    public void setCenter(LatLng latLng,float zoom) {

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        mTencentMap.animateCamera(cameraUpdate);
    }

    /**
     * 像地图添加图标
     */
    private BitmapDescriptor bitmapA = null;

    /**
     * Adds the single marker with icon bitmapA and keeps it in mMarker. A point whose latitude or
     * longitude is exactly 0 is skipped, which leaves mMarker null, so the next point passed in
     * will try to add it again.
     */
    public void addMarker(LatLng latLng) {

        if(latLng.latitude == 0 || latLng.longitude == 0){
            return;
        }
        MarkerOptions textOption = new MarkerOptions(latLng)
                .icon(bitmapA);


        mMarker = mTencentMap.addMarker(textOption);
    }

    @Override
    public void updateData(TaskPositionBean data) {
        // Presenter result for a fetch by id. Type 1 or 3 shows the finishing point, type 5 or 6
        // the starting point, and any other type the project point; the chosen coordinates also
        // become the navigation destination.
        Log.d("type","" +type);

        // Set first to the project address, then replaced by whichever point the branch below
        // picks.
        project_address = data.getProjectAddress();
        if (type == 1 || type == 3 || type == 5 || type == 6) {
            if (type == 1  || type == 3 ) {
                lat_point = data.getFinishingLatPoint();
                lng_point = data.getFinishingLngPoint();
                project_address = data.getFinishingPoint();
            } else {
                lat_point = data.getstartingLatPoint();
                lng_point = data.getStartingLngPoint();
                project_address = data.getStartingPoint();
            }

            LatLng point = new LatLng(lat_point, lng_point);
            address.setText(project_address);
            // Once a marker exists, only its position moves; the camera recenters only on the path
            // that first adds the marker, even when addMarker skipped a zero point.
            if (mMarker != null) {
                mMarker.setPosition(point);
            } else {
                addMarker(point);
                setCenter(point,18);
            }
        } else {
            LatLng point = new LatLng(data.getProjectLatPoint(), data.getProjectLngPoint());
            lat_point = data.getProjectLatPoint();
            lng_point = data.getProjectLngPoint();
            project_address = data.getProjectAddress();
            address.setText(project_address);
            if (mMarker != null) {
                mMarker.setPosition(point);
            } else {
                addMarker(point);
                setCenter(point,18);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed and the map cache cleared before the base class tears down.
        if (mMapView!=null) {
            mMapView.onDestroy();
        }

        if(mTencentMap!=null){
            mTencentMap.clearCache();
        }
        super.onDestroy();
    }
}
