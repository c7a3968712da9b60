package com.galverio.videoplayer.saxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galverio.videoplayer.saxplayer.host.ConfigServer;
import com.galverio.videoplayer.saxplayer.host.MediaStoreProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Runs the app under Robolectric with the host's stand-ins: the config server, serving the sample
 * config with a test's own modes, and the media store over the test videos.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    ConfigServer server;

    @Before
    public void resetApp() {
        PVM_MyApplication.xnsvideo_data.clear();
        PVM_SplashScreen.xnsvideo_data.clear();
        AdConfig.ADMOB_FETCH_IDS = false;
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    // Serves the sample config with these fields set: name, value, name, value...
    void serveConfig(Object... fields) throws Exception {
        stopServer();
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/sample-config.json")),
                StandardCharsets.UTF_8));
        JSONObject entry = config.getJSONArray("com.galverio.videoplayer.saxplayer").getJSONObject(0);
        for (int i = 0; i < fields.length; i += 2) {
            entry.put((String) fields[i], fields[i + 1]);
        }
        server = new ConfigServer(config);
        AdConfig.CONFIG_SERVER_URL = server.url();
    }

    // Loads the config into the app as the start screen does.
    void loadConfig(Object... fields) throws Exception {
        PVM_MyApplication.xnsvideo_data.clear();
        PVM_SplashScreen.xnsvideo_data.clear();
        serveConfig(fields);
        final boolean[] ready = new boolean[1];
        ((PVM_MyApplication) RuntimeEnvironment.getApplication()).loadStartAds(new PVM_MyApplication.AdStartListener() {
            @Override
            public void onAdReady() {
                ready[0] = true;
            }

            @Override
            public void onAdFailed() {
            }
        });
        for (int i = 0; i < 100 && !ready[0]; i++) {
            idle(50);
        }
        // The splash fetched the same config.
        PVM_SplashScreen.xnsvideo_data.addAll(PVM_MyApplication.xnsvideo_data);
    }

    static File registerVideos() throws Exception {
        return MediaStoreProvider.register(new File("src/test/resources/videos"));
    }

    // Lets the app's network replies, tasks and timers run for this long, on the main looper's clock
    // and at least as long in real time.
    static void idle(long millis) throws InterruptedException {
        for (long i = 0; i < millis / 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(300);
        return activity;
    }

    // Back as the user presses it: it first ends an action mode.
    static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    // The list screen's native slot holds an ad, or is hidden with "off"; a tap on its first row
    // waits for the mode's interstitial. Returns what the tap starts.
    static Intent assertAdSlotAndTap(Activity activity, String mode) throws InterruptedException {
        boolean filled = ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount() > 0
                || activity.findViewById(R.id.my_template).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.banner1).getVisibility() == View.VISIBLE;
        assertEquals(mode, !mode.equals("off"), filled);
        assertEquals(mode, mode.equals("off") ? View.GONE : View.VISIBLE,
                activity.findViewById(R.id.videonativelayout).getVisibility());
        ((ListView) activity.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        if (!mode.equals("off")) {
            assertNull(mode, shadowOf(activity).peekNextStartedActivity());
            idle(200);
        }
        return nextStarted(activity);
    }

    static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    // The texts of a list's rows.
    static String rows(ListView list) {
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            texts(list.getAdapter().getView(i, null, list), texts);
            texts.append('\n');
        }
        return texts.toString();
    }

    // The texts of the dialog on screen.
    static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder();
        texts(dialog.findViewById(android.R.id.content), texts);
        return texts.toString().trim();
    }

    static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
