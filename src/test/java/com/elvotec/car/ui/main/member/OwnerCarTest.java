/*
 * Runs the owner's management flows after an owner login: adding, editing and deleting a car,
 * listing and locating cars, adding, editing and deleting a driver, and editing and deleting a
 * bank card with an SMS code. Each flow writes through one screen and checks the result through
 * another, such as a fresh screen, a login as the car, or the server's reply message. Server state
 * persists across the steps of one test, so later steps rely on ids and rows that earlier steps
 * created. later(3) lets delayed work after a save run before the follow-up checks.
 */
package com.elvotec.car.ui.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.car.AppTest;
import com.elvotec.car.R;
import com.elvotec.car.ui.main.car.LocationTencentActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The owner's cars, drivers and bank cards, logged in as the seeded owner 13800000001.
 */
public class OwnerCarTest extends AppTest {

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void addedCarLogsInAndIsDeleted() throws Exception {
        loginOwner();
        CarAddActivity add = start(CarAddActivity.class, null);
        // Saving the empty form must be refused before anything reaches the server, and the
        // message shown is the password one.
        tap(add, "保存");
        assertTrue(shown(add).contains("密码不能为空！"));
        // The city and car type pickers are each opened and confirmed with "确定" (confirm), keeping
        // whatever choice they show first.
        add.findViewById(R.id.et_city).performClick();
        settle();
        tap(add, "确定");
        add.findViewById(R.id.et_car_type).performClick();
        settle();
        tap(add, "确定");
        // All five photo slots must be filled, each through its own picture pick.
        for (int id : new int[]{R.id.driver_pic1, R.id.driver_pic2, R.id.driver_pic3, R.id.driver_pic4, R.id.driver_pic5}) {
            add.findViewById(id).performClick();
            pickPicture(add);
        }
        ((EditText) add.findViewById(R.id.et_car_card)).setText("京B67890");
        ((EditText) add.findViewById(R.id.et_password)).setText("car12345");
        tap(add, "保存");
        later(3);
        assertTrue(add.isFinishing());
        // A login as the new plate with its password proves the car account was created. The owner
        // logs in again afterwards because the edit screen that follows belongs to the owner.
        login("京B67890", "car12345", false);
        loginOwner();
        // The new car is expected to have id 2. ApiServer.insert gives one more than the largest
        // existing id, so this holds while the seeded cars' largest id is 1.
        CarEditActivity edit = start(CarEditActivity.class, intent(CarEditActivity.class).putExtra("car_id", 2));
        assertTrue(shown(edit).contains("京B67890"));
        tap(edit, "删除");
        tap(edit, "确定");
        // "操作成功" (operation successful) is the msg ApiServer.serve puts on every reply with code
        // 1.
        assertTrue(shown(edit).contains("操作成功"));
        later(3);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editedCarPasswordLetsItLogIn() throws Exception {
        loginOwner();
        CarEditActivity edit = start(CarEditActivity.class, intent(CarEditActivity.class).putExtra("car_id", 1));
        assertTrue(shown(edit).contains("京A12345"));
        // The car's drivers are expected joined by a comma with no space.
        assertTrue(shown(edit).contains("李司机,周司机"));
        ((EditText) edit.findViewById(R.id.et_password)).setText("newpass1");
        tap(edit, "保存");
        later(3);
        login("京A12345", "newpass1", false);
    }

    @Test
    public void busyCarIsNotDeleted() throws Exception {
        loginOwner();
        CarEditActivity edit = start(CarEditActivity.class, intent(CarEditActivity.class).putExtra("car_id", 1));
        tap(edit, "删除");
        tap(edit, "确定");
        // The seeded car 1 is refused deletion with the busy message, so the edit screen must show
        // the server's refusal text.
        assertTrue(shown(edit).contains("车辆忙碌中，不能删除"));
    }

    @Test
    public void carIsLocatedOnTheMap() throws Exception {
        loginOwner();
        LocationTencentActivity map = start(LocationTencentActivity.class, intent(LocationTencentActivity.class).putExtra("car_id", 1));
        assertTrue(shown(map).contains("京A·12345"));
        MapView view = map.findViewById(R.id.bmapView);
        // The marker's latitude and the camera's longitude both come from the server's record of
        // car 1.
        assertEquals(39.9042, view.getMap().getMarkers().get(0).getPosition().latitude, 1e-6);
        assertEquals(116.4074, view.getMap().getCameraTarget().longitude, 1e-6);
    }

    @Test
    public void carListShowsEachCarsRow() throws Exception {
        loginOwner();
        CarListActivity list = start(CarListActivity.class, null);
        assertTrue(shown(list).contains("京A·12345"));
        assertTrue(shown(list).contains("小型挖掘机"));
        tap(list, "编辑");
        // The edit button of the only expected row opens the editor with car_id 1.
        assertEquals(1, shadowOf(list).getNextStartedActivity().getIntExtra("car_id", 0));
    }

    @Test
    public void driverIsAddedEditedAndDeleted() throws Exception {
        loginOwner();
        AddDriverActivity add = start(AddDriverActivity.class, null);
        ((EditText) add.findViewById(R.id.name)).setText("孙司机");
        ((EditText) add.findViewById(R.id.phone)).setText("13700000003");
        ((EditText) add.findViewById(R.id.id_card)).setText("110101199303031234");
        // The car is chosen in a dialog by tapping its plate, then confirmed.
        tap(add, "选择车辆");
        tap(add, "京A12345");
        tap(add, "确定");
        add.findViewById(R.id.avatar).performClick();
        pickPicture(add);
        add.findViewById(R.id.driver_pic).performClick();
        pickPicture(add);
        tap(add, "保存");
        later(3);
        DriverActivity drivers = start(DriverActivity.class, null);
        assertTrue(shown(drivers).contains("孙司机"));
        tap(drivers, "孙司机");
        Intent open = shadowOf(drivers).getNextStartedActivity();
        // The intent that the driver list started is replayed later with start, which opens the
        // same driver again after the save.
        org.robolectric.android.controller.ActivityController<EditDriverActivity> screen =
                org.robolectric.Robolectric.buildActivity(EditDriverActivity.class, open).setup();
        settle();
        EditDriverActivity edit = screen.get();
        assertEquals("13700000003", ((EditText) edit.findViewById(R.id.phone)).getText().toString());
        ((EditText) edit.findViewById(R.id.name)).setText("孙师傅");
        // The name is typed but not yet saved. A pause and resume must keep it rather than refill
        // the field from the server.
        screen.pause().resume();
        settle();
        assertEquals("孙师傅", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        tap(edit, "保存");
        later(3);
        edit = start(EditDriverActivity.class, open);
        assertEquals("孙师傅", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        tap(edit, "删除");
        tap(edit, "确定");
        later(3);
        // A fresh driver list must no longer contain the edited name after the delete.
        assertFalse(shown(start(DriverActivity.class, null)).contains("孙师傅"));
    }

    @Test
    public void bankCardIsEditedWithTheSmsCodeThenDeleted() throws Exception {
        loginOwner();
        BankActivity cards = start(BankActivity.class, null);
        // The seeded card is shown masked, leaving only its last four digits.
        assertTrue(shown(cards).contains("**** **** **** 3445"));
        tap(cards, "编辑");
        // Starting the editor with the intent that BankActivity started opens it in edit mode,
        // with the card's branch filled in.
        AddBankActivity edit = start(AddBankActivity.class, shadowOf(cards).getNextStartedActivity());
        assertEquals("北京朝阳支行", ((EditText) edit.findViewById(R.id.kaihu_band)).getText().toString());
        ((EditText) edit.findViewById(R.id.kaihu_band)).setText("北京海淀支行");
        tap(edit, "发送验证码");
        ((EditText) edit.findViewById(R.id.code)).setText(apiserver.ServerState.smsCode(server, "13800000001"));
        tap(edit, "提交");
        org.robolectric.android.controller.ActivityController<BankActivity> screen =
                org.robolectric.Robolectric.buildActivity(BankActivity.class, null).setup();
        settle();
        cards = screen.get();
        assertTrue(shown(cards).contains("北京海淀支行"));
        RecyclerView list = cards.findViewById(R.id.recyclerView);
        // delete is called directly on the first row's view holder.
        cards.delete(1, list.findViewHolderForAdapterPosition(0));
        settle();
        // The list is reloaded by a pause and resume of the same screen after the delete has
        // settled.
        screen.pause().resume();
        settle();
        assertFalse(shown(cards).contains("北京海淀支行"));
        // Once the card is gone, the save button btnsave is expected to be visible.
        assertEquals(android.view.View.VISIBLE, cards.findViewById(R.id.btnsave).getVisibility());
    }
}
