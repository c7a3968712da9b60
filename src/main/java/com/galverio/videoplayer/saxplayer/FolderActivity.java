/*
 * Shows the device's video folders in a list, opens a clicked folder in VideoActivity, and lets a
 * multi-select action mode show details for the chosen folders or delete them. On creation, if a
 * network is up and the AdMob flag is set, remote config mode strings pick which provider fills
 * the native ad slot and which provider's interstitial is shown on a folder click. A background
 * task scans the folders and then attaches the adapter on the UI thread. The clicked position is
 * kept in a shared field so that ad-close callbacks can open the same folder after the
 * interstitial is closed. Selection is tracked both as folder items, for the details dialog, and
 * as paths, which a second background task hands to the scanner for deletion.
 */
package com.galverio.videoplayer.saxplayer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.base.Appnext;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.galverio.videoplayer.saxplayer.adapter.FolderAdapter;
import com.galverio.videoplayer.saxplayer.model.FolderItem;
import com.galverio.videoplayer.saxplayer.utils.FolderScanner;
import com.galverio.videoplayer.saxplayer.utils.SizeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FolderActivity extends AppCompatActivity {
    /**
     * Template view that receives the AdMob native ad; it is made visible only once an ad has
     * loaded.
     */
    PVM_TemplateView template;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    private boolean blnIsAdShow = false;
    /**
     * The scan task replaces this list as a whole; click and ad callbacks index into whichever
     * list is current, using clickedPosition.
     */
    private List<FolderItem> folders = new ArrayList<>();
    /**
     * Selected folder items, used by the details dialog; kept in step with selectedFolders, which
     * holds the same selection as paths for deletion.
     */
    private List<FolderItem> foldersSelected = new ArrayList<>();
    private FolderAdapter folderAdapter;
    private ListView listView;
    private Handler handler = new Handler();
    private Runnable runnable = new EmptyRunnable(this);
    private List<String> selectedFolders = new ArrayList<>();


    /**
     * Position of the last clicked row; interstitial close callbacks read it later so they open
     * the folder that was clicked before the ad appeared.
     */
    int clickedPosition;
    /**
     * Assigned only in the ItemClickListener constructor, so ad callbacks that use it rely on
     * onCreate having built that listener; by the time a click shows an ad, it has.
     */
    FolderActivity activity;
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Unregisters any earlier binding, inflates the ad unit layout into the container, then fills
     * the title, body, social context, call-to-action and sponsored label from the ad. Only the
     * title and the call-to-action button are registered as clickable, together with the media and
     * icon views.
     */
    private void inflateNativeAd(final NativeAd nativeAd) {
        nativeAd.unregisterView();
        // Add the Ad view into the Ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.maker_fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        // Add the AdChoices icon.
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 places the AdChoices icon ahead of the inflated ad unit in the container.
        adChoicesContainer.addView(adChoicesView, 0);
        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    /**
     * Creates the ad with the folder native placement from the first remote config entry and
     * starts loading it; rendering happens later in onAdLoaded.
     */
    private void loadFbNativeAd() {
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(this, PVM_MyApplication.xnsvideo_data.get(0).fb_foldernativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            @SuppressLint("WrongConstant")
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                // Race condition, load() called again before last ad was displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateNativeAd(nativeAd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Builds a request and loads the shared AdMob interstitial; it is called once at setup and
     * again after every close, so a fresh ad is ready for the next click.
     */
    private void loadAdMobRequest() {
        final AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        final AdRequest request = requestBuilder.build();
        mInterstitialAd.loadAd(request);
    }

    /**
     * The interstitial object is always created, but it only gets an ad unit, a listener and a
     * first load when AdMob is active and ADMOB_FETCH_IDS is set. Otherwise isLoaded stays false
     * and clicks open the folder directly. Any exception during setup is caught and ignored.
     */
    public void setupAdMobInterstitial() {
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(FolderActivity.this);
        if (AdConfig.isActive_adMob) {
            try {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    mInterstitialAd.setAdUnitId(AdConfig.ADMOB_INTER_AD);
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        @SuppressLint("WrongConstant")
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);

                        }

                        @Override
                        public void onAdClosed() {
                            if (PVM_MyApplication.xnsvideo_data.get(0).check_localad) {
                                Intent intent = new Intent(activity.getApplicationContext(), VideoActivity.class);
                                intent.putExtra("path", folders.get(clickedPosition).getPath());
                                intent.putExtra("name", folders.get(clickedPosition).getName());
                                activity.startActivity(intent);
                            } else {
                                Intent i = new Intent(activity.getApplicationContext(), VideoActivity.class);
                                i.putExtra("path", folders.get(clickedPosition).getPath());
                                i.putExtra("name", folders.get(clickedPosition).getName());
                                activity.startActivity(i);
                            }
                            loadAdMobRequest();
                        }
                    });
                    loadAdMobRequest();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Creates and loads the Appnext interstitial with the folder-click placement; closing the ad
     * opens the clicked folder. Unlike the other two providers, the close callback does not
     * request another ad.
     */
    public void setupAppnextInterstitial() {

        interstitial_Ad = new Interstitial(FolderActivity.this, PVM_MyApplication.xnsvideo_data.get(0).fb_folderitemclickinter);
        interstitial_Ad.loadAd();
        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(activity.getApplicationContext(), VideoActivity.class);
                intent.putExtra("path", folders.get(clickedPosition).getPath());
                intent.putExtra("name", folders.get(clickedPosition).getName());
                activity.startActivity(intent);
            }
        });
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
            @Override
            @SuppressLint("WrongConstant")
            public void adError(String error) {
            }
        });

    }
    BannerView bannerView1;
    /**
     * Points the layout's banner at the folder native placement and loads it; any exception is
     * caught and ignored, so the banner slot stays as it was.
     */
    public void setupAppnextBanner() {

        try {
            bannerView1 = findViewById(R.id.banner1);
            bannerView1.setPlacementId(PVM_SplashScreen.xnsvideo_data.get(0).fb_foldernativead);
            bannerView1.loadAd(new BannerAdRequest());
            bannerView1.setVisibility(View.VISIBLE);
            bannerView1.setBannerListener(new BannerListener() {
                @Override
                public final void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                }
            });
        } catch (Exception e) {
        }
    }
    /**
     * True only when an active network exists and reports itself both available and connected; a
     * missing network or any exception gives false, and the exception is logged.
     */
    public boolean isNetworkAvailable() {
        boolean availabilityStatus = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                availabilityStatus = true;
            }
        } catch (Exception exception) {
            Log.e("Connectivity Exception", exception.getMessage());
        }
        return availabilityStatus;
    }
    /**
     * Creates the Facebook interstitial with the folder-click placement, attaches the listener and
     * starts the first load; exceptions during this are caught and ignored.
     */
    public void setupFbInterstitial() {
        interstitialAd = new InterstitialAd(FolderActivity.this, PVM_MyApplication.xnsvideo_data.get(0).fb_folderitemclickinter);
        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    if (PVM_MyApplication.xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(activity.getApplicationContext(), VideoActivity.class);
                        intent.putExtra("path", folders.get(clickedPosition).getPath());
                        intent.putExtra("name", folders.get(clickedPosition).getName());
                        activity.startActivity(intent);
                    } else {
                        Intent i = new Intent(activity.getApplicationContext(), VideoActivity.class);
                        i.putExtra("path", folders.get(clickedPosition).getPath());
                        i.putExtra("name", folders.get(clickedPosition).getName());
                        activity.startActivity(i);
                    }
                    interstitialAd.loadAd();
                }

                @Override
                @SuppressLint("WrongConstant")
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Interstitial ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }
            });
            interstitialAd.loadAd();
        } catch (Exception e) {
        }

    }

    /**
     * Initializes the AdMob SDK and loads one unified native ad; on load the template is made
     * visible, given default styles and bound to the ad. No failure listener is set, so nothing
     * changes when no ad arrives.
     */
    public void setupAdMobNative() {

        MobileAds.initialize(FolderActivity.this, AdConfig.ADMOB_APP_ID);

        AdLoader.Builder builder = new AdLoader.Builder(FolderActivity.this, AdConfig.ADMOB_NATIVE_AD);


        // OnLoadedListener implementation.
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            @SuppressLint("NewApi")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                template.setVisibility(View.VISIBLE);

                TemplateStyle styles = new TemplateStyle.TemplateStyleBuilder().build();
                template.setStyles(styles);
                template.setNativeAd(nativeAd);
            }
        });


        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_folders);
        Appnext.init(this);
        template = findViewById(R.id.my_template);


        // Without a network no ads are set up, but the folder list still loads. The native and
        // interstitial choices are independent: for example, native mode "admob" with click mode
        // "fb" loads an AdMob native ad and a Facebook interstitial.
        if (isNetworkAvailable()) {
            if (AdConfig.isActive_adMob) {
                if (PVM_MyApplication.xnsvideo_data.get(0).foldernativemode.equals("fb")) {
                    loadFbNativeAd();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).foldernativemode.equals("admob")) {
                    setupAdMobNative();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).foldernativemode.equals("appnext")) {
                    setupAppnextBanner();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).foldernativemode.equals("off")) {
                    // Mode "off" hides the whole native ad area; a native mode not listed here
                    // leaves it untouched.
                    findViewById(R.id.videonativelayout).setVisibility(View.GONE);
                }
                if (PVM_MyApplication.xnsvideo_data.get(0).folderitemclickmode.equals("fb")) {
                    setupFbInterstitial();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).folderitemclickmode.equals("admob")) {
                    setupAdMobInterstitial();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).folderitemclickmode.equals("appnext")) {
                    setupAppnextInterstitial();
                }

            }
        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
        findViewById(R.id.ic_back).setOnClickListener(new BackClickListener());
        new FolderActivity.LoadFoldersTask().execute();
        listView = findViewById(R.id.listview);
        listView.setOnItemClickListener(new ItemClickListener(this));
        listView.setOnItemLongClickListener(new ItemLongClickListener(this));
        // Modal multi-choice mode lets the list start the contextual action mode, handled by
        // MultiChoiceListener, when rows are checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new MultiChoiceListener(this));
    }

    /**
     * Holds the activity but does nothing with it; returning false leaves the long press
     * unconsumed by this listener.
     */
    class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
        final FolderActivity activity;

        ItemLongClickListener(FolderActivity folderActivity) {
            activity = folderActivity;
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            return false;
        }
    }

    /**
     * On each click, decides from folderitemclickmode whether to show an interstitial or open the
     * folder straight away. When an ad is shown, opening the folder is left to that provider's
     * close callback, which reads clickedPosition.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {

        ItemClickListener(FolderActivity folderActivity) {
            activity = folderActivity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Stored before any ad is shown, because the close callback runs later and gets no
            // position argument.
            clickedPosition = position;
            // Example: with mode "admob", ADMOB_FETCH_IDS set and an ad already loaded, the ad is
            // shown; if the ad is still loading, the folder opens at once and no ad appears for
            // this click. A mode string other than the four handled here opens nothing.
            if (PVM_MyApplication.xnsvideo_data.get(0).folderitemclickmode.equals("admob")) {
                if (AdConfig.ADMOB_FETCH_IDS) {
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {

                        Intent intent = new Intent(activity.getApplicationContext(), VideoActivity.class);
                        intent.putExtra("path", folders.get(clickedPosition).getPath());
                        intent.putExtra("name", folders.get(clickedPosition).getName());
                        activity.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(activity.getApplicationContext(), VideoActivity.class);
                    intent.putExtra("path", folders.get(clickedPosition).getPath());
                    intent.putExtra("name", folders.get(clickedPosition).getName());
                    activity.startActivity(intent);
                }
            } else if (PVM_MyApplication.xnsvideo_data.get(0).folderitemclickmode.equals("fb")) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(activity.getApplicationContext(), VideoActivity.class);
                    intent.putExtra("path", folders.get(clickedPosition).getPath());
                    intent.putExtra("name", folders.get(clickedPosition).getName());
                    activity.startActivity(intent);
                }
            } else if (PVM_MyApplication.xnsvideo_data.get(0).folderitemclickmode.equals("appnext")) {
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {
                    interstitial_Ad.showAd();
                } else {
                    Intent intent = new Intent(activity.getApplicationContext(), VideoActivity.class);
                    intent.putExtra("path", folders.get(clickedPosition).getPath());
                    intent.putExtra("name", folders.get(clickedPosition).getName());
                    activity.startActivity(intent);
                }
            } else if (PVM_MyApplication.xnsvideo_data.get(0).folderitemclickmode.equals("off")) {
                Intent intent = new Intent(activity.getApplicationContext(), VideoActivity.class);
                intent.putExtra("path", folders.get(clickedPosition).getPath());
                intent.putExtra("name", folders.get(clickedPosition).getName());
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Appnext interstitial; it stays null unless the click mode was "appnext" at creation, and the
     * click handler checks for that before use.
     */
    public Interstitial interstitial_Ad;

    /**
     * Closes this screen and returns to whatever is below it in the back stack.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    /**
     * Holds the activity, but run has no body, so posting it to the handler would have no effect.
     */
    class EmptyRunnable implements Runnable {
        final FolderActivity activity;

        EmptyRunnable(FolderActivity folderActivity) {
            activity = folderActivity;
        }

        @Override
        public void run() {

        }
    }

    /**
     * Scans folders off the UI thread, then builds the adapter and attaches it to the list on the
     * UI thread; until then the list shows no rows.
     */
    private class LoadFoldersTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return loadFolders(params);
        }

        protected Void loadFolders(Void... params) {
            FolderScanner folderScanner = new FolderScanner(FolderActivity.this);
            folderScanner.scan();
            // Replaces the folders reference rather than filling the old list, so the adapter
            // built afterwards receives the scanned list.
            folders = folderScanner.getFolders();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            showFolders(result);
        }

        protected void showFolders(Void result) {
            folderAdapter = new FolderAdapter(
                    FolderActivity.this,
                    folders);
            listView.setAdapter(folderAdapter);
            super.onPostExecute(result);
        }
    }

    /**
     * For one action mode, tracks a count, the checked items and their paths, and handles the
     * details and delete menu actions.
     */
    class MultiChoiceListener implements AbsListView.MultiChoiceModeListener {
        private int selectedCount = 0;
        final FolderActivity activity;

        MultiChoiceListener(FolderActivity folderActivity) {
            activity = folderActivity;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Each new action mode starts counting from zero, with no folder selected.
            selectedCount = 0;
            activity.foldersSelected.clear();
            activity.selectedFolders.clear();
            activity.getMenuInflater().inflate(R.menu.menu_cab_folders, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(final ActionMode actionMode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_details: {
                    final View dialogView;
                    final Button buttonOk;
                    // Exactly one selected folder gets a dialog with its name, path, video count
                    // and size; any other count gets a summary with that count and the summed
                    // size.
                    if (activity.foldersSelected.size() == 1) {

                        dialogView = LayoutInflater
                                .from(activity)
                                .inflate(R.layout.dialog_box_details_folder, null);

                        TextView folderPath = dialogView.findViewById(R.id.folder_path);
                        TextView totalVideos = dialogView.findViewById(R.id.total_videos);
                        TextView size = dialogView.findViewById(R.id.size);
                        buttonOk = dialogView.findViewById(R.id.btn_ok);

                        ((TextView) dialogView.findViewById(R.id.folder_name)).setText(activity.foldersSelected.get(0).getName());
                        folderPath.setText(activity.foldersSelected.get(0).getPath());
                        totalVideos.setText(String.format(Locale.US, "%d", activity.foldersSelected.get(0).getVideoCount()));
                        size.setText(SizeFormatter.formatSize(activity.foldersSelected.get(0).getSize(), false));
                    } else {

                        dialogView = LayoutInflater
                                .from(activity)
                                .inflate(R.layout.dialog_box_details_multiple_folder, null);
                        TextView videoSize = dialogView.findViewById(R.id.video_size);
                        buttonOk = dialogView.findViewById(R.id.btn_ok);
                        ((TextView) dialogView.findViewById(R.id.total_selected)).setText(activity.foldersSelected.size() + "");

                        // Sizes are summed as a long; for example, two folders of size 1000 and
                        // 2500 give 3500, which is then formatted for display.
                        long totalSize = 0;
                        int i = 0;
                        while (i < activity.foldersSelected.size()) {
                            totalSize += activity.foldersSelected.get(i).getSize();
                            i++;
                        }
                        videoSize.setText(SizeFormatter.formatSize(totalSize, false));
                    }
                    final Dialog detailsDialog = new Dialog(activity);
                    detailsDialog.setContentView(dialogView);
                    detailsDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    // The title divider has no public id, so it is looked up by name; when the
                    // theme has none, the lookup yields null and the step is skipped. The
                    // transparent color hides the line under the dialog title.
                    View divider = detailsDialog.findViewById(detailsDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                    if (divider != null) {
                        divider.setBackgroundColor(Color.TRANSPARENT);
                    }
                    detailsDialog.show();
                    buttonOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailsDialog.dismiss();
                        }
                    });

                    break;
                }
                case R.id.menu_delete: {
                    selectedCount = 0;

                    final View dialogView = LayoutInflater
                            .from(activity)
                            .inflate(R.layout.dialog_box_delete, null);

                    TextView title = dialogView.findViewById(R.id.title_text);
                    TextView message = dialogView.findViewById(R.id.message);
                    final Button buttonOk = dialogView.findViewById(R.id.btn_ok);
                    Button buttonCancel = dialogView.findViewById(R.id.btn_cancel);
                    title.setText(activity.getResources().getString(R.string.delete_folder));
                    message.setText(activity.getResources().getString(R.string.this_will_delete_folder));

                    final Dialog deleteDialog = new Dialog(activity);
                    deleteDialog.setContentView(dialogView);
                    deleteDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    View divider = deleteDialog.findViewById(deleteDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
                    if (divider != null) {
                        divider.setBackgroundColor(Color.TRANSPARENT);
                    }
                    deleteDialog.show();

                    buttonOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The task is built before actionMode.finish(), so its copy of the
                            // selected paths is taken while the selection is still filled.
                            DeleteFoldersTask task = new DeleteFoldersTask(activity);
                            task.execute();
                            deleteDialog.dismiss();
                            // Ending the action mode triggers onDestroyActionMode, which clears
                            // the adapter's highlighted selection.
                            actionMode.finish();
                        }
                    });
                    buttonCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteDialog.dismiss();
                        }
                    });

                    break;
                }
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears only the adapter's selection state; the item and path lists are cleared when
            // the next action mode is created.
            activity.folderAdapter.clearSelection();
        }

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            if (checked) {
                ++selectedCount;
                activity.selectedFolders.add(((FolderItem) activity.folderAdapter.
                        getItem(position)).getPath());
                activity.foldersSelected.add((FolderItem) activity.folderAdapter.getItem(position));
            } else {
                activity.selectedFolders.remove(((FolderItem) activity.folderAdapter.
                        getItem(position)).getPath());
                // List.remove(Object) matches the item by equals, while the path list above
                // removes by string value.
                activity.foldersSelected.remove(activity.folderAdapter.getItem(position));
                --selectedCount;
            }
            activity.folderAdapter.setItemChecked(position, checked);
            mode.setTitle(selectedCount + " selected");
        }
    }

    /**
     * Deletes the copied paths in the background, then asks the adapter to redraw on the UI
     * thread.
     */
    private class DeleteFoldersTask extends AsyncTask<Void, Void, Void> {
        final FolderActivity activity;
        // Copied on the UI thread, where a new selection empties selectedFolders while the worker
        // deletes.
        private final List<String> paths = new ArrayList<>(selectedFolders);

        private DeleteFoldersTask(FolderActivity folderActivity) {
            activity = folderActivity;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return deleteSelectedFolders(params);
        }

        protected Void deleteSelectedFolders(Void... params) {
            FolderScanner folderScanner = new FolderScanner(activity);
            // The same path list goes to the adapter as well as to the scanner, and the adapter
            // gets it before deletion starts.
            activity.folderAdapter.setSelectedFolders(paths);
            folderScanner.deleteFolders(paths);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            refreshAfterDelete(result);
        }

        protected void refreshAfterDelete(Void result) {
            // Runs on the UI thread only after deleteFolders has returned, so the list redraws
            // once the scanner has finished.
            activity.folderAdapter.notifyDataSetChanged();
            super.onPostExecute(result);
        }
    }
}
