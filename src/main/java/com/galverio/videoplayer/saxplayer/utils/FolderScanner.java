/*
 * Queries the media store for videos, groups them into FolderItems by parent directory, and
 * deletes videos both from disk and from the store. The scan result is kept in folders until the
 * next scan replaces it.
 */
package com.galverio.videoplayer.saxplayer.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateUtils;

import com.galverio.videoplayer.saxplayer.model.FolderItem;
import com.galverio.videoplayer.saxplayer.model.VideoItem;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the device's videos from the media store, groups them by folder, and deletes them.
 */
public class FolderScanner {
    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    /**
     * The order of these columns is fixed. query reads them by index, from 0 for DATA to 7 for
     * SIZE, so reordering them breaks the mapping.
     */
    private static final String[] COLUMNS = {
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.TITLE,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.RESOLUTION,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE};

    private final ContentResolver resolver;
    /**
     * Empty until scan runs. Each scan builds a new list rather than changing the old one.
     */
    private List<FolderItem> folders = new ArrayList<>();

    public FolderScanner(Context context) {
        resolver = context.getContentResolver();
    }

    // Groups every video by the folder it is in, folders in path order.
    public void scan() {
        // TreeMap keeps its keys sorted as plain strings, so folders come out in case-sensitive
        // path order.
        Map<String, FolderItem> byPath = new TreeMap<>();
        for (VideoItem video : getAllVideos()) {
            File folder = new File(video.getPath()).getParentFile();
            FolderItem item = byPath.get(folder.getPath());
            if (item == null) {
                item = new FolderItem(folder.getName(), folder.getPath());
                byPath.put(folder.getPath(), item);
            }
            // Adds one to the folder's count and adds the video's bytes to its total size.
            item.addVideo(video);
        }
        folders = new ArrayList<>(byPath.values());
    }

    public List<FolderItem> getFolders() {
        return folders;
    }

    public List<VideoItem> getAllVideos() {
        return query(null, null);
    }

    // The videos directly in the folder at path, not those of its subfolders.
    public List<VideoItem> getVideosByPath(String path) {
        // LIKE path + "/%" also matches files in deeper subfolders, so the loop below keeps only
        // exact parents. For example, for /sdcard/Movies it keeps /sdcard/Movies/a.mp4 and drops
        // /sdcard/Movies/old/b.mp4.
        List<VideoItem> videos = query(MediaStore.Video.Media.DATA + " LIKE ?", new String[]{path + "/%"});
        Iterator<VideoItem> it = videos.iterator();
        while (it.hasNext()) {
            if (!new File(it.next().getPath()).getParent().equals(path)) {
                it.remove();
            }
        }
        return videos;
    }

    public void deleteFolders(List<String> paths) {
        for (String path : paths) {
            // Each folder is queried again at delete time, so only the videos directly inside it
            // are removed.
            deleteVideos(getVideosByPath(path));
        }
    }

    public void deleteVideos(List<VideoItem> videos) {
        for (VideoItem video : videos) {
            // The file is removed first, then its media store row, matched by its full path.
            new File(video.getPath()).delete();
            resolver.delete(VIDEOS, MediaStore.Video.Media.DATA + " = ?", new String[]{video.getPath()});
        }
    }

    private List<VideoItem> query(String selection, String[] selectionArgs) {
        ArrayList<VideoItem> videos = new ArrayList<>();
        // Results are sorted by display name.
        Cursor cursor = resolver.query(VIDEOS, COLUMNS, selection, selectionArgs,
                MediaStore.Video.Media.DISPLAY_NAME);
        // A null cursor yields an empty list rather than an exception.
        if (cursor == null) {
            return videos;
        }
        try {
            DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
            while (cursor.moveToNext()) {
                // DATE_ADDED is in seconds and is multiplied by 1000 for Date. DURATION is in
                // milliseconds and is divided by 1000, so 125000 ms shows as "02:05".
                videos.add(new VideoItem(
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(0),
                        dateFormat.format(new Date(cursor.getLong(3) * 1000)),
                        cursor.getString(4),
                        cursor.getString(5),
                        DateUtils.formatElapsedTime(cursor.getLong(6) / 1000),
                        cursor.getLong(7)));
            }
        } finally {
            // The cursor is closed even if building a row throws.
            cursor.close();
        }
        return videos;
    }
}
