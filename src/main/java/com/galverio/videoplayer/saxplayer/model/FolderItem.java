package com.galverio.videoplayer.saxplayer.model;

/**
 * A folder that holds videos: its name, path, how many videos and their total size in bytes.
 */
public class FolderItem {
    private final String name;
    private final String path;
    private int videoCount;
    private long size;

    public FolderItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public void addVideo(VideoItem video) {
        videoCount++;
        size += video.getSize();
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public long getSize() {
        return size;
    }
}
