/*
 * Tests VideoPlayActivity as a tap in the full video list opens it. The tapped video must play,
 * and next and previous must step through the list's order of Beach, Birthday and City without
 * passing its ends.
 */
package com.galverio.videoplayer.saxplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.MediaController;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

public class VideoPlayActivityTest extends AppTest {
    /**
     * playRow sets this to the sample root, from which the expected paths are built.
     */
    private File videos;

    // The player as a tap on row N of all videos opens it.
    private VideoPlayActivity playRow(int row) throws Exception {
        videos = registerVideos();
        loadConfig("videonativemode", "off", "vdoitemclickmode", "off");
        // With ads off and the settings grant in place, the tap starts the player directly.
        VideoActivityTest.allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        VideoActivity list = open(VideoActivity.class, new Intent());
        ((ListView) list.findViewById(R.id.listview)).performItemClick(null, row, row);
        return open(VideoPlayActivity.class, nextStarted(list));
    }

    private static ShadowVideoView video(VideoPlayActivity player) {
        return shadowOf((VideoView) player.findViewById(R.id.video_view));
    }

    private static void press(VideoPlayActivity player, String listener) {
        // The VideoView's private MediaController and its listener field are read by reflection,
        // and that listener is called without any button being pressed.
        MediaController controller = ReflectionHelpers.getField(player.findViewById(R.id.video_view), "mMediaController");
        ((View.OnClickListener) ReflectionHelpers.getField(controller, listener)).onClick(null);
    }

    @Test
    public void aTappedVideoPlays() throws Exception {
        VideoPlayActivity player = playRow(1);
        assertEquals(new File(videos, "Camera/Birthday.mp4").getPath(), video(player).getVideoPath());
        assertEquals(ShadowVideoView.START, video(player).getCurrentVideoState());
    }

    @Test
    public void nextAndPreviousPlayTheNeighboursAndStopAtTheEnds() throws Exception {
        // Starting at row 2, City: next stays on City as the last, prev goes to Birthday, and two
        // more prevs stop at Beach, the first.
        VideoPlayActivity player = playRow(2);
        press(player, "mNextListener");
        assertEquals(new File(videos, "Movies/City.mp4").getPath(), video(player).getVideoPath());
        press(player, "mPrevListener");
        assertEquals(new File(videos, "Camera/Birthday.mp4").getPath(), video(player).getVideoPath());
        press(player, "mPrevListener");
        press(player, "mPrevListener");
        assertEquals(new File(videos, "Movies/Beach.mp4").getPath(), video(player).getVideoPath());
    }
}
