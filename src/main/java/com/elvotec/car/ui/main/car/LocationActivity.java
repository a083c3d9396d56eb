/*
 * Shows one car's position on a map together with its number, model, status and project. initData
 * reads isFree and car_id from the intent, asks the presenter for the position and styles the
 * card. The reply arrives in updateData, which fills in the text, centres the map at zoom 18 and
 * adds a marker. The marker icon is loaded once for each activity instance and recycled in
 * onDestroy.
 */
package com.elvotec.car.ui.main.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.TaskPositionBean;
import com.elvotec.car.ui.main.baidumap.PosMapPresenter;
import com.elvotec.car.ui.main.baidumap.PosMapView;
import com.elvotec.car.utils.PublicFunction;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

public class LocationActivity extends BaseMvpActivity<PosMapPresenter> implements PosMapView {
    String token;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.bmapView)
    MapView mMapView;
    BaiduMap mBaiduMap;
    private Marker mMarker;
    /**
     * Coordinates from the last reply; both stay 0.0 until updateData runs.
     */
    Double lng_point = 0.0;
    Double lat_point = 0.0;
    private boolean isFree;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_car_model_name)
    TextView tvCarModelName;
    @BindView(R.id.tv_car_status)
    TextView tvCarStatus;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_address)
    TextView tvProjectAddress;
    String project_name;

    /**
     * Created with the activity instance and reused for every marker; it is recycled in onDestroy,
     * so no marker can be added after that.
     */
    private BitmapDescriptor bitmapA = BitmapDescriptorFactory
            .fromResource(R.mipmap.car_location);

    @Override
    public int setContentLayout() {
        return R.layout.activity_location_map;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false)
                .navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // isFree is false when the extra is absent, which gives the red card with the project row
        // visible.
        isFree=getIntent().getBooleanExtra("isFree",false);
        // A missing car_id extra gives 0, and that value is still sent to the presenter.
        Integer id = getIntent().getIntExtra("car_id", 0);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, id, 4);
        initView();
    }

    /**
     * A free car gets a green card without the project row; otherwise the card is red and the
     * project row is shown.
     */
    private void initView(){
        if(isFree){
            llProject.setVisibility(View.GONE);
            llCar.setBackgroundColor(getResources().getColor(R.color.green));
            tvCarStatus.setTextColor(getResources().getColor(R.color.green));
        }else{
            llProject.setVisibility(View.VISIBLE);
            llCar.setBackgroundColor(getResources().getColor(R.color.red));
            tvCarStatus.setTextColor(getResources().getColor(R.color.red));
        }
    }




    public void addMarker(LatLng point) {
        // Skips the marker when either coordinate is exactly 0, so a reply without a position
        // still moves the camera but draws no pin.
        if (point.latitude == 0 || point.longitude == 0) {
            return;
        }
        // 构建Marker图标
        OverlayOptions optionA = new MarkerOptions().position(point)
                .yOffset(30).icon(bitmapA).draggable(true);
        // 在地图上添加Marker，并显示
        mMarker=(Marker) mBaiduMap.addOverlay(optionA);
    }

    @Override
    public void updateData(TaskPositionBean data) {
        // Clearing earlier overlays first means repeated replies leave only one marker on the map.
        mBaiduMap.clear();
        lat_point = data.getLat_point();
        lng_point = data.getLng_point();
        tvCarNo.setText(""+ PublicFunction.Car_Number_format(data.getCar_no()));
        tvCarModelName.setText(""+data.getCar_category());
        tvCarStatus.setText(data.getCar_status());
        tvProjectName.setText(""+data.getProjectName());
        tvProjectAddress.setText(data.getProjectAddress());
        // LatLng takes latitude first, then longitude.
        LatLng point = new LatLng(lat_point, lng_point);
        MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(18)
                .build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
        addMarker(point);
    }

    @Override
    protected void onDestroy() {
        // Destroys the map view and releases the shared icon before the base class teardown.
        mMapView.onDestroy();
        bitmapA.recycle();
        super.onDestroy();
    }
}
