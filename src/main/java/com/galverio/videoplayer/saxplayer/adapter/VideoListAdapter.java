/*
 * Adapter for the video list, built the same way as the folder adapter. Rows are marked by
 * position, and removals are queued and then applied in notifyDataSetChanged before the redraw.
 */
package com.galverio.videoplayer.saxplayer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galverio.videoplayer.saxplayer.R;
import com.galverio.videoplayer.saxplayer.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the video list it is handed (title, duration, size), the checked ones marked.
 */
public class VideoListAdapter extends BaseAdapter {
    private final Context context;
    private final List<VideoItem> videos;
    private final SparseBooleanArray checked = new SparseBooleanArray();
    /**
     * Videos waiting to be removed, guarded by this list's own lock.
     */
    private final List<VideoItem> removed = new ArrayList<>();

    public VideoListAdapter(Context context, List<VideoItem> videos) {
        this.context = context;
        // The caller's list is held by reference, so removals change it too.
        this.videos = videos;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return videos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_video, parent, false);
        VideoItem video = videos.get(position);
        ((TextView) row.findViewById(R.id.video_title)).setText(video.getTitle());
        ((TextView) row.findViewById(R.id.video_duration)).setText(video.getDuration());
        ((TextView) row.findViewById(R.id.video_size)).setText(video.getFormattedSize());
        // Both colors are set so that a recycled row never keeps the previous row's mark.
        row.setBackgroundColor(checked.get(position)
                ? context.getResources().getColor(R.color.row_checked) : Color.TRANSPARENT);
        return row;
    }

    public void setChecked(int position, boolean isChecked) {
        // Redraws at once, which also applies any queued removals.
        checked.put(position, isChecked);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        checked.clear();
        notifyDataSetChanged();
    }

    // These videos leave the list at the next redraw, which runs on the main thread, so that the
    // list never changes under a layout.
    public void removeVideos(List<VideoItem> items) {
        synchronized (removed) {
            removed.addAll(items);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        synchronized (removed) {
            // VideoItem does not override equals, so removeAll matches by identity. Only the very
            // objects from this list are removed, not equal-looking copies, such as ones read back
            // from a bundle.
            videos.removeAll(removed);
            removed.clear();
        }
        super.notifyDataSetChanged();
    }
}
