/*
 * Shows a full-screen splash, fetches the app's remote ad configuration, may show one splash
 * interstitial, and then opens Helo_Start_Activity and finishes. onCreate either starts the config
 * request and a 7-second fallback timer right away or waits for the permission result.
 * fetchSplashConfig turns the JSON reply into AdConfig2 entries in the static xnsvideo_data list.
 * It then picks the Facebook, AdMob or Appnext loader, or none, from the first entry's splashmode.
 * The fallback timer and the reply race each other: the reply cancels the timer, and the timer
 * sets isTimerStarted so a late reply skips the ad.
 */
package com.galverio.videoplayer.saxplayer;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.MobileAds;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class PVM_SplashScreen extends AppCompatActivity {

    /**
     * Set to this activity in onCreate and used for the package name and permission checks;
     * activity is the same object, passed to the permission request.
     */
    private Context mContext;
    private Activity activity;
    private LinearLayout showingAd;
    GifImageView avLoadingIndicatorView;
    /**
     * One client instance serves the config POST; its callbacks arrive after onCreate has returned
     * and the fallback timer is already running.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Holds the reply's "success" value; only 1 leads to parsing, and any other value leaves
     * navigation to the fallback timer.
     */
    int success = 0;
    /**
     * Public and static, so other classes can read it and it survives this activity. It is cleared
     * at the start of each fetch, and every ad path here reads only index 0.
     */
    public static ArrayList<AdConfig2> xnsvideo_data = new ArrayList<>();
    /**
     * Single-shot fallback timer from startSplashTimer; the config callbacks cancel it before
     * choosing an ad path, and onDestroy cancels it too.
     */
    private Timer adTimer;
    private long timer;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to recognise the
     * reply.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Overlay made visible while an AdMob interstitial waits its 2-second delay before being
     * shown.
     */
    RelativeLayout admob_showing;
    /**
     * Last check_localad value parsed. The failure path copies it into its placeholder entry, so
     * that entry gets false unless an earlier successful parse set it.
     */
    boolean check_localad;
    /**
     * Mode strings from the most recently parsed row; with several rows, these fields end up
     * holding the last row's values, while xnsvideo_data keeps every row.
     */
    String startonenativemode,starttwonativemode,exitnativemode,startonebannermode,starttwobannermode,mainactbannermode,videonativemode,splashmode;

    String tatostartmode,taptostarttwomode,taptostartbackmode,twobtnmode,vdoitemclickmode,folderitemclickmode,exitbtnmode,startappmode,foldernativemode,mainnativemode;
    /**
     * Becomes true once the fallback timer task has run; onCreate and onResume reset it to false.
     * The config reply checks it before loading an ad.
     */
    boolean isTimerStarted;
    /**
     * Facebook interstitial for the splash; cleared to null once the user dismisses it.
     */
    private InterstitialAd interstitialAd;
    private Interstitial appnextinterstitial;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Non-cancelable spinner shown between the Facebook ad loading and being displayed.
     */
    private ProgressDialog progressDialog;

    /**
     * Initialises Mobile Ads with the first entry's app id, then builds an interstitial. An ad is
     * requested and a listener attached only when AdConfig.isActive_adMob is true. Any exception
     * thrown inside is caught and ignored. Must run after xnsvideo_data has at least one entry,
     * because it reads index 0 directly.
     */
    private void showAdmobInterstitial() {
        try {
            MobileAds.initialize(this, PVM_SplashScreen.xnsvideo_data.get(0).admob_appid);
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            if (AdConfig.isActive_adMob) {
                mInterstitialAd.setAdUnitId(PVM_SplashScreen.xnsvideo_data.get(0).admob_interid);
                com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Both branches start Helo_Start_Activity without animation and finish the
                        // splash, so check_localad does not change what happens after the ad
                        // closes.
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent i = new Intent(PVM_SplashScreen.this,
                                    Helo_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();
                        } else {
                            Intent i = new Intent(PVM_SplashScreen.this,
                                    Helo_Start_Activity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i);
                            finish();

                        }
                    }

                    // The error code passed in is ignored; a failed load leads to the same
                    // navigation as closing the ad, so the user still reaches the start screen.
                    @Override
                    public void onAdFailedToLoad(int i) {
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent i_main = new Intent(PVM_SplashScreen.this,
                                    Helo_Start_Activity.class);
                            i_main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i_main);
                            finish();
                        } else {
                            Intent i_main = new Intent(PVM_SplashScreen.this,
                                    Helo_Start_Activity.class);
                            i_main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(i_main);
                            finish();


                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    // Shows the overlay, then HideAdRunnable hides it and displays the ad 2000 ms
                    // later. The Handler posts to the looper of the thread running this callback.
                    @Override
                    public void onAdLoaded() {
                        admob_showing.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new HideAdRunnable(), 2000);
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    // Hides the overlay before calling show, so the overlay is gone when the
                    // interstitial appears.
                    class HideAdRunnable implements Runnable {
                        public void run() {
                            admob_showing.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }
                });
            }
        } catch (Exception e) {
        }

    }

    /**
     * Returns true if any one of the three permissions is granted. For example, storage write
     * granted with the others denied still skips the permission request in onCreate.
     */
    private boolean isAnyPermissionGranted() {
        int result = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE);
        return result == PackageManager.PERMISSION_GRANTED || result1 == PackageManager.PERMISSION_GRANTED || result2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Posts the package name as "packagename" to the config endpoint and fills xnsvideo_data from
     * the reply. Each element of the "data" array becomes one AdConfig2, and row 0 also writes the
     * shared AdConfig ids. The first entry's splashmode then picks the splash ad path. getString
     * and getBoolean throw JSONException for a missing key. That exception stops parsing before
     * the timer is cancelled, so the 7-second timer opens the start screen instead.
     */
    private void fetchSplashConfig() {
        RequestParams params = new RequestParams();
        params.put("packagename", mContext.getPackageName());
        // Cleared before the request is sent, so entries from an earlier fetch never mix with the
        // new reply.
        xnsvideo_data.clear();
        client_snaptube.post(AdConfig.CONFIG_SERVER_URL + "/config/app.php", params, new JsonHttpResponseHandler() {
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Responsestart : ", response.toString());
                try {
                    // getInt throws if "success" is absent; the catch below only prints the stack
                    // trace.
                    success = response.getInt("success");
                    if (success == 1) {
                        JSONArray jsonArray = response
                                .getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Log.i("ARRAY : ", String.valueOf(jsonObject));
                            // Every key read here must be present in each row. One missing key
                            // abandons the rest of the loop, and entries added for earlier rows
                            // remain in the list.
                            check_localad = jsonObject.getBoolean("check_localad");
                            startappmode = jsonObject.getString("startappmode");
                            String strstartappid = jsonObject.getString("startappid");
                            String checkgamezop = jsonObject.getString("check_gamezop_btn");
                            String gamezopurl = jsonObject.getString("gamezop_url");
                            String adAppId = jsonObject.getString("admob_appid");
                            String admobInter = jsonObject.getString("admob_interid");
                            String admobBanner = jsonObject.getString("admob_bannerid");
                            String admobNative = jsonObject.getString("admob_nativeid");


                            startonenativemode = jsonObject.getString("startonenativemode");
                            String fbstartonenativead = jsonObject.getString("fb_startonenativead");
                            starttwonativemode = jsonObject.getString("starttwonativemode");
                            String fbstarttwonativead = jsonObject.getString("fb_starttwonativead");
                            exitnativemode = jsonObject.getString("exitnativemode");
                            String fbexitnativead = jsonObject.getString("fb_exitnativead");
                            startonebannermode = jsonObject.getString("startonebannermode");
                            String fbstartonebannerad = jsonObject.getString("fb_startonebannerad");
                            starttwobannermode = jsonObject.getString("starttwobannermode");
                            String fbstarttwobannerad = jsonObject.getString("fb_starttwobannerad");
                            mainactbannermode = jsonObject.getString("mainactbannermode");
                            String fbmainactbannerad = jsonObject.getString("fb_mainactbannerad");
                            videonativemode = jsonObject.getString("videonativemode");
                            String fbvideonativead = jsonObject.getString("fb_videonativead");
                            foldernativemode = jsonObject.getString("foldernativemode");
                            String fbfoldernativead = jsonObject.getString("fb_foldernativead");
                            mainnativemode = jsonObject.getString("mainnativemode");
                            String fbmainnativead = jsonObject.getString("fb_mainnativead");
                            splashmode = jsonObject.getString("splashmode");
                            // fb_splash_inter is also passed to the Appnext loader as its
                            // placement id, so one config value serves whichever network
                            // splashmode selects.
                            String fbsplash_inter = jsonObject.getString("fb_splash_inter");

                            tatostartmode = jsonObject.getString("tatostartmode");
                            String fbtatostartinter = jsonObject.getString("fb_tatostartinter");
                            taptostarttwomode = jsonObject.getString("taptostarttwomode");
                            String fbtaptostarttwointer = jsonObject.getString("fb_taptostarttwointer");

                            taptostartbackmode = jsonObject.getString("taptostartbackmode");
                            String fbtaptostartbackinter = jsonObject.getString("fb_taptostartbackinter");
                            twobtnmode = jsonObject.getString("twobtnmode");
                            String fbtwobtninter = jsonObject.getString("fb_twobtninter");

                            vdoitemclickmode = jsonObject.getString("vdoitemclickmode");
                            String fbvdoitemclickinter = jsonObject.getString("fb_vdoitemclickinter");
                            folderitemclickmode = jsonObject.getString("folderitemclickmode");
                            String fbfolderitemclickinter = jsonObject.getString("fb_folderitemclickinter");
                            exitbtnmode = jsonObject.getString("exitbtnmode");
                            String fbexitbtninter = jsonObject.getString("fb_exitbtninter");

                            String morebtnapps = jsonObject.getString("moreapps");
                            String strprivacyPloicy = jsonObject.getString("privacypolicy");
                            AdConfig2 msg = new AdConfig2();
                            msg.setStartappid(strstartappid);
                            msg.setCheck_localad(check_localad);
                            msg.setCheck_gamezop_btn(checkgamezop);
                            msg.setGamezop_url(gamezopurl);
                            msg.setAdmob_interid(admobInter);
                            msg.setAdmob_appid(adAppId);
                            msg.setAdmob_bannerid(admobBanner);
                            msg.setAdmob_nativeid(admobNative);
                            msg.setStartappmode(startappmode);
                            msg.setStartonenativemode(startonenativemode);
                            msg.setStarttwonativemode(starttwonativemode);
                            msg.setExitnativemode(exitnativemode);
                            msg.setStartonebannermode(startonebannermode);
                            msg.setMainactbannermode(mainactbannermode);
                            msg.setVideonativemode(videonativemode);
                            msg.setFoldernativemode(foldernativemode);
                            msg.setSplashmode(splashmode);
                            msg.setStarttwobannermode(starttwobannermode);
                            msg.setTatostartmode(tatostartmode);
                            msg.setTaptostarttwomode(taptostarttwomode);
                            msg.setTaptostartbackmode(taptostartbackmode);
                            msg.setTwobtnmode(twobtnmode);
                            msg.setVdoitemclickmode(vdoitemclickmode);
                            msg.setFolderitemclickmode(folderitemclickmode);
                            msg.setExitbtnmode(exitbtnmode);
                            msg.setMainnativemode(mainnativemode);
                            msg.setFb_startonenativead(fbstartonenativead);
                            msg.setFb_starttwonativead(fbstarttwonativead);
                            msg.setFb_exitnativead(fbexitnativead);
                            msg.setFb_startonebannerad(fbstartonebannerad);
                            msg.setFb_taptostartbackinter(fbtaptostartbackinter);
                            msg.setFb_mainactbannerad(fbmainactbannerad);
                            msg.setFb_videonativead(fbvideonativead);
                            msg.setFb_foldernativead(fbfoldernativead);
                            msg.setFb_mainnativead(fbmainnativead);
                            msg.setFb_splash_inter(fbsplash_inter);
                            msg.setFb_starttwobannerad(fbstarttwobannerad);
                            msg.setFb_tatostartinter(fbtatostartinter);
                            msg.setFb_taptostarttwointer(fbtaptostarttwointer);
                            msg.setFb_twobtninter(fbtwobtninter);
                            msg.setFb_vdoitemclickinter(fbvdoitemclickinter);
                            msg.setFb_folderitemclickinter(fbfolderitemclickinter);
                            msg.setFb_exitbtninter(fbexitbtninter);
                            msg.setMoreapps(morebtnapps);
                            msg.setPrivacypolicy(strprivacyPloicy);
                            // Only the first row sets the global AdConfig ids and marks
                            // ADMOB_FETCH_IDS true; later rows reach the list and nothing else.
                            if (i == 0) {
                                AdConfig.ADMOB_INTER_AD = admobInter;
                                AdConfig.ADMOB_BANNER_AD = admobBanner;
                                AdConfig.ADMOB_NATIVE_AD = admobNative;
                                AdConfig.ADMOB_APP_ID = adAppId;
                                AdConfig.MOREAPPS = morebtnapps;
                                AdConfig.STARTAPPAD = strstartappid;
                                AdConfig.PRIVACY_POLICY = strprivacyPloicy;
                                AdConfig.ADMOB_FETCH_IDS = true;
                            }
                            PVM_SplashScreen.xnsvideo_data.add(msg);
                        }
                        // Matching is exact and case-sensitive against "fb", "admob", "appnext"
                        // and "off". Any other value, such as an empty string, skips every branch.
                        // The timer is then not cancelled and opens the start screen after 7
                        // seconds.
                        if (PVM_SplashScreen.xnsvideo_data.get(0).splashmode.equals("fb")) {
                            // Cancelling before the ad starts stops the fallback task from opening
                            // the next screen while the ad is loading or on screen; purge drops
                            // the cancelled task from the timer's queue.
                            if (adTimer != null) {
                                adTimer.cancel();
                                adTimer.purge();
                            }
                            // If the timer already fired, because the reply took longer than 7
                            // seconds, navigation is under way and no ad is loaded.
                            if (!isTimerStarted)
                                loadFacebookInterstitial();
                        } else if (PVM_SplashScreen.xnsvideo_data.get(0).splashmode.equals("admob")) {
                            if (adTimer != null) {
                                adTimer.cancel();
                                adTimer.purge();
                            }
                            if (!isTimerStarted) {
                                showAdmobInterstitial();
                            }
                        } else if (PVM_SplashScreen.xnsvideo_data.get(0).splashmode.equals("appnext")) {
                            if (adTimer != null) {
                                adTimer.cancel();
                                adTimer.purge();
                            }
                            if (!isTimerStarted)
                                loadAppnextInterstitial();
                        } else if (PVM_SplashScreen.xnsvideo_data.get(0).splashmode.equals("off")) {
                            if (adTimer != null) {
                                adTimer.cancel();
                                adTimer.purge();
                            }
                            // With splashmode "off", the start screen opens as soon as the reply
                            // is parsed, unless the timer already did it.
                            if (!isTimerStarted) {
                                Intent i = new Intent(PVM_SplashScreen.this,
                                        Helo_Start_Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Adds one entry whose string fields are empty, so code that later reads index 0 of
            // xnsvideo_data still finds an element. It then cancels the timer and opens the start
            // screen at once. This callback does not consult isTimerStarted.
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                AdConfig2 msg = new AdConfig2();
                msg.setStartappid("");
                msg.setCheck_localad(check_localad);
                msg.setCheck_gamezop_btn("");
                msg.setGamezop_url("");
                msg.setAdmob_interid("");
                msg.setAdmob_appid("");
                msg.setAdmob_bannerid("");
                msg.setAdmob_nativeid("");
                msg.setStartappmode("");
                msg.setStartonenativemode("");
                msg.setStarttwonativemode("");
                msg.setExitnativemode("");
                msg.setStartonebannermode("");
                msg.setMainactbannermode("");
                msg.setVideonativemode("");
                msg.setFoldernativemode("");
                msg.setSplashmode("");
                msg.setStarttwobannermode("");
                msg.setTatostartmode("");
                msg.setTaptostarttwomode("");
                msg.setTaptostartbackmode("");
                msg.setTwobtnmode("");
                msg.setVdoitemclickmode("");
                msg.setFolderitemclickmode("");
                msg.setExitbtnmode("");
                msg.setFb_startonenativead("");
                msg.setFb_starttwonativead("");
                msg.setFb_exitnativead("");
                msg.setFb_startonebannerad("");
                msg.setFb_taptostartbackinter("");
                msg.setFb_mainactbannerad("");
                msg.setFb_videonativead("");
                msg.setFb_foldernativead("");
                msg.setFb_splash_inter("");
                msg.setFb_starttwobannerad("");
                msg.setFb_tatostartinter("");
                msg.setFb_taptostarttwointer("");
                msg.setFb_twobtninter("");
                msg.setFb_vdoitemclickinter("");
                msg.setFb_folderitemclickinter("");
                msg.setFb_exitbtninter("");
                msg.setMoreapps("");
                msg.setPrivacypolicy("");
                // The placeholder's splashmode is empty, so it matches no splash ad mode if it is
                // checked later.
                PVM_SplashScreen.xnsvideo_data.add(msg);
                if (adTimer != null) {
                    adTimer.cancel();
                    adTimer.purge();
                }
                Intent i = new Intent(PVM_SplashScreen.this,
                        Helo_Start_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                finish();
                Log.e("Response : ", responseString);
            }

            // Only defers to the superclass; nothing extra happens when the request completes,
            // whatever the outcome.
            public void onFinish() {


                super.onFinish();
            }
        });

    }

    /**
     * Asks for all three permissions in one request; the system reports the result to
     * onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     */
    private void requestStoragePermissions() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Loads a Facebook interstitial with the application context and the first entry's
     * fb_splash_inter placement id. On load, a spinner covers the screen for 2 seconds before the
     * ad is shown. Dismissing the ad or any load error starts Helo_Start_Activity and finishes the
     * splash.
     */
    public void loadFacebookInterstitial() {
        interstitialAd = new InterstitialAd(getApplicationContext(), xnsvideo_data.get(0).fb_splash_inter);
        // loadAd is called before the listener below is registered.
        interstitialAd.loadAd();
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // check_localad selects between two identical branches, so the result is
                    // always the same start-screen navigation.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent i = new Intent(PVM_SplashScreen.this,
                                Helo_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(PVM_SplashScreen.this,
                                Helo_Start_Activity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i);
                        finish();

                    }
                    // Drops the reference after dismissal so the finished ad object is not kept by
                    // the activity.
                    PVM_SplashScreen.this.interstitialAd = null;

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent i_main = new Intent(PVM_SplashScreen.this,
                                Helo_Start_Activity.class);
                        i_main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i_main);
                        finish();
                    } else {
                        Intent i_main = new Intent(PVM_SplashScreen.this,
                                Helo_Start_Activity.class);
                        i_main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i_main);
                        finish();


                    }
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // setCancelable(false) is applied after show; the back key cannot close the
                    // spinner, which is dismissed only by the worker thread below.
                    progressDialog=new ProgressDialog(PVM_SplashScreen.this);
                    progressDialog.setMessage("Ad Loading...");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                    // Sleeping on a separate thread keeps the main thread responsive during the
                    // 2-second wait before the ad is shown.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // An interruption or an exception from show is printed, and the
                                // spinner is still dismissed on the next line.
                                Thread.sleep(2000);
                                interstitialAd.show();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    }).start();

                }

                @Override
                public void onAdClicked(Ad ad) {
                }
            });
        } catch (Exception e) {
            // Reached only if registering the listener throws; the ad request issued above is
            // still outstanding.
            Log.d("Chack290", "Error Aave Che");
        }
    }

    /**
     * Builds an Appnext interstitial using fb_splash_inter as the placement id. It registers the
     * click, close, error and load callbacks, then calls loadAd last so every callback is in place
     * before a result can arrive. A close or an error opens the start screen; a load shows the
     * showingAd overlay for 3 seconds before the ad.
     */
    public void loadAppnextInterstitial() {
        appnextinterstitial = new Interstitial(PVM_SplashScreen.this, xnsvideo_data.get(0).fb_splash_inter);
        try {
            appnextinterstitial.setOnAdClickedCallback(new OnAdClicked() {

                @Override
                public void adClicked() {
                }
            });

            appnextinterstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {

                    // The check_localad branches are identical, so closing the ad always leads to
                    // Helo_Start_Activity without animation.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent i_main = new Intent(PVM_SplashScreen.this,
                                Helo_Start_Activity.class);
                        i_main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i_main);
                        finish();
                    } else {
                        Intent i_main = new Intent(PVM_SplashScreen.this,
                                Helo_Start_Activity.class);
                        i_main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i_main);
                        finish();


                    }

                }
            });
            appnextinterstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String s) {

                    if (xnsvideo_data.get(0).check_localad) {
                        Intent i_main = new Intent(PVM_SplashScreen.this,
                                Helo_Start_Activity.class);
                        i_main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i_main);
                        finish();
                    } else {
                        Intent i_main = new Intent(PVM_SplashScreen.this,
                                Helo_Start_Activity.class);
                        i_main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(i_main);
                        finish();


                    }

                }
            });
            appnextinterstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String bannerID, AppnextAdCreativeType creativeType) {
                    // showingAd stays visible for 3000 ms, a second longer than the AdMob overlay,
                    // and is hidden just before showAd.
                    showingAd.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showingAd.setVisibility(View.GONE);
                            appnextinterstitial.showAd();
                        }
                    }, 3000);

                }
            });
            // Called only after every callback above is registered.
            appnextinterstitial.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    // Opens the start screen after 7 seconds unless the config response cancels this timer first.
    public void startSplashTimer() {
        // Runs on the Timer's own background thread and sets isTimerStarted before navigating, so
        // a config reply arriving later sees the flag and loads no ad.
        TimerTask backgroundtaskSlash = new TimerTask() {
            @Override
            public void run() {
                isTimerStarted = true;
                Intent i_main = new Intent(PVM_SplashScreen.this,
                        Helo_Start_Activity.class);
                i_main.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i_main);
                finish();
            }
        };
        // A new Timer is created on each call; the field keeps only the latest one, and that is
        // the one the config callbacks and onDestroy cancel.
        adTimer = new Timer();
        // Single-shot delay of 7000 ms, counted from just after the config request is posted, not
        // from when the reply arrives.
        adTimer.schedule(backgroundtaskSlash, 7000);

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, which is why it is the first call
        // after super.onCreate; together with the fullscreen flag it removes the title and status
        // bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splesh);
        this.showingAd = findViewById(R.id.showingAd);
        this.avLoadingIndicatorView = findViewById(R.id.progress);
        admob_showing = findViewById(R.id.admob_showing);
        this.mContext = this;
        this.activity = this;
        // Cleared here and again in onResume, so only a timer run in this instance can set it.
        isTimerStarted = false;
        try {
            // API levels up to LOLLIPOP skip the permission check. Otherwise one granted
            // permission is enough to proceed, and only the case with none granted goes to the
            // request dialog.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP || isAnyPermissionGranted()) {
                // fetchSplashConfig returns at once because the request is asynchronous, so the
                // timer starts almost together with the request.
                fetchSplashConfig();
                startSplashTimer();
                return;
            } else {
                // Nothing else starts here; the fetch and the timer wait for
                // onRequestPermissionsResult.
                requestStoragePermissions();
                return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Continues only if every one of the three requested permissions is granted, in request order
     * write storage, read storage, phone state. An empty result, as when the dialog is dismissed,
     * or any denial finishes the activity without reaching the start screen. For example, granting
     * both storage permissions but denying phone state makes grantResults[2] fail the check, and
     * the app closes.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED || grantResults[1] != PackageManager.PERMISSION_GRANTED || grantResults[2] != PackageManager.PERMISSION_GRANTED) {
            finish();
            return;
        }
        // Same start sequence as onCreate: the asynchronous config request first, then the
        // 7-second fallback timer.
        fetchSplashConfig();
        startSplashTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTimerStarted = false;
    }

    @Override
    protected void onDestroy() {
        if (adTimer != null) {
            adTimer.cancel();
        }
        super.onDestroy();
    }
}
