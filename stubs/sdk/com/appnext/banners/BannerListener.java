// Stand-in for the Appnext SDK (an ad service, not rebuilt): only what the app calls.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public class BannerListener {
    public void onError(AppnextError error) {
    }
}
