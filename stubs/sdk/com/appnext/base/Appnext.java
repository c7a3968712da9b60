// Stand-in for the Appnext SDK (an ad service, not rebuilt): only what the app calls.
// There is no SDK to start: init does nothing.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static void init(Context context) {
    }
}
