/*
 * Home screen with two buttons, one opening VideoActivity and one opening FolderActivity, with ads
 * from three SDKs placed around them. onCreate checks connectivity and AdConfig.isActive_adMob. It
 * then reads the first entry of PVM_MyApplication.xnsvideo_data and uses its mainnativemode,
 * mainactbannermode and twobtnmode strings to load one native ad, one banner and one interstitial
 * from the Facebook, AdMob or Appnext SDK. Each tap stores its target in nextScreen and shows the
 * interstitial of the current twobtnmode if it has loaded, and that ad's close callback reads
 * nextScreen to open the screen. With no loaded ad the tap opens the screen directly.
 */
package com.galverio.videoplayer.saxplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Inflated Facebook native ad unit, assigned in renderFbNativeAd and passed to
     * registerViewForInteraction as the ad's root view.
     */
    private LinearLayout adView;

    private LinearLayout nativeAdContainer;
    /**
     * AdMob interstitial created in setupAdMobInterstitial; it stays null when that method is
     * never reached, which the click listeners check before showing it.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd1;

    /**
     * This and the view fields below are looked up by findNativeAdViews and written by the Appnext
     * native onAdLoaded callback.
     */
    NativeAdView nativeAdView;
    private com.facebook.ads.NativeAd nativeAd;
    private com.facebook.ads.InterstitialAd fbinterstitialAd;
    TextView description;
    TextView rating;
    Button button;
    MediaView mediaView;
    ImageView imageView;
    TextView textView;
    ProgressBar progressBar;
    /**
     * Appnext interstitial, null unless loadAppnextInterstitial ran.
     */
    Interstitial interstitial_Ad;
    BannerView bannerView1;
    ColorDrawable background;
    /**
     * AdMob native template, made visible only once an AdMob native ad arrives.
     */
    PVM_TemplateView template;

    private Button llstart, llfolder;
    // Screen to open after an interstitial: 0 = VideoActivity, 1 = FolderActivity
    int nextScreen;

    /**
     * Inflates the Facebook ad unit into native_ad_container, fills its texts from the loaded ad
     * and registers click targets. unregisterView first detaches the ad from any views it was
     * registered with, so registering again below is allowed. The child views are found through
     * the activity, which works because the inflated unit is already attached to the container by
     * then.
     */
    private void renderFbNativeAd(com.facebook.ads.NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
        adView = (LinearLayout) inflater.inflate(R.layout.maker_fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        // Same container as nativeAdContainer, so the AdChoices view is inserted at index 0, ahead
        // of the inflated ad unit added just above.
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = (AdIconView) findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the views in clickableViews, here the title and the button, respond to taps; media
        // and icon views are passed separately for display.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Starts an asynchronous Facebook native load with the fb_mainnativead placement from the
     * first config entry; rendering happens only in onAdLoaded, and an error leaves the container
     * empty.
     */
    private void loadFbNativeAd() {
        nativeAd = new com.facebook.ads.NativeAd(this, PVM_MyApplication.xnsvideo_data.get(0).fb_mainnativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Skips a callback for an ad object other than the one now held in the field, so a
                // replaced or cleared request is never rendered.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                renderFbNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Builds a fresh request for each load; the interstitial must already have its ad unit id from
     * setupAdMobInterstitial.
     */
    private void loadAdMobInterstitial() {
        AdRequest.Builder adRequestBuilder1 = new AdRequest.Builder();
        adRequestBuilder1.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest1 = adRequestBuilder1.build();
        mInterstitialAd1.loadAd(adRequest1);
    }

    /**
     * Called at the end of onCreate, after the Appnext native load has been started, so the
     * Appnext onAdLoaded callback relies on the load finishing after onCreate returns.
     */
    private void findNativeAdViews() {
        nativeAdView = (NativeAdView) this.findViewById(R.id.na_view);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        imageView = (ImageView) findViewById(R.id.na_icon);
        textView = (TextView) findViewById(R.id.na_title);
        mediaView = (MediaView) findViewById(R.id.na_media);
        button = (Button) findViewById(R.id.install);
        rating = (TextView) findViewById(R.id.rating);
        description = (TextView) findViewById(R.id.description);
    }

    /**
     * Creates the AdMob interstitial, and gives it the ad unit id and close listener and loads it
     * only when ADMOB_FETCH_IDS is set. Without that flag the object exists but is never loaded,
     * so isLoaded stays false; the click listeners test the same flag first and navigate directly.
     * Any exception is swallowed, leaving whatever was set up before it.
     */
    public void setupAdMobInterstitial() {
        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);

        if (AdConfig.isActive_adMob) {
            try {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    mInterstitialAd1.setAdUnitId(AdConfig.ADMOB_INTER_AD);
                    mInterstitialAd1.setAdListener(new com.google.android.gms.ads.AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        // Navigation waits until the ad is closed; the click handler set nextScreen
                        // beforehand. Either value of check_localad leads to the same screen for a
                        // given nextScreen.
                        @Override
                        public void onAdClosed() {
                            if (PVM_MyApplication.xnsvideo_data.get(0).check_localad) {
                                if (nextScreen == 0) {
                                    startActivity(new Intent(MainActivity.this, VideoActivity.class));
                                }
                                if (nextScreen == 1) {
                                    startActivity(new Intent(MainActivity.this, FolderActivity.class));
                                }
                            } else {
                                if (nextScreen == 0) {
                                    startActivity(new Intent(MainActivity.this, VideoActivity.class));
                                }
                                if (nextScreen == 1) {
                                    startActivity(new Intent(MainActivity.this, FolderActivity.class));
                                }
                            }
                            // Requests the next interstitial after each close so a later tap can
                            // show an ad again.
                            loadAdMobInterstitial();
                        }
                    });
                    loadAdMobInterstitial();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Builds a standard BANNER size AdMob view from the application context and appends it to
     * l_adview, only when ADMOB_FETCH_IDS is set. Failures such as a missing container are
     * swallowed, so the screen just shows no banner.
     */
    public void loadAdMobBanner() {
        try {
            if (AdConfig.ADMOB_FETCH_IDS) {
                com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.setAdUnitId(AdConfig.ADMOB_BANNER_AD);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                mAdView.loadAd(adRequest);
                LinearLayout linearLayout = findViewById(R.id.l_adview);
                linearLayout.addView(mAdView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Creates the Appnext interstitial with the fb_twobtninter placement and starts loading before
     * the close and error callbacks are attached. Nothing here reloads it after it closes, so
     * whether a later tap shows it again depends on what isAdLoaded reports at that time.
     */
    public void loadAppnextInterstitial() {
        interstitial_Ad = new Interstitial(this, PVM_MyApplication.xnsvideo_data.get(0).fb_twobtninter);
        interstitial_Ad.loadAd();
        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {

            // Opens the screen the user tapped once the ad is closed, using nextScreen set by the
            // click listener.
            @Override
            public void onAdClosed() {
                if (nextScreen == 0) {
                    startActivity(new Intent(MainActivity.this, VideoActivity.class));
                }
                if (nextScreen == 1) {
                    startActivity(new Intent(MainActivity.this, FolderActivity.class));
                }

            }
        });
        // Load errors are ignored; the click listener then finds no loaded ad and opens the screen
        // directly.
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @SuppressLint("WrongConstant")
            @Override
            public void adError(String er) {
            }
        });
    }

    /**
     * Loads an Appnext native ad with the fb_mainnativead placement into the views found by
     * findNativeAdViews. The request asks for static-only caching, any creative type, and short,
     * low-quality video.
     */
    public void loadAppnextNativeAd() {
        com.appnext.nativeads.NativeAd  nativeAd1 = new com.appnext.nativeads.NativeAd(this, PVM_MyApplication.xnsvideo_data.get(0).fb_mainnativead);
        nativeAd1.setPrivacyPolicyColor(0);
        nativeAd1.setAdListener(new com.appnext.nativeads.NativeAdListener() {
            @Override
            public void adImpression(com.appnext.nativeads.NativeAd ad) {
                super.adImpression(ad);
                //Ad impression recorded
            }

            @Override
            public void onAdClicked(com.appnext.nativeads.NativeAd ad) {
                super.onAdClicked(ad);
            }

            @Override
            public void onAdLoaded(com.appnext.nativeads.NativeAd ad, AppnextAdCreativeType creativeType) {
                super.onAdLoaded(ad, creativeType);
                // Reveals the native view and hides the spinner before filling the icon, title,
                // media, rating and description, then makes the whole native view clickable and
                // binds the ad to it.
                nativeAdView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                ad.downloadAndDisplayImage(getApplicationContext(), imageView, ad.getIconURL());
                textView.setText(ad.getAdTitle());
                ad.setMediaView(mediaView);
                rating.setText(ad.getStoreRating());
                description.setText(ad.getAdDescription());
                ad.registerClickableViews(nativeAdView);
                ad.setNativeAdView(nativeAdView);
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onError(com.appnext.nativeads.NativeAd ad, AppnextError error) {
                super.onError(ad, error);
                // On error only the spinner is hidden; the native view keeps the visibility set in
                // the layout.
                progressBar.setVisibility(View.GONE);
            }
        });
        nativeAd1.loadAd(new NativeAdRequest().setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY).setCreativeType(NativeAdRequest.CreativeType.ALL).setVideoLength(NativeAdRequest.VideoLength.SHORT).setVideoQuality(NativeAdRequest.VideoQuality.LOW));
    }

    /**
     * Shows the Appnext banner declared in the layout with the fb_mainactbannerad placement. It is
     * made visible right after loadAd, before any load result arrives. Exceptions, including a
     * missing banner1 view, are swallowed.
     */
    public void loadAppnextBanner() {
        try {
            bannerView1 = (BannerView) findViewById(R.id.banner1);
            bannerView1.setPlacementId(PVM_MyApplication.xnsvideo_data.get(0).fb_mainactbannerad);
            bannerView1.loadAd(new BannerAdRequest());
            bannerView1.setVisibility(View.VISIBLE);
            bannerView1.setBannerListener(new BannerListener() {
                @Override
                public final void onError(final AppnextError error) {
                    super.onError(error);
                }
            });

        } catch (final Exception e) {
        }
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected; a null active network gives false. Any exception is logged and treated as
     * offline.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }


    /**
     * Adds a 320 by 50 Facebook banner with the fb_mainactbannerad placement to adViewContainer
     * and loads it. The listener callbacks do nothing, so a failed load just leaves the container
     * without content. Exceptions are swallowed.
     */
    public void loadFbBanner() {
        try {
            RelativeLayout adContainer = (RelativeLayout)this.findViewById(R.id.adViewContainer);
            AdView adView  = new AdView(this, PVM_MyApplication.xnsvideo_data.get(0).fb_mainactbannerad, AdSize.BANNER_320_50);

            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, com.facebook.ads.AdError error) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            adView.setAdListener(adListener);

            adContainer.addView(adView);
            adView.loadAd();

        } catch (Exception e) {
        }

    }

    /**
     * Creates and loads the Facebook interstitial with the fb_twobtninter placement. The
     * constructor runs outside the try block, so an exception from it reaches onCreate, while
     * errors during listener setup or loading are swallowed.
     */
    public void loadFbInterstitial() {

        fbinterstitialAd = new com.facebook.ads.InterstitialAd(this, PVM_MyApplication.xnsvideo_data.get(0).fb_twobtninter);
        try {
            com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    if (PVM_MyApplication.xnsvideo_data.get(0).check_localad) {
                        if (nextScreen == 0) {
                            startActivity(new Intent(MainActivity.this, VideoActivity.class));
                        }
                        if (nextScreen == 1) {
                            startActivity(new Intent(MainActivity.this, FolderActivity.class));
                        }
                    } else {
                        if (nextScreen == 0) {
                            startActivity(new Intent(MainActivity.this, VideoActivity.class));
                        }
                        if (nextScreen == 1) {
                            startActivity(new Intent(MainActivity.this, FolderActivity.class));
                        }
                    }

                    // Reloads the same interstitial object after dismissal so the next tap can
                    // show it; the chosen screen has already been started above.
                    fbinterstitialAd.loadAd();

                }
            };


            fbinterstitialAd.setAdListener(interstitialAdListener);
            fbinterstitialAd.loadAd();

        } catch (Exception e) {
        }
    }
    /**
     * Initializes the Mobile Ads SDK with ADMOB_APP_ID on every call, then loads one unified
     * native ad for ADMOB_NATIVE_AD and hands it to the template. No failure listener is set, so
     * on failure the template keeps its layout visibility.
     */
    public void loadAdMobNativeAd() {

        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // The template becomes visible and receives background as its main background
                // style before the ad is bound to it.
                template.setVisibility(View.VISIBLE);
                TemplateStyle.TemplateStyleBuilder builder = new TemplateStyle.TemplateStyleBuilder();
                builder.withMainBackground(background);
                TemplateStyle ts = builder.build();
                template.setStyles(ts);
                template.setNativeAd(unifiedNativeAd);            }

        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }
    /**
     * Sets up the layout and the Appnext SDK, then starts ad loads only when online and when
     * AdConfig.isActive_adMob holds. The buttons are wired in every case, so offline taps find no
     * loaded interstitial and navigate directly. The click listeners still read the first config
     * entry, so xnsvideo_data must hold at least one element even offline, or get(0) throws.
     */
    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        template = findViewById(R.id.my_mid_template);
        // Initializes the Appnext SDK before any of the Appnext loaders below run.
        Appnext.init(this);

        if (isNetworkAvailable()) {
            // Each mode string selects one provider. For the native ad and the banner, off hides
            // the whole layout section, and a value matching no branch leaves the section as the
            // layout declares it.
            if (AdConfig.isActive_adMob) {
                if (PVM_MyApplication.xnsvideo_data.get(0).mainnativemode.equals("fb")) {
                    loadFbNativeAd();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).mainnativemode.equals("admob")) {
                    loadAdMobNativeAd();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).mainnativemode.equals("appnext")) {
                    loadAppnextNativeAd();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).mainnativemode.equals("off")) {
                    findViewById(R.id.mainnativelayout).setVisibility(View.GONE);
                }
                if (PVM_MyApplication.xnsvideo_data.get(0).mainactbannermode.equals("fb")) {
                    loadFbBanner();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).mainactbannermode.equals("admob")) {
                    loadAdMobBanner();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).mainactbannermode.equals("appnext")) {
                    loadAppnextBanner();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).mainactbannermode.equals("off")) {
                    findViewById(R.id.mainbannerlayout).setVisibility(View.GONE);
                }
                // There is no off branch for interstitials: with off or an unknown mode nothing is
                // loaded here, and the click listeners decide what a tap does.
                if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("fb")) {
                    loadFbInterstitial();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("admob")) {
                    setupAdMobInterstitial();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("appnext")) {
                    loadAppnextInterstitial();
                }


            }

        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }

        // Runs after the ad loads are started; see findNativeAdViews for why the Appnext callback
        // still finds these views.
        findNativeAdViews();
        llstart = (Button) findViewById(R.id.llstart);
        llstart.setOnClickListener(new VideoClickListener());
        llfolder = (Button) findViewById(R.id.llfolder);
        llfolder.setOnClickListener(new FolderClickListener());
    }

    /**
     * Sets nextScreen to 0 before showing any ad, so the close callback opens VideoActivity. With
     * no loaded ad it opens the screen at once. If twobtnmode matches no branch, a tap does
     * nothing.
     */
    class VideoClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            nextScreen = 0;
            // Each provider branch checks its own interstitial for null and loaded state. A shown
            // ad leaves navigation to its close callback, so also starting the activity here would
            // open the screen twice.
            if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("admob")) {
                // When ADMOB_FETCH_IDS is false the interstitial was never loaded, so the tap
                // navigates at once.
                if (AdConfig.ADMOB_FETCH_IDS) {
                    if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, VideoActivity.class));
                    }
                } else {
                    startActivity(new Intent(MainActivity.this, VideoActivity.class));
                }

            } else if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("fb")) {
                if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                } else {
                    startActivity(new Intent(MainActivity.this, VideoActivity.class));
                }

            } else if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("appnext")) {
                // Appnext's isAdLoaded alone decides whether the ad is shown, since
                // loadAppnextInterstitial loads only once.
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                    interstitial_Ad.showAd();
                } else {
                    startActivity(new Intent(MainActivity.this, VideoActivity.class));

                }
            } else if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("off")) {
                startActivity(new Intent(MainActivity.this, VideoActivity.class));
            }
        }
    }

    /**
     * Same flow as VideoClickListener, but sets nextScreen to 1 so the close callbacks open
     * FolderActivity.
     */
    class FolderClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Must be set before any show call so whichever close callback runs later reads 1.
            nextScreen = 1;
            if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("admob")) {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    if (mInterstitialAd1 != null && mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, FolderActivity.class));
                    }
                } else {
                    startActivity(new Intent(MainActivity.this, FolderActivity.class));
                }
            } else if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("fb")) {
                if (fbinterstitialAd != null && fbinterstitialAd.isAdLoaded()) {
                    fbinterstitialAd.show();
                } else {
                    startActivity(new Intent(MainActivity.this, FolderActivity.class));
                }
            } else if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("appnext")) {
                // As in VideoClickListener, a shown Appnext ad depends on its close callback to
                // open FolderActivity.
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                    interstitial_Ad.showAd();
                } else {
                    startActivity(new Intent(MainActivity.this, FolderActivity.class));
                }
            } else if (PVM_MyApplication.xnsvideo_data.get(0).twobtnmode.equals("off")) {
                // With off the tap always opens FolderActivity without an ad, while a mode
                // matching none of these branches makes the tap do nothing.
                startActivity(new Intent(MainActivity.this, FolderActivity.class));
            }
        }
    }
}
