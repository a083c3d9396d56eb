/*
 * Runs LoginActivity against the test server for both account kinds and for a refused password.
 * open builds the activity through its full setup. Each test fills the form, ticks the agreement
 * and clicks loginbnt. It then judges the result by the next started activity, the stored
 * last_token or last_carId, and App.Type. next has to wait because the next screen starts only
 * once the login reply has come back.
 */
package com.elvotec.car.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elvotec.car.App;
import com.elvotec.car.AppTest;
import com.elvotec.car.R;
import com.elvotec.car.ui.main.MainActivity;
import com.elvotec.car.ui.main.MainOwnerActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginTest extends AppTest {

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private Intent next(LoginActivity activity) throws InterruptedException {
        // Peek rather than get, so the intent stays queued for the return below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void ownerLogsInWithMobileAndReachesOwnerMain() throws Exception {
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.mobile)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.code)).setText("owner123");
        // In mobile mode the code field is masked as a password.
        assertTrue(((EditText) activity.findViewById(R.id.code)).getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        ((CheckBox) activity.findViewById(R.id.agree)).setChecked(true);
        activity.findViewById(R.id.loginbnt).performClick();
        assertEquals(MainOwnerActivity.class.getName(), next(activity).getComponent().getClassName());
        assertNotNull(SPUtils.getInstance(activity).getString("last_token"));
        // A successful owner login sets App.Type to 3; the driver login below sets it to 2.
        assertEquals(3, App.Type);
    }

    @Test
    public void wrongPasswordStaysOnLoginWithNoStoredToken() throws Exception {
        LoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.mobile)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.code)).setText("wrong123");
        ((CheckBox) activity.findViewById(R.id.agree)).setChecked(true);
        activity.findViewById(R.id.loginbnt).performClick();
        // No screen is expected to start, so there is no condition to wait on. The fixed pause
        // gives the refused reply time to come back; without it the null checks could pass before
        // the reply arrives.
        Thread.sleep(500);
        waitFor(() -> true);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(SPUtils.getInstance(activity).getString("last_token"));
    }

    @Test
    public void driverLogsInWithPlateAndReachesDriverMain() throws Exception {
        LoginActivity activity = open();
        // userbtn switches the form to the plate and password fields, so those ids are filled
        // instead of mobile and code.
        activity.findViewById(R.id.userbtn).performClick();
        ((EditText) activity.findViewById(R.id.username)).setText("京A12345");
        ((EditText) activity.findViewById(R.id.password)).setText("driver123");
        ((CheckBox) activity.findViewById(R.id.agree)).setChecked(true);
        activity.findViewById(R.id.loginbnt).performClick();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals(2, App.Type);
        // The driver login stores the car's id, "1", which the main screen later passes to the
        // location service as car_id.
        assertEquals("1", SPUtils.getInstance(activity).getString("last_carId"));
    }
}
