/*
 * Shows one car's position on a Tencent map, with its plate, model, status and project. On each
 * resume it reads the car id and the free flag from the intent and the token from shared
 * preferences, then asks the presenter for the position and colours the panels. The presenter
 * calls back updateData, which fills the text views, creates or moves the single marker and
 * animates the camera to it. The map view's own lifecycle is forwarded by hand in onResume and
 * onDestroy.
 */
package com.elvotec.car.ui.main.car;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.car.App;
import com.elvotec.car.R;
import com.elvotec.car.model.bean.TaskPositionBean;
import com.elvotec.car.ui.main.baidumap.PosMapPresenter;
import com.elvotec.car.ui.main.baidumap.PosMapView;
import com.elvotec.car.utils.PublicFunction;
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
import com.vs.library.utils.SPUtils;

public class LocationTencentActivity extends BaseMvpActivity<PosMapPresenter> implements PosMapView {


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    /**
     * This is a Tencent MapView, although its id is bmapView, the same id the Baidu screen uses.
     */
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.ll_project)
    LinearLayout llProject;
    @BindView(R.id.ll_car)
    LinearLayout llCar;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_car_model_name)
    TextView tvCarModelName;
    @BindView(R.id.tv_car_status)
    TextView tvCarStatus;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_address)
    TextView tvProjectAddress;

    /**
     * Latest coordinates from updateData; both stay 0.0 until the first reply arrives.
     */
    Double lat_point=0.0, lng_point=0.0;
    TencentMap mTencentMap;
    // 自定义的定位标志
    private Marker mMarker;
    // 定位图标描述
    private BitmapDescriptor bitmapA = null;

    String token;
    private boolean isFree;
    String project_name;

    @Override
    public int setContentLayout() {
        return R.layout.activity_tencent_location_map;
    }

    @Override
    public void initInject() {
        // mPresenter is used in onResume, so it has to be injected first.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        // The toolbar's back arrow acts like the system back button.
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // 获取地图对象
        mTencentMap = mMapView.getMap();
        // 地图加载完成回调
        mTencentMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's resume forwarded to it.
        mMapView.onResume();
        // The icon must be ready before a reply can reach addMarker, and it is rebuilt on every
        // resume.
        bitmapA = BitmapDescriptorFactory.fromResource(R.mipmap.car_location);
        isFree = getIntent().getBooleanExtra("isFree", false);
        // If the extra is missing, 0 is sent as the car id.
        Integer id = getIntent().getIntExtra("car_id", 0);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // Every resume starts a new request, so coming back to this screen fetches a fresh
        // position.
        mPresenter.getListData(token, id, 4);
        // Colours are set right away without waiting for the reply, because they depend only on
        // the intent flag.
        initView();
    }

    private void initView() {
        // A free car hides the project panel and uses green; a car that is not free shows the
        // panel and uses red.
        if (isFree) {
            llProject.setVisibility(View.GONE);
            llCar.setBackgroundColor(getResources().getColor(R.color.green));
            tvCarStatus.setTextColor(getResources().getColor(R.color.green));
        } else {
            llProject.setVisibility(View.VISIBLE);
            llCar.setBackgroundColor(getResources().getColor(R.color.red));
            tvCarStatus.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public void updateData(TaskPositionBean data) {
        lat_point = data.getLat_point();
        lng_point = data.getLng_point();
        // Concatenating with an empty string turns the value into text before it is shown.
        tvCarNo.setText("" + PublicFunction.Car_Number_format(data.getCar_no()));
        tvCarModelName.setText("" + data.getCar_category());
        tvCarStatus.setText(data.getCar_status());


        tvProjectName.setText("" + data.getProjectName());
        tvProjectAddress.setText(data.getProjectAddress());
        LatLng point=new LatLng(lat_point, lng_point);
        // A reply after a resume moves the marker that is already there.
        if (mMarker != null) {
            mMarker.setPosition(point);
        } else {
            // The first reply creates the marker. If addMarker skips it for a zero coordinate,
            // mMarker stays null and the next reply tries again.
            addMarker(point);
        }
        // The camera animates to zoom 18 on each reply, even when no marker was placed.
        setCenter(point,18);
    }

    public void setCenter(LatLng latLng, float zoom) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng,zoom);
        mTencentMap.animateCamera(cameraUpdate);
    }

    public void addMarker(LatLng latLng) {
        // Both coordinates must be non-zero. For example, a point with latitude 31.2 and longitude
        // 0 adds no marker.
        if (latLng.latitude != 0 && latLng.longitude != 0) {
            MarkerOptions textOption = new MarkerOptions(latLng).icon(bitmapA);
            mMarker = mTencentMap.addMarker(textOption);

        }
    }

    @Override
    protected void onDestroy() {
        // activity 销毁时同时销毁地图控件
        if (mMapView != null) {
            // The map view is destroyed before super.onDestroy.
            mMapView.onDestroy();
        }
        if (mTencentMap != null) {
            //清除当前的缓存
            mTencentMap.clearCache();
        }
        super.onDestroy();
    }
}
