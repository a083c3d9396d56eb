/*
 * Shows one task location on a Baidu map and lets the user hand it off to an external navigation
 * app. Coordinates come either straight from the launching intent in onResume or, when the intent
 * carries only an id, from the presenter, which calls back into updateData. Both paths write the
 * shared lat_point and lng_point fields, center the map at zoom 18, set the address label and add
 * a marker. The navigation sheet reads those same fields when an item is tapped, so it routes to
 * whatever point was loaded last. The map view's lifecycle is forwarded from onResume, onPause and
 * onDestroy.
 */
package com.elvotec.car.ui.main.baidumap;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.TaskPositionBean;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.AppMagengerUtils;
import com.vs.library.utils.SPUtils;
import com.vs.library.widget.MyQMUITipDialog;


public class PosMapActivity extends BaseMvpActivity<PosMapPresenter> implements PosMapView {

    /**
     * Map controller obtained from mMapView in initData; every overlay and camera change in this
     * class goes through it.
     */
    BaiduMap mBaiduMap;
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Read from SPUtils under last_token just before a presenter request and used only for that
     * call.
     */
    String token;
    /**
     * Destination latitude shared by onResume, updateData and the navigation URIs; 0.0 means
     * nothing has been loaded yet. onResume overwrites it only when the extra is non-empty, so a
     * value from an earlier resume or response survives.
     */
    Double lat_point=0.0;
    Double lng_point=0.0;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.navdata)
    ImageView navdata;
    @BindView(R.id.address)
    TextView address;
    String project_name;
    /**
     * Task kind from the intent's type extra, 0 when absent; it picks the request type in onResume
     * and which point updateData shows.
     */
    Integer type;
    private Marker mMarker;
    /**
     * Marker icon built once per activity and recycled in onDestroy, so it must not be used after
     * that.
     */
    private BitmapDescriptor bitmapA = BitmapDescriptorFactory.fromResource(R.mipmap.pos1);

    @Override
    public int setContentLayout() {
        return R.layout.activity_pos_map;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // White status bar with dark icons so the icons stay visible against it.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);


        navdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Items are added below in order, so position 0 is the default entry, 1 the Baidu
                // entry and 2 the other map app; the click handler relies on that order.
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
                builder.setGravityCenter(true)
                        .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                        .setTitle("选择导航地图").setAddCancelBtn(true).setAllowDrag(true).setNeedRightMark(true)
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                // Dismissed first in every branch, including those that only show
                                // a tip dialog.
                                dialog.dismiss();
                                // The default entry prefers the Baidu app, falls back to
                                // com.autonavi.minimap, and shows a tip dialog only when neither
                                // is installed.
                                if(position==0){
                                    if (isInstalled("com.baidu.BaiduMap")) {
                                        Intent intent = new Intent("android.intent.action.VIEW",
                                                Uri.parse("baidumap://map/direction?destination=" +lat_point + "," + lng_point+"&mode=driving"));
                                        // Pinned to the Baidu package, so no chooser appears and
                                        // only that app can receive the intent.
                                        intent.setPackage("com.baidu.BaiduMap");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        // Closes this screen once navigation has been handed off.
                                        finish();
                                    }else if(isInstalled("com.autonavi.minimap")){
                                        // An exception while starting this app is swallowed,
                                        // leaving the sheet closed and this screen open.
                                        try {
                                            // This app takes lat and lon as separate query
                                            // parameters rather than one combined destination.
                                            Intent intentOther = new Intent("android.intent.action.VIEW",
                                                    Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + lat_point + "&lon=" + lng_point + "&dev=1&stype=0"));
                                            intentOther.setPackage("com.autonavi.minimap");
                                            intentOther.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intentOther);
                                            finish();
                                        } catch (Exception e){

                                        }
                                    }else {
                                        MyQMUITipDialog.showInfoDialog(getContext(),"没有安装任何地图app");
                                    }

                                }

                                // Checked separately from the default entry; position 1 offers
                                // only the Baidu app, with no fallback.
                                if (position==1){
                                    if (isInstalled("com.baidu.BaiduMap")) {
                                        Intent intent = new Intent("android.intent.action.VIEW",
                                                Uri.parse("baidumap://map/direction?destination=" +lat_point + "," + lng_point+"&mode=driving"));
                                        intent.setPackage("com.baidu.BaiduMap");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        MyQMUITipDialog.showInfoDialog(getContext(),"请先安装百度地图");
                                    }
                                }else if(position==2){
                                    // Position 2 offers only com.autonavi.minimap.
                                    if(isInstalled("com.autonavi.minimap")){
                                        try {
                                            Intent intentOther = new Intent("android.intent.action.VIEW",
                                                    Uri.parse("androidamap://navi?sourceApplication=amap&lat=" + lat_point + "&lon=" + lng_point+ "&dev=1&stype=0"));
                                            intentOther.setPackage("com.autonavi.minimap");
                                            intentOther.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            startActivity(intentOther);
                                            finish();
                                        } catch (Exception e){
                                        }

                                    }else {
                                        MyQMUITipDialog.showInfoDialog(getContext(),"请先安装高德地图");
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

    /**
     * Asks the package manager whether the app is installed.
     */
    private boolean isInstalled(String packageName) {
        return AppMagengerUtils.isAvilible(this, packageName);
    }


    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();

        // The extras are read again on every resume, not just on creation, so returning to the
        // screen redraws the point or repeats the request.
        Integer id=getIntent().getIntExtra("id",0);
        type=getIntent().getIntExtra("type",0);
        String lng_pointstr=getIntent().getStringExtra("lng_point");
        String lat_pointstr=getIntent().getStringExtra("lat_point");
        String addressstr=getIntent().getStringExtra("address");
        // A missing or empty string keeps the previous value; a non-numeric string makes
        // parseDouble throw NumberFormatException.
        if(!TextUtils.isEmpty(lat_pointstr)){
            lat_point= Double.parseDouble(lat_pointstr);
        }
        if(!TextUtils.isEmpty(lng_pointstr)){
            lng_point= Double.parseDouble(lng_pointstr);
        }

        // Intent coordinates win over the id: if either value is above zero the point is shown
        // directly and no request is made. Example: lat 30.5 and lng 0 pass this check and center
        // the map, but addMarker skips the marker because one coordinate is 0.
        if(lat_point>0||lng_point>0){
            // Removes overlays from a previous resume so markers don't pile up.
            mBaiduMap.clear();
            LatLng point = new LatLng(lat_point, lng_point);
            Log.d("lat_point",lat_point+"");
            Log.d("lng_point",lng_point+"");
            MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(18).build();
            addMarker(point);
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);

            address.setText(addressstr);

            // Skips the id-based request below.
            return;
        }
        // With no usable coordinates, an id of 0, the default, makes no request and leaves the map
        // unchanged.
        if(id>0){
            token = SPUtils.getInstance(getContext()).getString("last_token");
            // Maps the task kind to the request's type argument: 1, 2 or 6 give 1; 3, 4 or 5 give
            // 3; anything else, including a missing extra, gives 2.
            if(type==2||type==1||type==6){
                mPresenter.getListData(token,id,1);

            }else if(type==3||type==4||type==5){
                mPresenter.getListData(token,id,3);

            }else {
                mPresenter.getListData(token,id,2);
            }

        }
    }

    /**
     * Adds a pin at latLng; both callers clear the map first, since each call adds another
     * overlay. A point with either coordinate exactly 0 gets no marker.
     */
    public void addMarker(LatLng latLng) {
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }
        MarkerOptions markerOptionsA = new MarkerOptions().position(latLng).yOffset(30).icon(bitmapA).draggable(true);
        // Holds only the newest marker; each call replaces the reference to the previous one.
        mMarker = (Marker) mBaiduMap.addOverlay(markerOptionsA);
    }

    /**
     * Shows a popup labelled name at latLng, drawn from a Button rendered to a bitmap, with the
     * same zero-coordinate skip as addMarker. Tapping it opens a baidumap marker URI; the intent
     * names no package, so the system resolves the scheme.
     */
    public void showInfoWindow(LatLng latLng, String name) {
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            return;
        }

        Button button = new Button(getApplicationContext());
        button.setText(name);

        InfoWindow infoWindow =new InfoWindow(BitmapDescriptorFactory.fromView(button),latLng,-47,new InfoWindow.OnInfoWindowClickListener() {

            @Override
            public void onInfoWindowClick() {
                Intent intent = new Intent();
                String url = "baidumap://map/marker?location=" + latLng.latitude
                        + "," + latLng.longitude
                        + "&title=" + name
                        + "&traffic=on"
                        + "&src=com.elvotec.androidcar";
                Log.d("url",url);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });
        mBaiduMap.showInfoWindow(infoWindow);

    }

    @Override
    public void updateData(TaskPositionBean data) {
        // Clears overlays so only the new marker remains.
        mBaiduMap.clear();
        Log.d("type",type+"");
        data.getDataList();
        // Default label; both branches below replace it.
        project_name=data.getProjectName();
        if(type==1||type==3||type==5||type==6){
            if(type==1||type==3){
                lat_point=data.getFinishingLatPoint();
                lng_point=data.getFinishingLngPoint();
                project_name=data.getFinishingPoint();
            }else {
                lat_point=data.getstartingLatPoint();
                lng_point=data.getStartingLngPoint();
                project_name=data.getStartingPoint();

            }
            LatLng point = new LatLng(lat_point, lng_point);
            MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(18).build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);

            address.setText(project_name);
            addMarker(point);

        }else {
            // The camera uses the project point read straight from data, before it is copied into
            // the shared fields.
            LatLng point = new LatLng(data.getProjectLatPoint(), data.getProjectLngPoint());
            MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(18).build();
            lat_point=data.getProjectLatPoint();
            lng_point=data.getProjectLngPoint();
            project_name=data.getProjectAddress();

            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            mBaiduMap.setMapStatus(mMapStatusUpdate);

            address.setText(project_name);

            addMarker(point);

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the marker bitmap is recycled and before the superclass
        // teardown runs.
        mMapView.onDestroy();
        bitmapA.recycle();
        super.onDestroy();
    }
}
