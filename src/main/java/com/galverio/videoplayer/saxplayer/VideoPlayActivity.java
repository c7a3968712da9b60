/*
 * Plays videos from a list handed over in a bundle. play(int) is the only place that sets index,
 * the title and the video path, and the controller's next and previous listeners call it with
 * index plus or minus one.
 */
package com.galverio.videoplayer.saxplayer;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.galverio.videoplayer.saxplayer.model.VideoItem;

import java.util.List;

/**
 * Plays the video at "video_index" of the "video_list" that VideoActivity hands over in the
 * "video_info" bundle; the controls' next and previous move through that list.
 */
public class VideoPlayActivity extends AppCompatActivity {
    private VideoView videoView;
    private List<VideoItem> videos;
    private int index;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // The activity requires the launching intent to carry the "video_info" bundle. If it is
        // missing, getBundleExtra returns null and the next line throws.
        Bundle info = getIntent().getBundleExtra("video_info");
        videos = (List<VideoItem>) info.getSerializable("video_list");
        videoView = (VideoView) findViewById(R.id.video_view);

        MediaController controller = new MediaController(this);
        // setPrevNextListeners takes the next listener first and the previous listener second.
        controller.setPrevNextListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the last item, next does nothing; the list does not wrap around.
                if (index < videos.size() - 1) {
                    play(index + 1);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first item, previous does nothing.
                if (index > 0) {
                    play(index - 1);
                }
            }
        });
        videoView.setMediaController(controller);
        // If "video_index" is missing, Bundle.getInt returns 0, so playback starts at the first
        // video.
        play(info.getInt("video_index"));
    }

    private void play(int position) {
        // index is updated before playback starts, so the next and previous bounds checks always
        // use the video now showing. A position outside the list makes get throw.
        index = position;
        setTitle(videos.get(position).getTitle());
        videoView.setVideoPath(videos.get(position).getPath());
        videoView.start();
    }
}
