/*
 * Fetches this package's ad configuration from a remote server once and turns each returned JSON
 * entry into an AdConfig2 object, kept in a static list that other code can read. Callers start
 * the fetch through loadStartAds, which records an AdStartListener, empties the list, then posts
 * the request. The response handler parses every entry, copies the first entry's ids into the
 * static AdConfig fields, and reports the result through onAdReady or onAdFailed. The application
 * class also installs MultiDex when its base context is attached.
 */
package com.galverio.videoplayer.saxplayer;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PVM_MyApplication extends Application {




    /**
     * One client per application instance; every fetchAdConfig call posts through it, so
     * overlapping calls can run at once.
     */
    AsyncHttpClient client_start = new AsyncHttpClient();
    /**
     * Written by each successful response; only the value 1 counts as success, so 0 or any other
     * number leads to onAdFailed.
     */
    private int success;

    /**
     * Static and shared across the process; loadStartAds clears it before each fetch, and entries
     * are appended in the order the server returns them.
     */
    public static ArrayList<AdConfig2> xnsvideo_data = new ArrayList<>();
    /**
     * Set by loadStartAds before the request starts, so the response callbacks see it; when null,
     * results are parsed and stored but nobody is notified.
     */
    private PVM_MyApplication.AdStartListener startAdListener;

    /**
     * Like the mode fields below, it is overwritten on every loop pass, so after a response it
     * holds the last entry's value, not the first's.
     */
    boolean check_localad;

    String startappmode;
    String startonenativemode;
    String starttwonativemode;
    String exitnativemode;
    String startonebannermode;
    String starttwobannermode;
    String mainactbannermode;
    String videonativemode;
    String foldernativemode;
    String mainnativemode;
    String splashmode;
    String tatostartmode;
    String taptostarttwomode;
    String taptostartbackmode;
    String twobtnmode;
    String vdoitemclickmode;
    String folderitemclickmode;
    String exitbtnmode;



    /**
     * Callback pair that tells the caller whether the configuration fetch ended with usable data
     * or not.
     */
    public interface AdStartListener {
        void onAdReady();
        void onAdFailed();
    }

    /**
     * Sends the package name as a POST parameter and handles the JSON reply asynchronously; the
     * method returns before any result is known.
     */
    public void fetchAdConfig(){
        RequestParams params = new RequestParams();
        // The server picks the configuration by this parameter, so the same build under another
        // package name gets a different reply.
        params.put("packagename", getApplicationContext().getPackageName());

        client_start.post(AdConfig.CONFIG_SERVER_URL + "/api/config.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                Log.e("Response : ",response.toString());
                try{
                    // getInt throws JSONException if "success" is missing or not numeric; the
                    // catch below then reports onAdFailed.
                    success = response.getInt("success");

                    if(success == 1) {
                        JSONArray data = response.getJSONArray("data");
                        // For a "data" array of two entries, both become AdConfig2 objects and are
                        // added to the list, only entry 0 updates AdConfig, and onAdReady fires
                        // once after the loop. An empty array still reaches onAdReady, with
                        // nothing added and AdConfig left unchanged.
                        for(int i=0;i<data.length();i++){
                            JSONObject adObject = data.getJSONObject(i);
                            // Every key read here is required: getBoolean and getString throw
                            // JSONException when a key is absent, which stops the loop at that
                            // entry and leaves any earlier entries already in the list.
                            check_localad = adObject.getBoolean("check_localad");
                            startappmode = adObject.getString("startappmode");
                            String startappid = adObject.getString("startappid");
                            String check_gamezop_btn = adObject.getString("check_gamezop_btn");
                            String gamezop_url = adObject.getString("gamezop_url");
                            String admob_appid = adObject.getString("admob_appid");
                            String admob_interid = adObject.getString("admob_interid");
                            String admob_bannerid = adObject.getString("admob_bannerid");
                            String admob_nativeid = adObject.getString("admob_nativeid");

                            startonenativemode = adObject.getString("startonenativemode");
                            String fb_startonenativead = adObject.getString("fb_startonenativead");
                            starttwonativemode = adObject.getString("starttwonativemode");
                            String fb_starttwonativead = adObject.getString("fb_starttwonativead");
                            exitnativemode = adObject.getString("exitnativemode");
                            String fb_exitnativead = adObject.getString("fb_exitnativead");
                            startonebannermode = adObject.getString("startonebannermode");
                            String fb_startonebannerad = adObject.getString("fb_startonebannerad");
                            starttwobannermode = adObject.getString("starttwobannermode");
                            String fb_starttwobannerad = adObject.getString("fb_starttwobannerad");
                            mainactbannermode = adObject.getString("mainactbannermode");
                            String fb_mainactbannerad = adObject.getString("fb_mainactbannerad");
                            videonativemode = adObject.getString("videonativemode");
                            String fb_videonativead = adObject.getString("fb_videonativead");
                            foldernativemode = adObject.getString("foldernativemode");
                            String fb_foldernativead = adObject.getString("fb_foldernativead");
                            mainnativemode = adObject.getString("mainnativemode");
                            String fb_mainnativead = adObject.getString("fb_mainnativead");

                            splashmode = adObject.getString("splashmode");
                            String fb_splash_inter = adObject.getString("fb_splash_inter");
                            tatostartmode = adObject.getString("tatostartmode");
                            String fb_tatostartinter = adObject.getString("fb_tatostartinter");
                            taptostarttwomode = adObject.getString("taptostarttwomode");
                            String fb_taptostarttwointer = adObject.getString("fb_taptostarttwointer");
                            taptostartbackmode = adObject.getString("taptostartbackmode");
                            String fb_taptostartbackinter = adObject.getString("fb_taptostartbackinter");
                            twobtnmode = adObject.getString("twobtnmode");
                            String fb_twobtninter = adObject.getString("fb_twobtninter");
                            vdoitemclickmode = adObject.getString("vdoitemclickmode");
                            String fb_vdoitemclickinter = adObject.getString("fb_vdoitemclickinter");
                            folderitemclickmode = adObject.getString("folderitemclickmode");
                            String fb_folderitemclickinter = adObject.getString("fb_folderitemclickinter");
                            exitbtnmode = adObject.getString("exitbtnmode");
                            String fb_exitbtninter = adObject.getString("fb_exitbtninter");

                            String moreapps = adObject.getString("moreapps");
                            String privacypolicy = adObject.getString("privacypolicy");



                            // Gathers all of this entry's values in one object so each entry's
                            // configuration stays apart in the list, unlike the instance fields
                            // that only keep the last entry.
                            AdConfig2 menuData = new AdConfig2();
                            menuData.setStartappid(startappid);
                            menuData.setCheck_localad(check_localad);
                            menuData.setCheck_gamezop_btn(check_gamezop_btn);
                            menuData.setGamezop_url(gamezop_url);
                            menuData.setAdmob_interid(admob_interid);
                            menuData.setAdmob_appid(admob_appid);
                            menuData.setAdmob_bannerid(admob_bannerid);
                            menuData.setAdmob_nativeid(admob_nativeid);

                            menuData.setStartappmode(startappmode);
                            menuData.setStartonenativemode(startonenativemode);
                            menuData.setStarttwonativemode(starttwonativemode);
                            menuData.setExitnativemode(exitnativemode);
                            menuData.setStartonebannermode(startonebannermode);
                            menuData.setMainactbannermode(mainactbannermode);
                            menuData.setVideonativemode(videonativemode);
                            menuData.setFoldernativemode(foldernativemode);
                            menuData.setMainnativemode(mainnativemode);
                            menuData.setSplashmode(splashmode);
                            menuData.setStarttwobannermode(starttwobannermode);
                            menuData.setTatostartmode(tatostartmode);
                            menuData.setTaptostarttwomode(taptostarttwomode);
                            menuData.setTaptostartbackmode(taptostartbackmode);
                            menuData.setTwobtnmode(twobtnmode);
                            menuData.setVdoitemclickmode(vdoitemclickmode);
                            menuData.setFolderitemclickmode(folderitemclickmode);
                            menuData.setExitbtnmode(exitbtnmode);


                            menuData.setFb_startonenativead(fb_startonenativead);
                            menuData.setFb_starttwonativead(fb_starttwonativead);
                            menuData.setFb_exitnativead(fb_exitnativead);
                            menuData.setFb_startonebannerad(fb_startonebannerad);
                            menuData.setFb_taptostartbackinter(fb_taptostartbackinter);
                            menuData.setFb_mainactbannerad(fb_mainactbannerad);
                            menuData.setFb_videonativead(fb_videonativead);
                            menuData.setFb_foldernativead(fb_foldernativead);
                            menuData.setFb_splash_inter(fb_splash_inter);
                            menuData.setFb_starttwobannerad(fb_starttwobannerad);
                            menuData.setFb_tatostartinter(fb_tatostartinter);
                            menuData.setFb_taptostarttwointer(fb_taptostarttwointer);
                            menuData.setFb_twobtninter(fb_twobtninter);
                            menuData.setFb_vdoitemclickinter(fb_vdoitemclickinter);
                            menuData.setFb_folderitemclickinter(fb_folderitemclickinter);
                            menuData.setFb_exitbtninter(fb_exitbtninter);
                            menuData.setFb_mainnativead(fb_mainnativead);
                            menuData.setMoreapps(moreapps);
                            menuData.setPrivacypolicy(privacypolicy);


                            // only the first entry supplies the global ad ids
                            if(i == 0){
                                AdConfig.ADMOB_INTER_AD = admob_interid;
                                AdConfig.ADMOB_BANNER_AD = admob_bannerid;
                                AdConfig.ADMOB_NATIVE_AD = admob_nativeid;
                                AdConfig.ADMOB_APP_ID = admob_appid;
                                AdConfig.MOREAPPS = moreapps;
                                AdConfig.STARTAPPAD = startappid;
                                AdConfig.PRIVACY_POLICY = privacypolicy;

                                // Marks that the ids above were filled in from the server; it is
                                // set only when the array has at least one entry.
                                AdConfig.ADMOB_FETCH_IDS = true;

                            }

                            // Added only after every key of the entry has parsed, so a failing
                            // entry is never half-stored.
                            xnsvideo_data.add(menuData);
                        }



                        if(startAdListener != null)
                            startAdListener.onAdReady();
                    } else if(startAdListener != null)
                        startAdListener.onAdFailed();
                }
                catch (JSONException ef)
                {
                    // A parse failure is reported the same way as a network failure, so the
                    // listener cannot tell the two apart.
                    ef.printStackTrace();
                    if(startAdListener != null)
                        startAdListener.onAdFailed();
                }
            }


            @Override
            public void onRetry(int retryNo) {
                // called when request is retried; the failure, if any, is reported once it ends
                super.onRetry(retryNo);
            }
            // Variant used when the failure body was parsed as a JSON object; the superclass
            // handling runs first, then the listener is told.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                if(startAdListener != null)
                    startAdListener.onAdFailed();
            }

            // Variant used when the failure body is plain text; the text is logged before the
            // listener is told.
            @Override
            public void onFailure(int statusCode, Header[] headers, String throwable, Throwable t) {
                Log.e("Response : ",throwable);
                if(startAdListener != null)
                    startAdListener.onAdFailed();

            }
        });
    }

    /**
     * MultiDex.install has to run here, after super.attachBaseContext, so classes in secondary dex
     * files can be loaded before the application's onCreate.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Entry point for starting the fetch. Calling it again replaces the listener, so a request
     * still in flight from an earlier call reports to the newest listener and appends to the same
     * list.
     */
    public void loadStartAds(PVM_MyApplication.AdStartListener listener) {
        this.startAdListener = listener;
        // Clearing first keeps entries from an earlier fetch from mixing with the new ones, since
        // the list is static and fetchAdConfig only appends.
        xnsvideo_data.clear();
        // Must come after the listener is stored, because the callbacks read startAdListener when
        // the response arrives.
        fetchAdConfig();
    }


    /**
     * Only defers to the framework; the app adds no handling of configuration changes.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Does nothing past the framework call; the fetch is not started here and waits for
     * loadStartAds.
     */
    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Only defers to the framework; the static list is not cleared when memory runs low.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
