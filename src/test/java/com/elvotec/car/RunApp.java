/*
 * Drives the app from SplashActivity through the welcome guide, login and the owner's main screen,
 * printing each screen's text along the way. show prints the activity's simple class name with its
 * shown text and returns the activity, so it can wrap start and follow. follow waits for the
 * activity the current one starts, then launches that class with the same intent. The first splash
 * launch leads to the guide; setting isFirstOpen makes the second launch lead to login.
 */
package com.elvotec.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elvotec.car.ui.login.SplashActivity;

import org.junit.Test;

/**
 * Starts the app from its launcher against the stand-in server, logs in as the owner of the seed
 * data and prints what each screen shows. Run by the README's start command.
 */
public class RunApp extends AppTest {

    private Activity show(Activity activity) {
        System.out.println(activity.getClass().getSimpleName() + ": " + shown(activity));
        return activity;
    }

    @SuppressWarnings("unchecked")
    private Activity follow(Activity from) throws Exception {
        // Peeking leaves the intent queued so getNextStartedActivity below can still take it; the
        // wait is needed because the next screen may start only after a reply arrives.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        // The cast is unchecked because Class.forName yields Class<?>; it holds only while started
        // intents name Activity subclasses.
        return show(start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next));
    }

    @Test
    public void run() throws Exception {
        Activity guide = follow(show(start(SplashActivity.class, null)));
        // isFirstOpen set to true is what sends the next splash launch to login instead of the
        // guide.
        guide.getSharedPreferences("config", 0).edit().putBoolean("isFirstOpen", true).apply();
        Activity login = follow(show(start(SplashActivity.class, null)));
        ((EditText) login.findViewById(R.id.mobile)).setText("13800000001");
        ((EditText) login.findViewById(R.id.code)).setText("owner123");
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        login.findViewById(R.id.loginbnt).performClick();
        Activity main = follow(login);
        // Tabs are picked by their label text, and main is printed again after each tap so every
        // tab's content appears.
        for (String tab : new String[]{"订单", "车辆", "我的"}) {
            tap(main, tab);
            show(main);
        }
    }
}
