/*
 * Drives FolderActivity under Robolectric against the sample videos that registerVideos sets up.
 * It covers the folder rows, a tap that opens VideoActivity for one folder, the details dialog,
 * delete with its confirmation, and the ad modes. Each test loads a config through folders and
 * opens the screen with an empty intent. The sample tree has Camera with one video of 1.9 KB and
 * Movies with Beach and City, 5.9 KB together.
 */
package com.galverio.videoplayer.saxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class FolderActivityTest extends AppTest {

    /**
     * The modes go to loadConfig unchanged, as alternating names and values, before the screen is
     * opened.
     */
    private FolderActivity folders(Object... modes) throws Exception {
        loadConfig(modes);
        return open(FolderActivity.class, new Intent());
    }

    @Test
    public void listsEveryFolderAndATapOpensItsVideos() throws Exception {
        File videos = registerVideos();
        FolderActivity activity = folders("foldernativemode", "off", "folderitemclickmode", "off");
        ListView list = activity.findViewById(R.id.listview);
        // Each row holds the name, the count and the total size, and one video reads "video" where
        // two read "videos"; Movies' 5.9 KB is Beach's 3.7 plus City's 2.2.
        assertEquals("Camera 1 video 1.9 KB \nMovies 2 videos 5.9 KB \n", rows(list));
        // Row 1 is Movies; with the tap interstitial off, the tap must hand VideoActivity the
        // folder's path and name as extras.
        list.performItemClick(null, 1, 1);
        Intent intent = nextStarted(activity);
        assertEquals(VideoActivity.class.getName(), className(intent));
        assertEquals(new File(videos, "Movies").getPath(), intent.getStringExtra("path"));
        assertEquals("Movies", intent.getStringExtra("name"));
        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsShowTheSelectedFolderOrTheSumOfSeveral() throws Exception {
        File videos = registerVideos();
        FolderActivity activity = folders("foldernativemode", "off");
        ListView list = activity.findViewById(R.id.listview);
        list.setItemChecked(0, true);
        idle(100);
        activity.findViewById(R.id.menu_details).performClick();
        // With one folder checked, the dialog shows its name, its path, its video count and its
        // size, then the OK button's text.
        assertEquals("Camera " + new File(videos, "Camera").getPath() + " 1 1.9 KB OK", dialogTexts());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Back ends the selection, so afterwards no row may stay checked.
        pressBack(activity);
        assertEquals(0, list.getCheckedItemCount());

        // A new selection counts only its own folders.
        list.setItemChecked(1, true);
        idle(100);
        activity.findViewById(R.id.menu_details).performClick();
        assertTrue(dialogTexts().startsWith("Movies "));
        list.setItemChecked(0, true);
        activity.findViewById(R.id.menu_details).performClick();
        // With Movies and then Camera checked, the dialog sums them: 2 folders and 5.9 + 1.9 = 7.8
        // KB.
        assertEquals("2 7.8 KB OK", dialogTexts());
    }

    @Test
    public void deleteRemovesTheSelectedFoldersVideosOnlyAfterOk() throws Exception {
        File videos = registerVideos();
        FolderActivity activity = folders("foldernativemode", "off");
        ListView list = activity.findViewById(R.id.listview);
        list.setItemChecked(1, true);
        idle(100);
        activity.findViewById(R.id.menu_delete).performClick();
        // Cancel must leave every file of the folder in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(new File(videos, "Movies/Beach.mp4").exists());

        activity.findViewById(R.id.menu_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // After idle(500), both Movies files must be gone from disk, from the list and from a
        // fresh FolderScanner.
        idle(500);
        assertFalse(new File(videos, "Movies/Beach.mp4").exists());
        assertFalse(new File(videos, "Movies/City.mp4").exists());
        assertEquals("Camera 1 video 1.9 KB \n", rows(list));
        assertEquals(1, new com.galverio.videoplayer.saxplayer.utils.FolderScanner(activity).getAllVideos().size());
    }

    @Test
    public void nativeSlotAndTapInterstitialFollowTheirModes() throws Exception {
        registerVideos();
        // Each network and off are tried in turn, with the native slot and the tap interstitial in
        // the same mode. The intent that assertAdSlotAndTap returns must name Camera, the folder
        // listed first, and the mode labels any failure.
        for (String mode : new String[]{"fb", "admob", "appnext", "off"}) {
            FolderActivity activity = folders("foldernativemode", mode, "folderitemclickmode", mode);
            assertEquals(mode, "Camera", assertAdSlotAndTap(activity, mode).getStringExtra("name"));
        }
    }
}
