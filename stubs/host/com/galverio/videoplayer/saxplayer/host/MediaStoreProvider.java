// Stand-in for the host's media store (Robolectric has none): a content provider for the authority
// "media" that indexes the video files under the external storage directory when it is registered
// (path, names, size, date, mime type by extension, and for MP4 the duration and resolution read
// from the file), and answers queries and deletes with their selections.
package com.galverio.videoplayer.saxplayer.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.mp4parser.boxes.iso14496.part12.TrackHeaderBox;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MediaStoreProvider extends ContentProvider {
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put("mp4", "video/mp4");
        MIME_TYPES.put("m4v", "video/mp4");
        MIME_TYPES.put("3gp", "video/3gpp");
        MIME_TYPES.put("mkv", "video/x-matroska");
        MIME_TYPES.put("webm", "video/webm");
        MIME_TYPES.put("avi", "video/x-msvideo");
        MIME_TYPES.put("mov", "video/quicktime");
    }

    private SQLiteDatabase db;

    // Copies the folder of videos into the external storage directory, then registers the store.
    public static File register(File videos) throws IOException {
        final Path from = videos.toPath();
        final Path to = new File(Environment.getExternalStorageDirectory(), videos.getName()).toPath();
        Files.walkFileTree(from, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException {
                Files.createDirectories(to.resolve(from.relativize(dir)));
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                Files.copy(file, to.resolve(from.relativize(file)), StandardCopyOption.REPLACE_EXISTING);
                return FileVisitResult.CONTINUE;
            }
        });
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        return to.toFile();
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE video (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _display_name TEXT,"
                + " date_added INTEGER, mime_type TEXT, resolution TEXT, duration INTEGER, _size INTEGER)");
        index(Environment.getExternalStorageDirectory());
        return true;
    }

    private void index(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String mimeType = dot < 0 ? null : MIME_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.US));
            if (file.isDirectory()) {
                index(file);
            } else if (mimeType != null) {
                ContentValues values = new ContentValues();
                values.put("_data", file.getAbsolutePath());
                values.put("title", name.substring(0, dot));
                values.put("_display_name", name);
                values.put("date_added", file.lastModified() / 1000);
                values.put("mime_type", mimeType);
                values.put("_size", file.length());
                readMp4(file, values);
                db.insert("video", null, values);
            }
        }
    }

    // Duration (ms) and resolution of an ISO media file; other files keep them empty.
    private static void readMp4(File file, ContentValues values) {
        try (IsoFile iso = new IsoFile(file)) {
            MovieHeaderBox header = iso.getMovieBox().getMovieHeaderBox();
            values.put("duration", header.getDuration() * 1000 / header.getTimescale());
            for (TrackBox track : iso.getMovieBox().getBoxes(TrackBox.class)) {
                TrackHeaderBox trackHeader = track.getTrackHeaderBox();
                if (trackHeader.getWidth() > 0) {
                    values.put("resolution", (int) trackHeader.getWidth() + "x" + (int) trackHeader.getHeight());
                }
            }
        } catch (IOException | RuntimeException e) {
            values.put("duration", 0);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri is ignored, so every query reads the one video table, unlike Android's media
        // store, which picks the table from the URI it is given.
        return db.query("video", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("video", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI, unlike Android's media store, which names a MIME type for the
        // URIs it serves.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Rejects every insert, unlike Android's media store, which accepts new rows; here rows
        // come only from the index built in onCreate.
        throw new UnsupportedOperationException("The media store indexes files itself");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Rejects every update as well, unlike Android's media store, which lets callers change
        // rows.
        throw new UnsupportedOperationException("The media store indexes files itself");
    }
}
