/*
 * Checks which screen SplashActivity opens. next builds a fresh splash through its full setup and
 * returns the class name of the activity it started. A fresh run goes to WelcomeGuideActivity;
 * once isFirstOpen is stored as true, the splash goes to LoginActivity.
 */
package com.elvotec.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvotec.car.ui.login.LoginActivity;
import com.elvotec.car.ui.login.SplashActivity;
import com.elvotec.car.ui.login.WelcomeGuideActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private String next() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // If the splash started nothing, this is null and the next line throws instead of failing
        // an assertion.
        Intent started = shadowOf(splash).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void launcherOpensGuideOnFirstRunThenLogin() {
        assertEquals(WelcomeGuideActivity.class.getName(), next());
        // Written through the application's preferences, which the next splash reads.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstOpen", true);
        assertEquals(LoginActivity.class.getName(), next());
    }
}
