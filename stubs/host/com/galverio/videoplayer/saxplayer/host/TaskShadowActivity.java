// Stand-in for the host's task: notes an activity's finishAffinity, which closes the activities
// below it too, so that the launcher can close them.
package com.galverio.videoplayer.saxplayer.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(Activity.class)
public class TaskShadowActivity extends ShadowActivity {
    static boolean affinityFinished;

    @Implementation
    @Override
    protected void finishAffinity() {
        super.finishAffinity();
        affinityFinished = true;
    }
}
