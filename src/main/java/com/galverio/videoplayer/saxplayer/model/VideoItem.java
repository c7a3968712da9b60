/*
 * A fixed, Serializable record of one video, so a list of them can travel in a Bundle. The date
 * and duration arrive as ready-made text; the size stays in raw bytes and is formatted on request.
 */
package com.galverio.videoplayer.saxplayer.model;

import com.galverio.videoplayer.saxplayer.utils.SizeFormatter;

import java.io.Serializable;

/**
 * One video of the media store, with its texts as the screens show them.
 */
public class VideoItem implements Serializable {
    private final String title;
    private final String name;
    private final String path;
    private final String dateAdded;
    private final String mimeType;
    private final String resolution;
    private final String duration;
    /**
     * Size in bytes, as the media store gave it.
     */
    private final long size;

    public VideoItem(String title, String name, String path, String dateAdded, String mimeType,
                     String resolution, String duration, long size) {
        this.title = title;
        this.name = name;
        this.path = path;
        this.dateAdded = dateAdded;
        this.mimeType = mimeType;
        this.resolution = resolution;
        this.duration = duration;
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getResolution() {
        return resolution;
    }

    public String getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    /**
     * The size is formatted on every call using 1024-byte units, so 1048576 bytes gives "1.0 MB".
     */
    public String getFormattedSize() {
        return SizeFormatter.formatSize(size, false);
    }
}
