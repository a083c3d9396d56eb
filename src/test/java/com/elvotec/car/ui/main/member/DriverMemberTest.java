/*
 * Covers the driver's side of the member area after a driver login: the member tab of
 * MainActivity, the car and message pages, the settings screen with its location-reporting switch,
 * and the password change. Navigation is checked by consuming started intents from Robolectric's
 * activity shadow one at a time. Server data is changed through the ServerState helpers, and the
 * screens are then paused and resumed or started again so they reload it. Preferences in SPUtils
 * ("last_token", "IsPos") are the state shared between the tests and the app.
 */
package com.elvotec.car.ui.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.elvotec.car.AppTest;
import com.elvotec.car.R;
import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.main.MainActivity;
import com.elvotec.car.ui.main.demand.ShowDemandActivity;
import com.elvotec.car.ui.main.home.WebViewActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apiserver.ServerState;

/**
 * The driver's member pages, logged in as the seeded car account 京A12345.
 */
public class DriverMemberTest extends AppTest {

    /**
     * Every member-tab test starts here, from a fresh login and a freshly started MainActivity
     * switched to the "我的" (mine) tab.
     */
    private MainActivity member() throws Exception {
        loginDriver();
        MainActivity main = start(MainActivity.class, null);
        tap(main, "我的");
        return main;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive calls each see only the
     * screen their own tap opened. An item that opens nothing leaves next null, and reading its
     * component then throws a NullPointerException.
     */
    private String opened(MainActivity main, String item) throws Exception {
        tap(main, item);
        Intent next = shadowOf(main).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void profileShowsAndEachEntryOpensItsScreen() throws Exception {
        MainActivity main = member();
        assertTrue(shown(main).contains("京A12345"));
        assertEquals(DriverActivity.class.getName(), opened(main, "司机资料"));
        assertEquals(CarActivity.class.getName(), opened(main, "车辆资料"));
        assertEquals(MessageActivity.class.getName(), opened(main, "我的消息"));
        assertEquals(PasswordActivity.class.getName(), opened(main, "修改密码"));
        assertEquals(SystemActivity.class.getName(), opened(main, "系统设置"));
        assertEquals(WebViewActivity.class.getName(), opened(main, "异议申诉"));
    }

    @Test
    public void logoutReturnsToLoginWithoutTheStoredLogin() throws Exception {
        MainActivity main = member();
        tap(main, "退出账号");
        tap(main, "确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logging out must remove the stored token as well as return to the login screen.
        assertNull(SPUtils.getInstance(main).getString("last_token"));
    }

    @Test
    public void carShowsItsPlateTypeAndPhotos() throws Exception {
        loginDriver();
        // The controller is kept so the same screen can be paused and resumed after the server's
        // photos change.
        org.robolectric.android.controller.ActivityController<CarActivity> screen =
                org.robolectric.Robolectric.buildActivity(CarActivity.class, null).setup();
        settle();
        CarActivity car = screen.get();
        assertTrue(shown(car).contains("京A12345"));
        assertTrue(shown(car).contains("小型挖掘机"));
        // The seeded car shows 5 photo views in carPicList.
        assertEquals(5, ((android.view.ViewGroup) car.findViewById(R.id.carPicList)).getChildCount());
        // Emptying the car's photos on the server and then resuming must bring the list to 0
        // children, so the reload on resume has to clear the old views rather than append to them.
        apiserver.ServerState.carPhotos(server, "");
        screen.pause().resume();
        settle();
        assertEquals(0, ((android.view.ViewGroup) car.findViewById(R.id.carPicList)).getChildCount());
    }

    @Test
    public void messagesOpenTheirDemandAndDelete() throws Exception {
        loginDriver();
        MessageActivity messages = start(MessageActivity.class, null);
        tap(messages, "您有新的待接订单");
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(ShowDemandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
        androidx.recyclerview.widget.RecyclerView list = messages.findViewById(R.id.recyclerView);
        // delete is called directly with the first row's view holder rather than through a gesture
        // or button on the row.
        messages.delete(3, list.findViewHolderForAdapterPosition(0));
        settle();
        start(MessageActivity.class, null);
        // The check reads a newly started screen, so the list is loaded from the server again
        // rather than taken from the old adapter.
        assertTrue(!shown(start(MessageActivity.class, null)).contains("您有新的待接订单"));
    }

    @Test
    public void settingsShowTheVersionAndSwitchReportingOn() throws Exception {
        loginDriver();
        // The switch starts from off, so setChecked(true) below is a real change that starts the
        // service.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("IsPos", false);
        SystemActivity settings = start(SystemActivity.class, null);
        assertTrue(shown(settings).contains("1.0"));
        ((android.widget.Switch) settings.findViewById(R.id.pos)).setChecked(true);
        // Turning the switch on must start TencentLocationService and store "IsP os" as true.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(com.elvotec.car.service.TencentLocationService.class.getName(), service.getComponent().getClassName());
        assertTrue(SPUtils.getInstance(settings).getBoolean("IsPos", false));
        ((android.widget.Switch) settings.findViewById(R.id.pos)).setChecked(false);
        // Turning it off must stop the same service, read from the application shadow's queue of
        // stopped services.
        service = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(com.elvotec.car.service.TencentLocationService.class.getName(), service.getComponent().getClassName());
        tap(settings, "用户协议");
        // The agreement item opens a screen whose "title" extra is "注册协议书" (registration
        // agreement).
        assertEquals("注册协议书", shadowOf(settings).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void reportingSwitchedOnWithLocationOffStaysOnAfterTheSettings() throws Exception {
        loginDriver();
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("IsPos", false);
        android.location.LocationManager manager = (android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
        // With both GPS and network providers off, turning reporting on must first send the user
        // to the location settings.
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, false);
        org.robolectric.android.controller.ActivityController<SystemActivity> screen =
                org.robolectric.Robolectric.buildActivity(SystemActivity.class, null).setup();
        ((android.widget.Switch) screen.get().findViewById(R.id.pos)).setChecked(true);
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen.get()).getNextStartedActivity().getAction());
        // Pausing and resuming imitates the return from settings with location still off. The
        // switch must stay on, and no second settings screen may be launched.
        screen.pause().resume();
        assertTrue(SPUtils.getInstance(screen.get()).getBoolean("IsPos", false));
        assertEquals(null, shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void passwordChangesWithTheSmsCode() throws Exception {
        loginDriver();
        PasswordActivity page = start(PasswordActivity.class, null);
        ((EditText) page.findViewById(R.id.oldpassword)).setText("driver123");
        ((EditText) page.findViewById(R.id.password)).setText("driver456");
        ((EditText) page.findViewById(R.id.confrim_pass)).setText("driver456");
        tap(page, "发送验证码");
        ((EditText) page.findViewById(R.id.code)).setText(ServerState.smsCode(server, "13800000002"));
        tap(page, "保存");
        // later(2) gives the delayed step after the save time to run, after which MainActivity is
        // expected to start.
        later(2);
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Logging in again with the new password proves that the server stored it.
        login("京A12345", "driver456", false);
    }
}
