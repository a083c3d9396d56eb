/*
 * Runs the owner's screens after loginOwner, each built with start and driven by tapping visible
 * text. The server's data gives the owner waiting demand 1, orders DD100001, DD100003 and
 * DD100004, and a balance of 3200. Setting up an Alipay account and withdrawing follow one path:
 * ask for an SMS code, read it from ServerState, submit. Later screens are started again so they
 * reload what the server now holds. Two tests build activities with a Robolectric controller so
 * they can drive its lifecycle directly.
 */
package com.elvotec.car.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.elvotec.car.AppTest;
import com.elvotec.car.R;
import com.elvotec.car.ui.main.demand.ShowOwnerDemandActivity;
import com.elvotec.car.ui.main.member.AddAlipayActivity;
import com.elvotec.car.ui.main.member.AlipayActivity;
import com.elvotec.car.ui.main.member.IncomeActivity;
import com.elvotec.car.ui.main.member.IncomeListActivity;
import com.elvotec.car.ui.main.member.CarOwnerOrderActivity;
import com.elvotec.car.ui.main.order.ShowOrderActivity;
import com.elvotec.car.model.bean.AlipayBean;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import apiserver.ServerState;

/**
 * The owner's jobs, logged in as the seeded owner 13800000001.
 */
public class OwnerTest extends AppTest {

