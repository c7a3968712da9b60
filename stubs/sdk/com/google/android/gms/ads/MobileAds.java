// Stand-in for Google Mobile Ads (an ad service, not rebuilt): only what the app calls.
// There is no SDK to start: initialize does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
