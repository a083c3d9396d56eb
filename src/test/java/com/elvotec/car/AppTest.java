/*
 * Base class for app tests: each test gets a fresh API server on the port it reports, published as
 * the car.api.host system property, plus the runtime permissions the screens check. Server replies
 * reach the UI through the main looper, so the helpers advance it until a condition holds, for a
 * fixed series of short steps, or by a given span of looper time. Views are found by their visible
 * text, in showing dialogs newest first and then in the activity, and taps climb to a clickable
 * parent. Tests log in first, since login clears the saved token before signing in again.
 */
package com.elvotec.car;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elvotec.car.ui.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Runs the app under Robolectric against the stand-in API server on 127.0.0.1, with helpers
 * that act as a user: log in, tap a text, read what a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Created anew before each test and stopped after it.
     */
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer();
        // The port the server reports, not the 0 passed in, goes into the address.
        int port = server.start(0);
        // Set in @Before, so it is in place before any test body starts a screen.
        System.setProperty("car.api.host", "http://127.0.0.1:" + port);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds, as replies arrive from the server.
     */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 10 seconds of real time, checking every 20 ms; the condition is tested right after
        // all due main-looper tasks have run.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }

    /**
     * Lets pending replies arrive and be shown, drawing frames as time passes.
     */
    protected void settle() throws InterruptedException {
        // 15 rounds each advance the looper clock 20 ms and sleep 20 ms of real time, about 300 ms
        // in all, leaving server threads time to post replies; the last idle runs whatever they
        // posted.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the given seconds pass on the main looper, for delayed steps.
     */
    protected void later(int seconds) throws InterruptedException {
        // later(3) moves the looper clock 3 seconds at once, then settle picks up anything those
        // steps started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        settle();
    }

    /**
     * Types into the text field of the newest shown dialog that has one.
     */
    protected void typeInDialog(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            EditText field = first(dialogs.get(i).getWindow().getDecorView(), EditText.class);
            // isShowing skips dialogs that were shown once but are now closed, which the shown
            // list still holds.
            if (dialogs.get(i).isShowing() && field != null) {
                field.setText(text);
                return;
            }
        }
        throw new AssertionError("no dialog with a text field");
    }

    /**
     * Depth-first with children in index order; the view itself is checked first, and null means
     * no match.
     */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Answers the image picker that the activity opened with one picked picture.
     */
    protected void pickPicture(Activity activity) throws Exception {
        // The activity must already have asked for a result, or request is null.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        java.io.File file = new java.io.File(activity.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // An 8x8 PNG in the cache dir gives the result a real file URI; nanoTime keeps the
            // names apart across picks.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        settle();
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so requests sent from
        // onResume are already under way when settle runs.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Logs out, then in through the login screen: by mobile as an owner, else by plate as a
     * driver.
     */
    protected void login(String account, String password, boolean owner) throws InterruptedException {
        // Drops any saved token first, so the token screens read afterwards comes from this login.
        com.vs.library.utils.SPUtils.getInstance(RuntimeEnvironment.getApplication()).remove("last_token");
        LoginActivity activity = start(LoginActivity.class, null);
        if (!owner) {
            // Owners use the mobile and code fields; userbtn switches the form to the username and
            // password fields.
            activity.findViewById(R.id.userbtn).performClick();
        }
        ((EditText) activity.findViewById(owner ? R.id.mobile : R.id.username)).setText(account);
        ((EditText) activity.findViewById(owner ? R.id.code : R.id.password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.agree)).setChecked(true);
        activity.findViewById(R.id.loginbnt).performClick();
        // Login counts as done once the screen starts its next activity; taking that intent off
        // the queue keeps a later check from seeing it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(activity).getNextStartedActivity();
    }

    protected void loginOwner() throws InterruptedException {
        login("13800000001", "owner123", true);
    }

    protected void loginDriver() throws InterruptedException {
        login("京A12345", "driver123", false);
    }

    /**
     * The visible view showing the text, in the newest dialog first, then in the activity.
     */
    protected View find(Activity activity, String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                View found = find(dialogs.get(i).getWindow().getDecorView(), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return find(activity.getWindow().getDecorView(), text);
    }

    protected static View find(View view, String text) {
        // A hidden or gone view blocks its whole subtree, so text on hidden buttons never matches;
        // the text must equal the view's text exactly.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view showing the text, or its nearest clickable parent, and lets replies arrive.
     */
    protected void tap(Activity activity, String text) throws InterruptedException {
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + ": " + shown(activity));
        }
        // Climbs from the text view to its nearest clickable ancestor, for example a label inside
        // a clickable row; if none is clickable, the topmost view reached gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * The texts that the activity and its dialogs show.
     */
    protected String shown(Activity activity) {
        // Activity texts come first, then each showing dialog in the order it was shown, with each
        // non-empty text in brackets, e.g. "[Title][OK]".
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
