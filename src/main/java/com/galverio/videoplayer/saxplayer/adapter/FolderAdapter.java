/*
 * Adapter for the folder list. It keeps the caller's list and marks checked rows by position.
 * Deletions are queued from any thread by setSelectedFolders and are applied inside
 * notifyDataSetChanged, just before the base class redraws.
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
import com.galverio.videoplayer.saxplayer.model.FolderItem;
import com.galverio.videoplayer.saxplayer.utils.SizeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Rows of the folder list it is handed (name, video count, size), the checked ones marked.
 */
public class FolderAdapter extends BaseAdapter {
    private final Context context;
    private final List<FolderItem> folders;
    /**
     * Marks are keyed by row position, not by folder. A missing key reads as false, and
     * clearSelection removes all marks.
     */
    private final SparseBooleanArray checked = new SparseBooleanArray();
    /**
     * Folder paths waiting to be removed. All access goes through this list's own lock.
     */
    private final List<String> dropped = new ArrayList<>();

    public FolderAdapter(Context context, List<FolderItem> folders) {
        this.context = context;
        // The reference is stored, not copied, so removals in notifyDataSetChanged also change the
        // caller's list.
        this.folders = folders;
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and every text and the background are set again
        // below.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.row_folder, parent, false);
        // A count of 1 reads "1 video"; any other count reads as the number plus "videos", for
        // example "0 videos" or "3 videos". The size uses 1024-byte units, so 1536 bytes shows as
        // "1.5 KB".
        FolderItem folder = folders.get(position);
        ((TextView) row.findViewById(R.id.folder_name)).setText(folder.getName());
        ((TextView) row.findViewById(R.id.folder_count)).setText(folder.getVideoCount() == 1
                ? "1 video" : folder.getVideoCount() + " videos");
        ((TextView) row.findViewById(R.id.folder_size)).setText(SizeFormatter.formatSize(folder.getSize(), false));
        // Background colors must be set in both branches, because recycled rows keep their old
        // color otherwise.
        row.setBackgroundColor(checked.get(position)
                ? context.getResources().getColor(R.color.row_checked) : Color.TRANSPARENT);
        return row;
    }

    public void setItemChecked(int position, boolean isChecked) {
        // Each call also runs notifyDataSetChanged, so any queued folder removals take effect at
        // the same time.
        checked.put(position, isChecked);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        checked.clear();
        notifyDataSetChanged();
    }

    // The folders at these paths leave the list at the next redraw, which runs on the main thread,
    // so that the list never changes under a layout.
    public void setSelectedFolders(List<String> paths) {
        // This only queues the paths; the list does not change yet. The same path queued twice is
        // harmless, because removal checks with contains.
        synchronized (dropped) {
            dropped.addAll(paths);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        synchronized (dropped) {
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the list. Each folder's path is looked up in dropped with a linear search.
            Iterator<FolderItem> it = folders.iterator();
            while (it.hasNext()) {
                if (dropped.contains(it.next().getPath())) {
                    it.remove();
                }
            }
            // Clearing the queue means a folder added later under the same path is not removed by
            // an old request.
            dropped.clear();
        }
        super.notifyDataSetChanged();
    }
}
