package com.elvotec.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elvotec.car.ui.login.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app from its launcher against the stand-in server, logs in as the owner of the seed
 * data and prints what each screen shows. Run by the README's start command.
 */
public class RunApp extends AppTest {

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private Activity show(Activity activity) throws InterruptedException {
        waitFor(() -> true);
        Thread.sleep(500);
        waitFor(() -> true);
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName() + ":");
        texts(activity.getWindow().getDecorView(), out);
        System.out.println(out);
        return activity;
    }

    private Activity follow(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return show(Robolectric.buildActivity(classOf(next), next).setup().get());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void run() throws Exception {
        Activity splash = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Activity guide = follow(splash);
        guide.getSharedPreferences("config", 0).edit().putBoolean("isFirstOpen", true).apply();
        Activity login = follow(show(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        ((EditText) login.findViewById(R.id.mobile)).setText("13800000001");
        ((EditText) login.findViewById(R.id.code)).setText("owner123");
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        login.findViewById(R.id.loginbnt).performClick();
        follow(login);
    }
}
