// Stand-in for the Appnext SDK (an ad service, not rebuilt): only what the app calls.
// A plain view.
package com.appnext.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
