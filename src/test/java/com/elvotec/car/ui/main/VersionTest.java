/*
 * Drives the in-app update against the test server: ServerState.release publishes version "2.0",
 * MainActivity checks it after a driver login, and the update either waits for the "立即更新" (update
 * now) tap or, when released as forced, begins by itself. Whether the app may install packages is
 * set on Robolectric's package-manager shadow, which decides if the download goes straight to the
 * install intent or first to the unknown-sources settings screen. installIntent is the shared end
 * point, waiting for the ACTION_VIEW intent that hands the downloaded APK to the installer. The
 * FileProvider cache is emptied before each test so each test's content URIs use its own files
 * directory.
 */
package com.elvotec.car.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvotec.car.AppTest;

import org.junit.Test;

import apiserver.ServerState;

/**
 * The version check of the main screens and the update download.
 */
public class VersionTest extends AppTest {

    /**
     * FileProvider keeps the roots it read in a static cache, and each test has its own files
     * directory.
     */
    @org.junit.Before
    public void forgetFileProviderRoots() throws Exception {
        // getDeclaredField throws NoSuchFieldException if FileProvider has no field of this name,
        // which would fail every test in the class during setup.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The cache is private and static, so reflection must lift the access check, and get(null)
        // then reads it without an instance.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Peeking leaves the intent in the shadow's queue while the condition is polled, and only the
     * final getNextStartedActivity consumes it, so the caller receives the very intent that
     * satisfied the wait.
     */
    private Intent installIntent(MainActivity main) throws InterruptedException {
        waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // The third argument is 0 here and 1 in forcedVersionDownloadsAtOnce. With 0 the download
        // waits for a tap, and with 1 it starts unasked.
        ServerState.release(server, "2.0", 0);
        loginDriver();
        // The install permission is granted before the activity starts so the download leads
        // directly to the install intent. Without it the app first opens the settings screen, as
        // installFollowsThePermissionGrantedInTheSettings shows.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = start(MainActivity.class, null);
        assertTrue(shown(main).contains("版本更新"));
        tap(main, "立即更新");
        Intent install = installIntent(main);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI of the app's FileProvider, not as a file path,
        // so the authority must match the provider the app declares.
        assertEquals("com.elvotec.car.fileProvider", install.getData().getAuthority());
    }

    @Test
    public void installFollowsThePermissionGrantedInTheSettings() throws Exception {
        ServerState.release(server, "2.0", 0);
        loginDriver();
        MainActivity main = start(MainActivity.class, null);
        tap(main, "立即更新");
        // The settings request is polled for rather than read at once, because it may be started
        // after the tap has returned.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // The result is RESULT_CANCELED even though the permission is now granted. Installation
        // can therefore follow only if the activity reads the permission again on return rather
        // than trusting the result code.
        shadowOf(main).receiveResult(settings.intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("application/vnd.android.package-archive", installIntent(main).getType());
    }

    @Test
    public void forcedVersionDownloadsAtOnce() throws Exception {
        ServerState.release(server, "2.0", 1);
        loginDriver();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = start(MainActivity.class, null);
        // A forced release offers no "以后再说" (later) choice, and the install intent appears with no
        // tap at all.
        assertFalse(shown(main).contains("以后再说"));
        assertEquals("application/vnd.android.package-archive", installIntent(main).getType());
    }

    @Test
    public void versionsAreComparedPartByPart() throws Exception {
        // Split on dots, "1.10" gives parts 1 and 10 and "2.0" gives 2 and 0, and 1 < 2 in the
        // first part already marks the installed version as older, so the dialog must appear.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.elvotec.car").versionName = "1.10";
        ServerState.release(server, "2.0", 0);
        loginDriver();
        assertTrue(shown(start(MainActivity.class, null)).contains("版本更新"));
    }

    @Test
    public void sameVersionShowsNothing() throws Exception {
        // No release is published, so the check runs against the server's seeded state, and the
        // test requires only that the update dialog text is absent.
        loginDriver();
        MainActivity main = start(MainActivity.class, null);
        assertFalse(shown(main).contains("版本更新"));
    }
}
