// Stand-in for the Android host, under Robolectric: starts the manifest's launcher activity with the
// config server and media store stand-ins, answers what the app asks of the user (permissions, the
// write-settings grant), follows the activities the app starts, and after each step prints the
// current screen (with what its video view plays) and saves a PNG of it. Run by stubs/run; system
// properties: launch.config (config file), launch.videos (folder of videos), launch.taps
// (space-separated taps, as stubs/run lists them), launch.screens (folder for the PNGs).
package com.galverio.videoplayer.saxplayer.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.galverio.videoplayer.saxplayer.AdConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TaskShadowActivity.class, qualifiers = "w360dp-h720dp")
public class Launcher {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private File screens;
    private int shot;
    private int toasts;
    private String lastScreen = "";
    private ShadowActivity.PermissionsRequest answered;
    private boolean deny;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        screens = new File(System.getProperty("launch.screens", "target/screens"));
        screens.mkdirs();
        String config = new String(Files.readAllBytes(new File(System.getProperty("launch.config")).toPath()),
                StandardCharsets.UTF_8);
        ConfigServer server = new ConfigServer(new JSONObject(config));
        AdConfig.CONFIG_SERVER_URL = server.url();
        MediaStoreProvider.register(new File(System.getProperty("launch.videos")));
        setWriteSettings(AppOpsManager.MODE_DEFAULT);
        List<String> taps = Arrays.asList(System.getProperty("launch.taps", "").trim().split("\\s+"));
        // A first tap "deny" answers the permission request instead of tapping a view.
        deny = taps.get(0).equals("deny");
        try {
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();
            for (String tap : taps.subList(deny ? 1 : 0, taps.size())) {
                if (tap.isEmpty() || stack.isEmpty()) {
                    continue;
                }
                System.out.println("> " + tap);
                tap(tap);
                settle();
            }
        } finally {
            server.stop();
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void start(Intent intent) throws ClassNotFoundException {
        // Only intents that name a component are started here, and their launch flags are ignored;
        // Android honours flags such as FLAG_ACTIVITY_CLEAR_TOP.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            // Here the activity below is stopped before the new one is created; on Android the new
            // one is created and resumed before the old one's onStop.
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void tap(String tap) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (tap.equals("back")) {
            // The back key goes to the dialog on screen, else to the screen, which first ends a
            // selection.
            Window.Callback target = dialogShown ? dialog : top();
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        if (tap.equals("offline")) {
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            System.out.println("  (the user turns the network off)");
            return;
        }
        if (tap.equals("next") || tap.equals("prev")) {
            // The media controls show no buttons without a media player, so their listeners are
            // pressed for the user.
            VideoView video = videoView(top().getWindow().getDecorView());
            MediaController controller = video == null ? null : ReflectionHelpers.getField(video, "mMediaController");
            View.OnClickListener button = controller == null ? null
                    : ReflectionHelpers.getField(controller, tap.equals("next") ? "mNextListener" : "mPrevListener");
            if (button == null) {
                System.out.println("  no " + tap + " button on this screen");
            } else {
                button.onClick(null);
            }
            return;
        }
        String[] parts = tap.split(":");
        int id = app.getResources().getIdentifier(parts[0], "id", app.getPackageName());
        View view = dialogShown ? dialog.findViewById(id) : null;
        if (view == null) {
            view = top().findViewById(id);
        }
        if (view == null) {
            System.out.println("  no view " + parts[0] + " on this screen");
        } else if (!view.isEnabled()) {
            System.out.println("  " + parts[0] + " is disabled");
        } else if (parts.length > 1) {
            AdapterView<?> list = (AdapterView<?>) view;
            int row = Integer.parseInt(parts[1]);
            if (row >= list.getCount()) {
                System.out.println("  no row " + row + " in " + parts[0]);
                return;
            }
            // The click gets a freshly built row view, not the one on screen that a real touch on
            // Android passes.
            View rowView = list.getAdapter().getView(row, null, list);
            if (parts.length > 2 && parts[2].equals("long")) {
                // As a held touch does: in a multiple-modal list it starts the selection with the row.
                ReflectionHelpers.callInstanceMethod(AbsListView.class, list, "performLongPress",
                        ClassParameter.from(View.class, rowView), ClassParameter.from(int.class, row),
                        ClassParameter.from(long.class, list.getItemIdAtPosition(row)));
            } else {
                list.performItemClick(rowView, row, list.getItemIdAtPosition(row));
            }
        } else {
            view.performClick();
        }
    }

    // Runs the app until it is quiet: the splash gone and the screen unchanged for 1.5 s.
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        for (long end = quietSince + 30000; System.currentTimeMillis() < end && !stack.isEmpty(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            answerUser();
            if (ShadowToast.shownToastCount() != toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (stack.isEmpty()) {
                break;
            }
            if (show()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500
                    && !top().getClass().getSimpleName().equals("PVM_SplashScreen")) {
                return;
            }
        }
        if (stack.isEmpty()) {
            System.out.println("== the app is closed");
        }
    }

    private void answerUser() throws ClassNotFoundException {
        ShadowActivity shadow = shadowOf(top());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            int[] results = new int[request.requestedPermissions.length];
            if (deny) {
                Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            } else {
                shadowOf(app).grantPermissions(request.requestedPermissions);
            }
            System.out.println("  (the user " + (deny ? "denies " : "grants ") + String.join(", ", request.requestedPermissions) + ")");
            top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        // Android hands an intent without a component to an activity that matches it; here every
        // such intent except the write-settings one is dropped.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (Settings.ACTION_MANAGE_WRITE_SETTINGS.equals(intent.getAction())) {
                System.out.println("  (the settings screen opens; the user allows modifying system settings)");
                setWriteSettings(AppOpsManager.MODE_ALLOWED);
                // No settings screen is shown: the grant and RESULT_OK come at once, where on a
                // device the user decides.
                shadow.receiveResult(intent, Activity.RESULT_OK, null);
            } else if (intent.getComponent() != null) {
                start(intent);
            }
        }
        // A finished activity closes and the one below resumes; finishAffinity closes them all.
        boolean closeAll = TaskShadowActivity.affinityFinished;
        TaskShadowActivity.affinityFinished = false;
        boolean closed = false;
        // Only finishing activities at the top are removed, so one lower down that finishes stays
        // until it reaches the top; Android destroys it while it is still below.
        while (!stack.isEmpty() && (closeAll || top().isFinishing())) {
            ActivityController<? extends Activity> finished = stack.pop();
            if (!closed) {
                finished.pause().stop();
            }
            finished.destroy();
            closed = true;
        }
        if (closed && !stack.isEmpty()) {
            stack.peek().restart().resume();
        }
    }

    // As a new install, the app may not modify system settings until the user allows it.
    private void setWriteSettings(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    // Prints the screen and saves its picture when it has changed; tells whether it had.
    private boolean show() throws Exception {
        Activity activity = top();
        StringBuilder screen = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        texts(activity.getWindow().getDecorView(), screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (dialogShown) {
            screen.append("  [dialog]\n");
            texts(dialog.getWindow().getDecorView(), screen);
        }
        if (screen.toString().equals(lastScreen)) {
            return false;
        }
        lastScreen = screen.toString();
        System.out.print(screen);
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (dialogShown) {
                View dialogRoot = dialog.getWindow().getDecorView();
                canvas.translate((root.getWidth() - dialogRoot.getWidth()) / 2f, (root.getHeight() - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
            }
            File file = new File(screens, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + file);
        }
        return true;
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append(view.isEnabled() ? "" : " (disabled)").append('\n');
        }
        if (view instanceof VideoView) {
            out.append("  video: ").append(shadowOf((VideoView) view).getVideoPath())
                    .append(((VideoView) view).isPlaying() ? " (playing)" : " (not playing)").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static VideoView videoView(View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            VideoView found = videoView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
