// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt): only what the app calls.
// A load answers later on the main thread: a non-empty placement id loads, an empty one fails.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class AdLoad implements Ad {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    final String placementId;
    boolean loaded;

    AdLoad(String placementId) {
        this.placementId = placementId;
    }

    abstract AdListener listener();

    public void loadAd() {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                loaded = placementId != null && !placementId.isEmpty();
                if (listener() == null) {
                    return;
                }
                if (loaded) {
                    listener().onAdLoaded(AdLoad.this);
                } else {
                    listener().onError(AdLoad.this, new AdError());
                }
            }
        });
    }
}
