package com.galverio.videoplayer.saxplayer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

public class FolderActivityTest extends AppTest {

    @Test
    public void listsEveryFolderWithItsCountAndSize() throws Exception {
        loadConfig("foldernativemode", "fb", "folderitemclickmode", "off");
        registerVideos();
        FolderActivity activity = open(FolderActivity.class, new Intent());
        ListView list = activity.findViewById(R.id.listview);
        assertEquals("Camera 1 videos 1.9 KB \nMovies 2 videos 5.9 KB \n", rows(list));
        System.out.println("children " + list.getChildCount() + " h=" + list.getHeight() + " root " + activity.getWindow().getDecorView().getHeight());
    }
}
