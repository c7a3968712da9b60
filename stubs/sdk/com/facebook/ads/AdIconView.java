// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): only what the app calls.
// A plain view.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
