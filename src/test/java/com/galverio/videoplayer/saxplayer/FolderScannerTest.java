/*
 * Checks that FolderScanner groups videos by the folder that directly holds them, and that
 * SizeFormatter picks the unit for a byte count.
 */
package com.galverio.videoplayer.saxplayer;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.galverio.videoplayer.saxplayer.model.FolderItem;
import com.galverio.videoplayer.saxplayer.model.VideoItem;
import com.galverio.videoplayer.saxplayer.utils.FolderScanner;
import com.galverio.videoplayer.saxplayer.utils.SizeFormatter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

public class FolderScannerTest extends AppTest {

    @Test
    public void aSubfolderIsAFolderOfItsOwn() throws Exception {
        // Night.mp4, a copy of City.mp4, goes into Movies/Old under external storage, so the scan
        // must list Old as a folder of its own and leave Movies at two videos.
        File old = new File(Environment.getExternalStorageDirectory(), "videos/Movies/Old");
        old.mkdirs();
        Files.copy(new File("src/test/resources/videos/Movies/City.mp4").toPath(), new File(old, "Night.mp4").toPath());
        File videos = registerVideos();
        FolderScanner scanner = new FolderScanner(RuntimeEnvironment.getApplication());
        scanner.scan();
        StringBuilder folders = new StringBuilder();
        for (FolderItem folder : scanner.getFolders()) {
            folders.append(folder.getName()).append(' ').append(folder.getVideoCount()).append(' ');
        }
        // Folders come in name order, each counting only the videos directly inside it.
        assertEquals("Camera 1 Movies 2 Old 1 ", folders.toString());
        StringBuilder movies = new StringBuilder();
        for (VideoItem video : scanner.getVideosByPath(new File(videos, "Movies").getPath())) {
            movies.append(video.getName()).append(' ');
        }
        assertEquals("Beach.mp4 City.mp4 ", movies.toString());
    }

    @Test
    public void sizesAreShownInTheLargestWholeUnit() {
        // Each size takes the largest unit of 1024 it reaches: 1572864 is 1.5 × 1048576, and 2L <<
        // 30 is 2 × 1073741824. With the flag true, 1000 bytes already make 1.0 KB, where 1023
        // bytes without it stay in bytes.
        assertEquals("1023 B", SizeFormatter.formatSize(1023, false));
        assertEquals("1.0 KB", SizeFormatter.formatSize(1024, false));
        assertEquals("1.5 MB", SizeFormatter.formatSize(1572864, false));
        assertEquals("2.0 GB", SizeFormatter.formatSize(2L << 30, false));
        assertEquals("1.0 KB", SizeFormatter.formatSize(1000, true));
    }
}
