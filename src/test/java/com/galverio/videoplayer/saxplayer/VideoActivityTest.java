/*
 * Tests VideoActivity, the video list: all videos or one folder's, the write-settings grant a tap
 * needs before the player opens, the info dialog, delete with its confirmation, and the ad modes.
 * The sample tree is Beach and City in Movies and Birthday in Camera, listed by name across
 * folders. allowWriteSettings is also used by HomeTest and VideoPlayActivityTest.
 */
package com.galverio.videoplayer.saxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.widget.ListView;

import com.galverio.videoplayer.saxplayer.model.VideoItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

public class VideoActivityTest extends AppTest {

    /**
     * Sets the app-op for writing system settings for this app's uid and package; the tests use
     * MODE_ERRORED to refuse it and MODE_ALLOWED to grant it.
     */
    static void allowWriteSettings(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void listsAllVideosOrOneFoldersUnderItsName() throws Exception {
        File videos = registerVideos();
        loadConfig("videonativemode", "off");
        VideoActivity all = open(VideoActivity.class, new Intent());
        assertEquals("All Videos", all.getTitle().toString());
        // Each row holds the name without its extension, the duration and the size. Rows sort by
        // name whatever their folder, so Birthday from Camera lies between the two Movies videos.
        assertEquals("Beach 00:03 3.7 KB \nBirthday 00:01 1.9 KB \nCity 00:02 2.2 KB \n",
                rows((ListView) all.findViewById(R.id.listview)));

        // The path and name extras narrow the list to that folder and set the title.
        Intent folder = new Intent().putExtra("path", new File(videos, "Movies").getPath()).putExtra("name", "Movies");
        VideoActivity movies = open(VideoActivity.class, folder);
        assertEquals("Movies", movies.getTitle().toString());
        assertEquals("Beach 00:03 3.7 KB \nCity 00:02 2.2 KB \n", rows((ListView) movies.findViewById(R.id.listview)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTapOpensThePlayerOnceWritingSettingsIsAllowed() throws Exception {
        File videos = registerVideos();
        loadConfig("videonativemode", "off", "vdoitemclickmode", "off");
        VideoActivity activity = open(VideoActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.listview);

        // With the op refused, a tap must toast and start the system's write-settings screen
        // instead of the player.
        allowWriteSettings(AppOpsManager.MODE_ERRORED);
        list.performItemClick(null, 1, 1);
        assertEquals("Permission is required", ShadowToast.getTextOfLatestToast());
        Intent settings = nextStarted(activity);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // A cancelled return from the settings screen gives a second toast and no player.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals("This permission is required.", ShadowToast.getTextOfLatestToast());

        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        // Row 1 is Birthday; the player must get the whole list and the index into it inside the
        // video_info bundle.
        list.performItemClick(null, 1, 1);
        Intent play = nextStarted(activity);
        assertEquals(VideoPlayActivity.class.getName(), className(play));
        Bundle info = play.getBundleExtra("video_info");
        List<VideoItem> list2 = (List<VideoItem>) info.getSerializable("video_list");
        assertEquals(new File(videos, "Camera/Birthday.mp4").getPath(), list2.get(info.getInt("video_index")).getPath());
    }

    @Test
    public void infoShowsTheSelectedVideoOrTheSumOfSeveral() throws Exception {
        File videos = registerVideos();
        loadConfig("videonativemode", "off");
        VideoActivity activity = open(VideoActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.listview);
        list.setItemChecked(0, true);
        idle(100);
        activity.findViewById(R.id.info).performClick();
        String details = dialogTexts();
        String path = new File(videos, "Movies/Beach.mp4").getPath();
        // The dialog starts with the name, file name and path, and ends with type, size in pixels,
        // duration, bytes and OK. What lies between the path and the type is not checked.
        assertTrue(details, details.startsWith("Beach Beach.mp4 " + path + " "));
        assertTrue(details, details.endsWith(" video/mp4 160x120 00:03 3.7 KB OK"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // OK closes the dialog, then back ends the selection.
        pressBack(activity);

        // A new selection counts only its own videos.
        list.setItemChecked(2, true);
        idle(100);
        activity.findViewById(R.id.info).performClick();
        assertTrue(dialogTexts().startsWith("City "));
        list.setItemChecked(1, true);
        activity.findViewById(R.id.info).performClick();
        // City and Birthday are summed as 2 videos and 2.2 + 1.9 = 4.1 KB; Beach, checked before
        // back, is left out.
        assertEquals("2 4.1 KB OK", dialogTexts());
    }

    @Test
    public void deleteRemovesTheSelectedVideosOnlyAfterOk() throws Exception {
        File videos = registerVideos();
        loadConfig("videonativemode", "off");
        VideoActivity activity = open(VideoActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.listview);
        list.setItemChecked(0, true);
        // Rows 0 and 2 are Beach and City, the whole Movies folder.
        list.setItemChecked(2, true);
        idle(100);
        activity.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(new File(videos, "Movies/Beach.mp4").exists());

        activity.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle(500);
        assertFalse(new File(videos, "Movies/Beach.mp4").exists());
        assertFalse(new File(videos, "Movies/City.mp4").exists());
        // Only Birthday may remain, both in the list and in a new scan.
        assertEquals("Birthday 00:01 1.9 KB \n", rows(list));
        assertEquals(1, new com.galverio.videoplayer.saxplayer.utils.FolderScanner(activity).getAllVideos().size());
    }

    @Test
    public void nativeSlotAndTapInterstitialFollowTheirModes() throws Exception {
        registerVideos();
        allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        for (String mode : new String[]{"fb", "admob", "appnext", "off"}) {
            loadConfig("videonativemode", mode, "vdoitemclickmode", mode);
            VideoActivity activity = open(VideoActivity.class, new Intent());
            // Every mode, off included, must end in an intent for VideoPlayActivity.
            assertEquals(mode, VideoPlayActivity.class.getName(), className(assertAdSlotAndTap(activity, mode)));
        }
    }
}
