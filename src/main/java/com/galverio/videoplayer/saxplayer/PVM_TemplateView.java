/*
 * A FrameLayout that builds a single TextView child in its constructor. setNativeAd writes the
 * ad's headline into that child. setStyles applies only the main background from a TemplateStyle.
 */
package com.galverio.videoplayer.saxplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows an AdMob native ad: its headline, on the style's background.
 */
public class PVM_TemplateView extends FrameLayout {
    private final TextView headline;

    /**
     * This two-argument constructor is the one the layout inflater calls when the view appears in
     * XML.
     */
    public PVM_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headline = new TextView(context);
        addView(headline);
    }

    public void setStyles(TemplateStyle styles) {
        // A style with no main background leaves the view's current background as it is.
        if (styles.getMainBackgroundStyle() != null) {
            setBackground(styles.getMainBackgroundStyle());
        }
    }

    /**
     * Only the headline text is read from the ad.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
    }
}
