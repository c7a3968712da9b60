/*
 * Tests the launch path. PVM_SplashScreen asks for permissions and fetches the config. After its
 * interstitial, when splashmode names a network, it opens Helo_Start_Activity, whose button opens
 * MainActivity and whose back opens Helo_ThankyouActivity. The tests vary the server's answer
 * through serveConfig, stopServer and AdConfig.CONFIG_SERVER_URL, and use idle to let the app's
 * delays run.
 */
package com.galverio.videoplayer.saxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import com.galverio.videoplayer.saxplayer.host.ConfigServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class LaunchTest extends AppTest {

    // A splash whose permission request, if it makes one, gets this answer.
    private PVM_SplashScreen splash(int grant) {
        // setup takes the splash through create, start and resume, where it may already have
        // requested permissions.
        PVM_SplashScreen splash = Robolectric.buildActivity(PVM_SplashScreen.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        if (request == null) {
            return splash;
        }
        // Anything started before the answer is dropped, so nextStarted later sees only what
        // followed it.
        shadowOf(splash).clearNextStartedActivities();
        int[] results = new int[request.requestedPermissions.length];
        // Every requested permission gets the same result.
        java.util.Arrays.fill(results, grant);
        if (grant == PackageManager.PERMISSION_GRANTED) {
            // Granting in the shadow application as well makes later permission checks agree with
            // the result passed below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return splash;
    }

    @Test
    public void splashClosesWhenPermissionsAreDenied() {
        PVM_SplashScreen splash = splash(PackageManager.PERMISSION_DENIED);
        // Denied, the splash finishes without starting any screen.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashWithAdsOffOpensTheStartScreenOnceTheConfigComes() throws Exception {
        serveConfig("splashmode", "off");
        PVM_SplashScreen splash = splash(PackageManager.PERMISSION_GRANTED);
        idle(1000);
        assertEquals(Helo_Start_Activity.class.getName(), className(nextStarted(splash)));
        assertTrue(splash.isFinishing());
        // By the time the start screen opens, AdConfig's admob interstitial id must be the sample
        // one.
        assertEquals("sample-admob-interstitial", AdConfig.ADMOB_INTER_AD);

        // Android 5.0 grants the permissions at install, so its splash asks for none.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is changed by reflection only while this splash is built and is restored in
        // finally, so a failure cannot leave later tests on level 21.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            splash = Robolectric.buildActivity(PVM_SplashScreen.class).setup().get();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // This splash makes no permission request, so the helper is not used and the config fetch
        // alone must open the start screen.
        idle(1000);
        assertEquals(Helo_Start_Activity.class.getName(), className(nextStarted(splash)));
    }

    @Test
    public void splashShowsTheInterstitialOfItsModeBeforeTheStartScreen() throws Exception {
        for (String mode : new String[]{"fb", "admob", "appnext"}) {
            // The static data is cleared so that no entries from the previous mode remain.
            PVM_SplashScreen.xnsvideo_data.clear();
            serveConfig("splashmode", mode);
            PVM_SplashScreen splash = splash(PackageManager.PERMISSION_GRANTED);
            idle(1000);
            // After 1 s the interstitial still holds the start screen back; 4.5 s after the answer
            // the start screen must have opened.
            assertNull(mode, shadowOf(splash).peekNextStartedActivity());
            idle(3500);
            assertEquals(mode, Helo_Start_Activity.class.getName(), className(nextStarted(splash)));
        }
    }

    @Test
    public void splashGoesOnToTheStartScreenOnceWithoutTheConfig() throws Exception {
        serveConfig();
        // With the server stopped the fetch fails, yet the start screen must open within 8 s.
        stopServer();
        PVM_SplashScreen splash = splash(PackageManager.PERMISSION_GRANTED);
        idle(8000);
        assertEquals(Helo_Start_Activity.class.getName(), className(nextStarted(splash)));

        // A server that answers with an error page: the start screen opens at once, not again later.
        serveConfig();
        // With /missing added, no path the server serves matches, and the JDK server answers 404.
        // The start screen must open at once, and the 7 s that follow must bring no second start.
        AdConfig.CONFIG_SERVER_URL = server.url() + "/missing";
        splash = splash(PackageManager.PERMISSION_GRANTED);
        idle(1000);
        assertEquals(Helo_Start_Activity.class.getName(), className(nextStarted(splash)));
        idle(7000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startScreenLoadsTheConfigThenItsButtonOpensHome() throws Exception {
        serveConfig();
        Helo_Start_Activity start = Robolectric.buildActivity(Helo_Start_Activity.class).setup().get();
        View button = start.findViewById(R.id.start);
        idle(1000);
        assertTrue(button.isEnabled());
        assertEquals("fb", PVM_MyApplication.xnsvideo_data.get(0).twobtnmode);
        button.performClick();
        assertEquals(MainActivity.class.getName(), className(nextStarted(start)));
    }

    @Test
    public void startScreenTellsTheUserOnceWhenTheConfigCannotBeLoaded() throws Exception {
        serveConfig();
        stopServer();
        Helo_Start_Activity start = Robolectric.buildActivity(Helo_Start_Activity.class).setup().get();
        idle(10000);
        assertEquals(start.getString(R.string.config_failed), ShadowToast.getTextOfLatestToast());
        // After 10 s just one toast has been shown, so the failure is reported once, and the
        // button stays disabled.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(start.findViewById(R.id.start).isEnabled());

        // A server with no config for the app.
        server = new ConfigServer(new JSONObject());
        AdConfig.CONFIG_SERVER_URL = server.url();
        start = Robolectric.buildActivity(Helo_Start_Activity.class).setup().get();
        idle(1000);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(start.findViewById(R.id.start).isEnabled());
    }

    @Test
    public void backFromTheStartScreenOpensTheExitScreenWhoseOkCloses() throws Exception {
        serveConfig();
        Helo_Start_Activity start = Robolectric.buildActivity(Helo_Start_Activity.class).setup().get();
        // The intent that back starts is then opened as its own activity so that its OK button can
        // be tried.
        start.onBackPressed();
        Intent exit = nextStarted(start);
        assertEquals(Helo_ThankyouActivity.class.getName(), className(exit));
        Helo_ThankyouActivity thankyou = open(Helo_ThankyouActivity.class, exit);
        thankyou.findViewById(R.id.ok).performClick();
        assertTrue(thankyou.isFinishing());
    }
}
