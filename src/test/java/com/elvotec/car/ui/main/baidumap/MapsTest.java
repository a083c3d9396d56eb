/*
 * Opens the Tencent and Baidu map activities with Intent extras and reads the result back from the
 * map views: markers, camera target and the text on screen. A place given by coordinates in the
 * extras is marked directly, while for type 2 with an id and no coordinates the tests expect the
 * address and position from the server. The two location services are built with
 * Robolectric.buildService, receiving the car id and the stored "last_token". deviceAt plants a
 * GPS fix, and a LOCATION_ACTION broadcast triggers a report. Each report is then read back
 * through LocationTencentActivity, so every check covers the path from device to server to the
 * screen.
 */
package com.elvotec.car.ui.main.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.elvotec.car.AppTest;
import com.elvotec.car.R;
import com.elvotec.car.service.LocationService;
import com.elvotec.car.service.TencentLocationService;
import com.elvotec.car.ui.main.car.LocationActivity;
import com.elvotec.car.ui.main.car.LocationTencentActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The map screens, on the map and location stand-ins, and the background location reporting.
 */
public class MapsTest extends AppTest {

    /**
     * An explicit Intent to the given class, created in Robolectric's application context, which
     * both start and buildActivity/buildService accept.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Only the GPS provider's last known location is set. A service that reads only another
     * provider would not see this fix.
     */
    private static void deviceAt(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /**
     * The Tencent screens reuse the id bmapView for their Tencent MapView, and the Baidu screens
     * in baiduScreensMarkTheirPlace use the same id for a Baidu MapView.
     */
    private static MapView tencentMap(android.app.Activity activity) {
        return activity.findViewById(R.id.bmapView);
    }

    @Test
    public void placeFromTheExtrasIsMarked() throws Exception {
        loginDriver();
        // Coordinates travel as strings, so the activity parses them itself. The marker must carry
        // exactly 116.4605 within 1e-6.
        PosTencentMapActivity map = start(PosTencentMapActivity.class, intent(PosTencentMapActivity.class)
                .putExtra("id", 1).putExtra("type", 1).putExtra("lat_point", "39.9087").putExtra("lng_point", "116.4605").putExtra("address", "建国路1号"));
        assertTrue(shown(map).contains("建国路1号"));
        assertEquals(116.4605, tencentMap(map).getMap().getMarkers().get(0).getPosition().longitude, 1e-6);
    }

    @Test
    public void placeOfADemandComesFromTheServer() throws Exception {
        loginDriver();
        // The activity controller is kept so the screen can be paused and resumed later in the
        // test, which start would not allow.
        org.robolectric.android.controller.ActivityController<PosTencentMapActivity> screen =
                Robolectric.buildActivity(PosTencentMapActivity.class, intent(PosTencentMapActivity.class).putExtra("id", 2).putExtra("type", 2)).setup();
        settle();
        PosTencentMapActivity map = screen.get();
        assertTrue(shown(map).contains("上海市浦东新区世纪大道1号"));
        assertEquals(31.2397, tencentMap(map).getMap().getCameraTarget().latitude, 1e-6);
        // After a pause and resume the address still shows and the map holds exactly 1 marker, so
        // whatever runs again on resume must not add a second marker.
        screen.pause().resume();
        settle();
        assertTrue(shown(map).contains("上海市浦东新区世纪大道1号"));
        assertEquals(1, tencentMap(map).getMap().getMarkers().size());
    }

    @Test
    public void navigationSaysWhenNoMapAppIsInstalledAndOpensAnInstalledOne() throws Exception {
        loginDriver();
        PosTencentMapActivity map = start(PosTencentMapActivity.class, intent(PosTencentMapActivity.class)
                .putExtra("type", 1).putExtra("lat_point", "39.9087").putExtra("lng_point", "116.4605"));
        // The first round runs with no Baidu map app known to the package manager, so choosing
        // "百度地图导航" (Baidu map navigation) must show the install prompt instead of starting
        // anything.
        map.findViewById(R.id.navdata).performClick();
        settle();
        tap(map, "百度地图导航");
        assertTrue(shown(map).contains("请先安装百度地图"));
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering a package named com.baidu.BaiduMap makes the package manager report the app
        // as installed, which sends the second round down the launch path.
        shadowOf(map.getPackageManager()).installPackage(baidu);
        map.findViewById(R.id.navdata).performClick();
        settle();
        tap(map, "百度地图导航");
        Intent open = shadowOf(map).getNextStartedActivity();
        // The destination keeps the order latitude then longitude: the extras lat 39.9087 and lng
        // 116.4605 give destination=39.9087,116.4605, with driving mode.
        assertEquals("baidumap://map/direction?destination=39.9087,116.4605&mode=driving", open.getDataString());
    }

    @Test
    public void baiduScreensMarkTheirPlace() throws Exception {
        loginOwner();
        PosMapActivity pos = start(PosMapActivity.class, intent(PosMapActivity.class).putExtra("id", 1).putExtra("type", 2));
        BaiduMap posMap = ((com.baidu.mapapi.map.MapView) pos.findViewById(R.id.bmapView)).getMap();
        assertEquals(39.9087, posMap.getMapStatus().target.latitude, 1e-6);
        LocationActivity car = start(LocationActivity.class, intent(LocationActivity.class).putExtra("car_id", 1));
        BaiduMap carMap = ((com.baidu.mapapi.map.MapView) car.findViewById(R.id.bmapView)).getMap();
        // The first overlay is cast to Marker, so this test requires the car marker to be the
        // first overlay added to the Baidu map.
        assertEquals(116.4074, ((Marker) carMap.getOverlays().get(0)).getPosition().longitude, 1e-6);
        assertTrue(shown(car).contains("京A·12345"));
    }

    @Test
    public void tencentServiceReportsTheDevicePosition() throws Exception {
        loginDriver();
        // The reporting switch preference is set on before the service starts, matching the value
        // SystemActivity stores when its switch is turned on.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("IsPos", true);
        deviceAt(30.5, 114.3);
        String token = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("last_token");
        // startCommand(0, 1) passes flags 0 and start id 1. The token is the one saved at login,
        // so the server's user check accepts the report.
        Robolectric.buildService(TencentLocationService.class, intent(TencentLocationService.class).putExtra("car_id", 1).putExtra("token", token))
                .create().startCommand(0, 1);
        // The broadcast triggers the report. The fixed 300 ms sleep after settle is the only
        // allowance for work that settle does not wait for, so a slower report would leave the
        // marker at the old position.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TencentLocationService.LOCATION_ACTION));
        settle();
        Thread.sleep(300);
        LocationTencentActivity map = start(LocationTencentActivity.class, intent(LocationTencentActivity.class).putExtra("car_id", 1));
        // The position is read back through a different screen, so it must have gone through the
        // server. Latitude 30.5 is the one planted by deviceAt.
        assertEquals(30.5, tencentMap(map).getMap().getMarkers().get(0).getPosition().latitude, 1e-6);
    }

    @Test
    public void baiduServiceReportsTheDevicePosition() throws Exception {
        loginDriver();
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("IsPos", true);
        deviceAt(22.5, 114.1);
        String token = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("last_token");
        Robolectric.buildService(LocationService.class, intent(LocationService.class).putExtra("car_id", 1).putExtra("token", token))
                .create().startCommand(0, 1);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(LocationService.LOCATION_ACTION));
        settle();
        Thread.sleep(300);
        LocationTencentActivity map = start(LocationTencentActivity.class, intent(LocationTencentActivity.class).putExtra("car_id", 1));
        // The Baidu-based service is checked on the Tencent screen too, here by longitude 114.1
        // from deviceAt(22.5, 114.1).
        assertEquals(114.1, tencentMap(map).getMap().getMarkers().get(0).getPosition().longitude, 1e-6);
    }
}
