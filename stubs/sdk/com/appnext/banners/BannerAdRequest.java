// Stand-in for the Appnext SDK (an ad service, not rebuilt): only what the app calls.
package com.appnext.banners;

public class BannerAdRequest {
}
