// Stand-in for the Android host, under Robolectric: starts the manifest's launcher activity with the
// config server and media store stand-ins, answers what the app asks of the user (permissions, the
// write-settings grant), follows the activities the app starts, and after each step prints the
// current screen and saves a PNG of it. Run by stubs/run; system properties:
// launch.config (config file), launch.videos (folder of videos), launch.taps (space-separated taps:
// a view's id name, id:N for row N of that list, or back), launch.screens (folder for the PNGs).
package com.galverio.videoplayer.saxplayer.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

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
        try {
            start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            settle();
            for (String tap : System.getProperty("launch.taps", "").trim().split("\\s+")) {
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
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void tap(String tap) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        if (tap.equals("back")) {
            if (dialogShown) {
                dialog.cancel();
            } else {
                top().onBackPressed();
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
        } else if (parts.length > 1) {
            AdapterView<?> list = (AdapterView<?>) view;
            int row = Integer.parseInt(parts[1]);
            if (row >= list.getCount()) {
                System.out.println("  no row " + row + " in " + parts[0]);
                return;
            }
            list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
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
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] results = new int[request.requestedPermissions.length];
            System.out.println("  (the user grants " + String.join(", ", request.requestedPermissions) + ")");
            top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (Settings.ACTION_MANAGE_WRITE_SETTINGS.equals(intent.getAction())) {
                System.out.println("  (the settings screen opens; the user allows modifying system settings)");
                setWriteSettings(AppOpsManager.MODE_ALLOWED);
                shadow.receiveResult(intent, Activity.RESULT_OK, null);
            } else if (intent.getComponent() != null) {
                start(intent);
            }
        }
        // A finished activity closes and the one below resumes; finishAffinity closes them all.
        boolean closeAll = TaskShadowActivity.affinityFinished;
        TaskShadowActivity.affinityFinished = false;
        boolean closed = false;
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
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
