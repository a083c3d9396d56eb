/*
 * Runs the driver's screens after loginDriver, each built with start and driven by tapping visible
 * text. Checks read shown text, started intents and services, or view state. The server's data
 * includes demand 1 at 北京市朝阳区建国路1号 and orders 3 and 4, so several tests open ShowOrderActivity
 * with id 3 or 4. Accepted or rejected demands decide what the orders tab later lists. One test
 * stops the server before opening an order to see how a failed load is shown.
 */
package com.elvotec.car.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elvotec.car.AppTest;
import com.elvotec.car.R;
import com.elvotec.car.ui.main.baidumap.PosTencentMapActivity;
import com.elvotec.car.ui.main.demand.ShowDemandActivity;
import com.elvotec.car.ui.main.order.ShowOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The driver's jobs, logged in as the seeded car account 京A12345.
 */
public class DriverTest extends AppTest {

    /**
     * Built on the application context because no activity exists yet; putExtra returns the
     * intent, so more extras can be chained.
     */
    private static Intent intent(Class<?> type, String key, int value) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value);
    }

    @Test
    public void acceptingADemandMovesItToTheOrders() throws Exception {
        loginDriver();
        MainActivity main = start(MainActivity.class, null);
        assertTrue(shown(main).contains("北京市朝阳区建国路1号"));
        // Accepting and confirming demand 1 drops its address from the home list; the orders tab
        // then shows DD100001 in the 待进场 state.
        tap(main, "接单");
        tap(main, "确定");
        assertFalse(shown(main).contains("北京市朝阳区建国路1号"));
        tap(main, "订单");
        assertTrue(shown(main).contains("DD100001"));
        assertTrue(shown(main).contains("待进场"));
    }

    @Test
    public void mainScreenStartsReportingAndAsksForNotifications() throws Exception {
        loginDriver();
        android.app.NotificationManager notifications = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // Notifications are switched off before the screen opens, so the main screen shows its
        // 友情提示 prompt.
        shadowOf(notifications).setNotificationsEnabled(false);
        MainActivity main = start(MainActivity.class, null);
        // Opening the main screen starts TencentLocationService with car_id 1, the car stored at
        // login.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(com.elvotec.car.service.TencentLocationService.class.getName(), service.getComponent().getClassName());
        assertEquals(1, service.getIntExtra("car_id", 0));
        assertTrue(shown(main).contains("友情提示"));
        tap(main, "取消");
        tap(main, "确定");
        // Confirming the prompt opens the system's notification settings for the app.
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        // swt opens a dialog whose 拨打 button starts an intent carrying the number as a tel: URI.
        main.findViewById(R.id.swt).performClick();
        settle();
        tap(main, "拨打");
        assertEquals("tel:4000000001", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void webPageWithTabsHandsTheChosenTabToTheMainScreen() throws Exception {
        loginDriver();
        MainActivity main = start(MainActivity.class, null);
        // Opened with id 0 plus a title and URL. main is started first so the tab chosen on this
        // page has a main screen to land on.
        com.elvotec.car.ui.main.home.WebViewHasBottomActivity page = start(com.elvotec.car.ui.main.home.WebViewHasBottomActivity.class,
                intent(com.elvotec.car.ui.main.home.WebViewHasBottomActivity.class, "id", 0).putExtra("title", "活动").putExtra("url", "http://localhost/activity"));
        assertTrue(shown(page).contains("活动"));
        tap(page, "订单");
        // Tapping 订单 finishes the web page, and the running main screen switches to its orders
        // list, where DD100003 is listed.
        assertTrue(page.isFinishing());
        assertTrue(shown(main).contains("DD100003"));
    }

    @Test
    public void rejectingADemandLeavesItOutOfTheOrders() throws Exception {
        loginDriver();
        MainActivity main = start(MainActivity.class, null);
        tap(main, "拒绝");
        // After a confirmed rejection, DD100001 never reaches the orders list, unlike after
        // acceptance.
        tap(main, "确定");
        tap(main, "订单");
        assertFalse(shown(main).contains("DD100001"));
    }

    @Test
    public void switchingTheDefaultDriverShowsTheNewName() throws Exception {
        loginDriver();
        MainActivity main = start(MainActivity.class, null);
        assertEquals("李司机", ((TextView) main.findViewById(R.id.driver_name)).getText().toString());
        tap(main, "更换司机");
        // Picking 周司机 in the change-driver list makes that driver the default; the name is then
        // read from a freshly started main screen.
        tap(main, "周司机");
        start(MainActivity.class, null);
        MainActivity again = start(MainActivity.class, null);
        assertEquals("周司机", ((TextView) again.findViewById(R.id.driver_name)).getText().toString());
    }

    @Test
    public void demandDetailAcceptsAndOpensTheOrdersTab() throws Exception {
        loginDriver();
        ShowDemandActivity detail = start(ShowDemandActivity.class, intent(ShowDemandActivity.class, "id", 1));
        assertTrue(shown(detail).contains("北京市朝阳区建国路1号"));
        // 2台 is the number of vehicles the demand asks for.
        assertTrue(shown(detail).contains("2台"));
        tap(detail, "接单");
        tap(detail, "确定");
        assertTrue(shown(detail).contains("京A12345 已成功接单"));
        // The jump to MainActivity follows the success message after a delay rather than the tap,
        // so later(3) runs before the check.
        later(3);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // index 1 tells MainActivity to open on its orders tab.
        assertEquals(1, next.getIntExtra("index", 0));
    }

    @Test
    public void orderIsCompletedThenConfirmed() throws Exception {
        loginDriver();
        ShowOrderActivity order = start(ShowOrderActivity.class, intent(ShowOrderActivity.class, "id", 3));
        // The bracketed line joins the order's status with its three times as shown on screen.
        assertTrue(shown(order).contains("[待完工][2026-12-09 15:00][2026-12-10 07:50][2026-12-10 08:00]"));
        assertTrue(shown(order).contains("北京市海淀区西直门北大街1号"));
        // mudipos opens the map at the destination and startingpos at the starting point; each map
        // is started from the intent the order screen produced.
        order.findViewById(R.id.mudipos).performClick();
        assertTrue(shown(start(PosTencentMapActivity.class, shadowOf(order).getNextStartedActivity())).contains("北京市海淀区中关村大街1号"));
        order.findViewById(R.id.startingpos).performClick();
        assertTrue(shown(start(PosTencentMapActivity.class, shadowOf(order).getNextStartedActivity())).contains("北京市海淀区西直门北大街1号"));
        // After the completion request is confirmed, its button disappears. Confirming completion
        // then asks with a dialog that names the plate, and once that is confirmed the order shows
        // 已完工 and the wancheng view becomes visible.
        tap(order, "申请完工");
        tap(order, "确定完工");
        assertFalse(shown(order).contains("申请完工"));
        tap(order, "确认完工");
        assertTrue(shown(order).contains("车辆【京A12345】,\n\r确认要确认完工吗"));
        tap(order, "确定");
        assertTrue(shown(order).contains("已完工"));
        assertEquals(android.view.View.VISIBLE, order.findViewById(R.id.wancheng).getVisibility());
    }

    @Test
    public void orderThatFailsToLoadShowsNoSteps() throws Exception {
        loginDriver();
        // The server is stopped before the order loads, so the screen shows 网络异常 and none of the
        // order's action buttons.
        server.stop();
        ShowOrderActivity order = start(ShowOrderActivity.class, intent(ShowOrderActivity.class, "id", 3));
        assertTrue(shown(order).contains("网络异常"));
        assertFalse(shown(order).contains("确认答复"));
        assertFalse(shown(order).contains("申请完工"));
    }

    @Test
    public void orderContinuesFromTheDevicePosition() throws Exception {
        loginDriver();
        android.location.LocationManager manager = (android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // A last known GPS fix is planted so 继续订单 picks up this position, which the screen shows
        // as latitude,longitude.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.95);
        fix.setLongitude(116.35);
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
        ShowOrderActivity order = start(ShowOrderActivity.class, intent(ShowOrderActivity.class, "id", 3));
        tap(order, "继续订单");
        assertTrue(shown(order).contains("39.95,116.35"));
    }

    @Test
    public void objectionIsFiledAndItsAnswerAcknowledged() throws Exception {
        loginDriver();
        ShowOrderActivity order = start(ShowOrderActivity.class, intent(ShowOrderActivity.class, "id", 3));
        tap(order, "异议申诉");
        // Submitting an empty objection shows a prompt; after text is typed, the order lists the
        // objection as awaiting a platform reply, with no 确认答复 button yet.
        tap(order, "提交");
        assertTrue(shown(order).contains("请输入异议内容"));
        typeInDialog("工期被延误");
        tap(order, "提交");
        assertTrue(shown(order).contains("[待平台答复][工期被延误]"));
        assertFalse(shown(order).contains("确认答复"));
        // Order 4 already holds an answered objection. 确认答复 marks it 已确认 and removes the button.
        ShowOrderActivity answered = start(ShowOrderActivity.class, intent(ShowOrderActivity.class, "id", 4));
        assertTrue(shown(answered).contains("[已答复][进场时间被推迟一天][已与项目方核实，工期顺延一天]"));
        tap(answered, "确认答复");
        assertTrue(shown(answered).contains("已确认"));
        assertFalse(shown(answered).contains("确认答复"));
    }
}