    /**
     * Builds an explicit intent on the application context with no extras; callers chain the
     * extras they need.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void tabsSwitchBetweenHomeOrdersCarsAndMember() throws Exception {
        loginOwner();
        MainOwnerActivity main = start(MainOwnerActivity.class, null);
        assertTrue(shown(main).contains("待接单"));
        tap(main, "订单");
        assertTrue(shown(main).contains("DD100003"));
        tap(main, "车辆");
        // The cars tab shows the seeded car as 忙碌, and the member tab shows the owner's name and
        // the balance without a thousands separator.
        assertTrue(shown(main).contains("忙碌"));
        tap(main, "我的");
        assertTrue(shown(main).contains("张车主"));
        assertTrue(shown(main).contains("￥3200.00"));
        main.findViewById(R.id.swt).performClick();
        settle();
        tap(main, "拨打");
        // Unlike the driver's screen, the owner's 拨打 starts ACTION_DIAL.
        assertEquals(Intent.ACTION_DIAL, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void sessionTakenElsewhereIsClearedAfterTheScreenIsLeft() throws Exception {
        loginOwner();
        // The stored token is replaced with one the server did not issue, which makes the screen
        // show the logged-in-elsewhere notice.
        com.vs.library.utils.SPUtils.getInstance(RuntimeEnvironment.getApplication()).putString("last_token", "taken");
        org.robolectric.android.controller.ActivityController<MainOwnerActivity> screen =
                org.robolectric.Robolectric.buildActivity(MainOwnerActivity.class, null).setup();
        settle();
        assertTrue(shown(screen.get()).contains("您的账号已在其它手机端登录"));
        // The stored token is checked only after the screen is torn down and later(3) has run; the
        // test expects it cleared by then.
        screen.pause().stop().destroy();
        later(3);
        assertEquals(null, com.vs.library.utils.SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("last_token"));
    }

    @Test
    public void waitingOrderOpensItsDemand() throws Exception {
        loginOwner();
        MainOwnerActivity main = start(MainOwnerActivity.class, null);
        // Tapping the waiting order's address opens its demand with id 1.
        tap(main, "北京市朝阳区建国路1号");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ShowOwnerDemandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
    }

    @Test
    public void demandIsAcceptedWithAChosenCar() throws Exception {
        loginOwner();
        ShowOwnerDemandActivity demand = start(ShowOwnerDemandActivity.class, intent(ShowOwnerDemandActivity.class).putExtra("id", 1));
        // Accepting asks for a car, picked by its plate text with the middle dot, and then takes
        // two confirmations. After later(2) the screen returns to MainOwnerActivity, whose orders
        // tab now lists DD100001.
        tap(demand, "接单");
        tap(demand, "京A·12345");
        tap(demand, "确定");
        tap(demand, "确定");
        later(2);
        Intent next = shadowOf(demand).getNextStartedActivity();
        assertEquals(MainOwnerActivity.class.getName(), next.getComponent().getClassName());
        MainOwnerActivity main = start(MainOwnerActivity.class, null);
        tap(main, "订单");
        assertTrue(shown(main).contains("DD100001"));
    }

    @Test
    public void orderRecordsOpenAnOrder() throws Exception {
        loginOwner();
        CarOwnerOrderActivity orders = start(CarOwnerOrderActivity.class, null);
        // The first tab lists DD100001 but not DD100003, tab 1 does the reverse, and tab 2 leaves
        // out DD100004; settle lets each tab's list load before it is read.
        assertFalse(shown(orders).contains("DD100003"));
        assertTrue(shown(orders).contains("DD100001"));
        QMUITabSegment tabs = orders.findViewById(R.id.segment);
        tabs.selectTab(1);
        settle();
        assertTrue(shown(orders).contains("DD100003"));
        assertFalse(shown(orders).contains("DD100001"));
        tabs.selectTab(2);
        settle();
        assertFalse(shown(orders).contains("DD100004"));
        tap(orders, "DD100003");
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(ShowOrderActivity.class.getName(), next.getComponent().getClassName());
        ShowOrderActivity order = start(ShowOrderActivity.class, next);
        assertTrue(shown(order).contains("DD100003"));
        assertTrue(shown(order).contains("夜间加班清运土方"));
    }

    @Test
    public void alipayAccountIsSetWithTheSmsCodeThenShown() throws Exception {
        loginOwner();
        MainOwnerActivity main = start(MainOwnerActivity.class, null);
        tap(main, "我的");
        tap(main, "支付宝账号");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AddAlipayActivity.class.getName(), next.getComponent().getClassName());
        AddAlipayActivity add = start(AddAlipayActivity.class, next);
        ((EditText) add.findViewById(R.id.card_no)).setText("owner@alipay.example");
        tap(add, "发送验证码");
        ((EditText) add.findViewById(R.id.code)).setText(ServerState.smsCode(server, "13800000001"));
        tap(add, "提交");
        // After submitting, the screen moves on to AlipayActivity after a delay, so later(2) runs
        // first.
        later(2);
        next = shadowOf(add).getNextStartedActivity();
        assertEquals(AlipayActivity.class.getName(), next.getComponent().getClassName());
        AlipayActivity alipay = start(AlipayActivity.class, next);
        assertTrue(shown(alipay).contains("owner@alipay.example"));
        tap(alipay, "修改");
        org.robolectric.android.controller.ActivityController<AddAlipayActivity> edit =
                org.robolectric.Robolectric.buildActivity(AddAlipayActivity.class, shadowOf(alipay).getNextStartedActivity()).setup();
        ((EditText) edit.get().findViewById(R.id.card_no)).setText("new@alipay.example");
        // Pausing and resuming the edit screen keeps the newly typed account rather than reloading
        // the saved one over it.
        edit.pause().resume();
        assertEquals("new@alipay.example", ((EditText) edit.get().findViewById(R.id.card_no)).getText().toString());
    }

    @Test
    public void withdrawalNeedsAnAlipayAccountThenIsLogged() throws Exception {
        loginOwner();
        IncomeActivity income = start(IncomeActivity.class, null);
        // This screen formats the balance with a thousands separator, unlike the member tab.
        assertTrue(shown(income).contains("￥3,200.00"));
        tap(income, "提现");
        // Without a bound account, withdrawing shows 请先绑定支付宝 and, after later(2), opens
        // AddAlipayActivity.
        assertTrue(shown(income).contains("请先绑定支付宝"));
        later(2);
        assertEquals(AddAlipayActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
        // Started with an empty AlipayBean extra, so the screen opens with no saved account.
        AddAlipayActivity add = start(AddAlipayActivity.class, intent(AddAlipayActivity.class).putExtra("alipayBean", new AlipayBean()));
        ((EditText) add.findViewById(R.id.card_no)).setText("owner@alipay.example");
        tap(add, "发送验证码");
        ((EditText) add.findViewById(R.id.code)).setText(ServerState.smsCode(server, "13800000001"));
        tap(add, "提交");
        // A fresh IncomeActivity reloads with the account now bound, so 提现 opens
        // IncomeListActivity instead.
        income = start(IncomeActivity.class, null);
        tap(income, "提现");
        assertEquals(IncomeListActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());
        IncomeListActivity list = start(IncomeListActivity.class, null);
        // Confirming the withdrawal records it, and a new income screen lists it as 提现3200.0元.
        tap(list, "提现");
        tap(list, "确定");
        assertTrue(shown(start(IncomeActivity.class, null)).contains("提现3200.0元"));
    }
}
