/*
 * Shows a list of device videos, either from one folder (when the launching intent carries a path
 * or name) or from every folder, and opens the tapped one in VideoPlayActivity. The list is
 * scanned on a background AsyncTask, and the adapter is built on the UI thread when the scan ends.
 * onCreate picks one native or banner ad and one interstitial provider from
 * PVM_MyApplication.xnsvideo_data.get(0); the click listener reads the same mode again at tap
 * time. A tap records selectedPosition and either shows a loaded interstitial, whose close
 * callback later does the launch, or launches at once. On API 23 and up, a launch first needs
 * Settings.System.canWrite, and a long press opens a multi-choice mode with delete and info
 * actions over videoSelected.
 */
package com.galverio.videoplayer.saxplayer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galverio.videoplayer.saxplayer.adapter.VideoListAdapter;
import com.galverio.videoplayer.saxplayer.model.VideoItem;
import com.galverio.videoplayer.saxplayer.utils.FolderScanner;
import com.galverio.videoplayer.saxplayer.utils.SizeFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends AppCompatActivity {
    /**
     * Passed to startActivityForResult when the write-settings screen is opened; onActivityResult
     * does not compare against it and rechecks the permission directly.
     */
    private static final int SETTINGS_PERMISSION_REQUEST_CODE = 0;
    /**
     * Read from the "path" extra; together with name it decides whether the load task scans one
     * folder or all videos.
     */
    private String path;
    /**
     * Read from the "name" extra; besides choosing the folder scan, it becomes the window title in
     * onCreate and onResume.
     */
    private String name;
    private ListView listView;
    /**
     * Stays null until VideoLoadTask.onPostExecute creates it, so the action-mode callbacks and
     * the delete task depend on the first load having finished.
     */
    private VideoListAdapter videoAdapter;
    private Handler handler = new Handler();
    private Runnable runnable = new IdleRunnable(this);
    /**
     * Assigned only when Delete is chosen in the action mode; VideoDeleteTask finishes it after
     * deleting, and onPause finishes it if it is set.
     */
    private ActionMode actionMode;
    private NativeAd nativeAd;
    /**
     * Filled by showFacebookNativeAd with the ad unit view and the AdChoices view.
     */
    private LinearLayout nativeAdContainer;
    private LinearLayout adView;
    /**
     * Created only in the "fb" interstitial mode; it stays null offline or in other modes, and the
     * click listener checks for that.
     */
    private InterstitialAd interstitialAd;
    public Interstitial interstitial_Ad;
    BannerView bannerView1;
    PVM_TemplateView template;
    /**
     * Mirrors the rows checked in multi-choice mode, in the order they were checked. It is filled
     * by onItemCheckedStateChanged and emptied when a new mode starts, and the delete task and the
     * info dialog read it.
     */
    private List<VideoItem> videoSelected = new ArrayList<>();
    /**
     * Replaced as a whole by the load task on its worker thread, then handed to the adapter; the
     * same list is serialized into every launch intent, where selectedPosition indexes into it.
     */
    private List<VideoItem> videos = new ArrayList<>();
    /**
     * Created only in the "admob" interstitial mode when online; the click listener null-checks it
     * before asking isLoaded.
     */
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Written by every tap before any ad is shown and read later by each ad's close callback, so
     * the launch after an ad uses the most recently tapped row.
     */
    int selectedPosition;


    /**
     * Scans on a worker thread and then, on the UI thread, builds the adapter from the result, so
     * the ListView is empty until the scan completes.
     */
    private class VideoLoadTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground(Void... params)
        {
            return loadVideos(params);
        }

        protected Void loadVideos(Void... params)
        {
            // Either extra selects the folder scan with path; with both missing, every video is
            // scanned.
            if (path != null || name != null) {
                videos = new FolderScanner(VideoActivity.this).getVideosByPath(path);
            } else {
                videos = new FolderScanner(VideoActivity.this).getAllVideos();
            }

            return null;
        }

        protected void showVideos(Void result)
        {
            // Runs on the UI thread, which the ListView needs; a new adapter is built around the
            // list the worker just assigned.
            videoAdapter = new VideoListAdapter(VideoActivity.this, videos);
            listView.setAdapter(videoAdapter);

            super.onPostExecute(result);
        }

        @Override
        protected void onPostExecute(Void result)
        {
            showVideos(result);
        }
    }

    private class VideoDeleteTask extends AsyncTask<Void, Void, Void>
    {
        // Copied on the UI thread, which goes on changing videoSelected while the worker deletes.
        private final List<VideoItem> selected = new ArrayList<>(videoSelected);

        @Override
        protected Void doInBackground(Void... params)
        {
            return deleteSelected(params);
        }

        protected Void deleteSelected(Void... params)
        {
            // Files are deleted first and the same copied items are then dropped from the adapter,
            // so the list only loses rows that were sent for deletion.
            new FolderScanner(VideoActivity.this).deleteVideos(selected);
            videoAdapter.removeVideos(selected);
            return null;
        }

        protected void onDeleteDone(Void result)
        {
            // Back on the UI thread, the ListView is told the adapter data changed so the removed
            // rows disappear.
            videoAdapter.notifyDataSetChanged();
            // actionMode was set in the Delete handler before this task started; finishing it ends
            // the mode, which in turn calls onDestroyActionMode and clears the adapter's checks.
            actionMode.finish();
            super.onPostExecute(result);
        }

        @Override
        protected void onPostExecute(Void result)
        {
            onDeleteDone(result);
        }
    }

    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reached on return from the write-settings screen that the tap handlers open; the video
        // is not launched here, so the user has to tap the row again once permission is granted.
        super.onActivityResult(requestCode, resultCode, data);
        // Only the missing permission produces feedback; a granted permission returns silently.
        if (!Settings.System.canWrite(this)) {
            Toast.makeText(this, "This permission is required.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_folders);
        // Appnext is initialised before any of its banner or interstitial objects can be created
        // further down.
        Appnext.init(this);


         // Looked up before the ad loaders start, because the AdMob native callback writes into
         // this view when an ad arrives.
         template = findViewById(R.id.my_template);

        // Offline, no provider is set up at all, so every interstitial field stays null and each
        // tap falls through to a direct launch.
        if (isOnline()) {
            // This flag gates every provider here, not just AdMob: when false, neither a native ad
            // nor an interstitial is loaded.
            if (AdConfig.isActive_adMob) {

                // videonativemode selects a single native or banner slot; a value matching none of
                // the four leaves the layout untouched.
                if (PVM_MyApplication.xnsvideo_data.get(0).videonativemode.equals("fb")) {

                    loadFacebookNativeAd();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).videonativemode.equals("admob")) {

                    loadAdMobNativeAd();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).videonativemode.equals("appnext")) {

                    loadAppnextBanner();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).videonativemode.equals("off")) {

                    // "off" hides the whole native ad area instead of loading anything into it.
                    findViewById(R.id.videonativelayout).setVisibility(View.GONE);
                }


                // vdoitemclickmode selects the interstitial provider; ItemClickListener branches
                // on the same field, so the ad loaded here is the one a tap looks for. "off" loads
                // nothing.
                if (PVM_MyApplication.xnsvideo_data.get(0).vdoitemclickmode.equals("fb")) {

                    loadFacebookInterstitial();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).vdoitemclickmode.equals("admob")) {

                    loadAdMobInterstitial();
                } else if (PVM_MyApplication.xnsvideo_data.get(0).vdoitemclickmode.equals("appnext")) {

                    loadAppnextInterstitial();
                }

            }
        } else {

            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }


        // With no extras, path and name both stay null and the load task scans all videos.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            path = extras.getString("path");
            name = extras.getString("name");
        }


        findViewById(R.id.ic_back).setOnClickListener(new BackClickListener());
        // The list view must be found before the load task runs, since its onPostExecute sets the
        // adapter on it.
        listView = (ListView)findViewById(R.id.listview);
        // A folder name overrides the default title; onResume sets the title again each time the
        // activity returns.
        if (name != null) {
            setTitle(name);
        }

        // The scan starts before the listeners are attached; taps and long presses only act on
        // rows once the adapter is set.
        new VideoLoadTask().execute();
        listView.setOnItemClickListener(new ItemClickListener());
        // In modal multi-choice mode a long press starts the action mode handled by
        // ActionModeCallback, while a short tap still goes to ItemClickListener.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
        listView.setMultiChoiceModeListener(new ActionModeCallback(this));
    }





    /**
     * Closes this screen when the back icon in the layout is pressed.
     */
    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    /**
     * Every branch ends in one of three routes: show an interstitial (its close callback launches
     * later), launch VideoPlayActivity now, or open the write-settings screen when the permission
     * is missing.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {

        @SuppressLint("WrongConstant")
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Below API 23 (M) the launch needs no write-settings check; from M on
            // Settings.System.canWrite gates it.
            int sdkVersion = Build.VERSION.SDK_INT;
            // Stored before any ad is shown because the ad close callbacks run later and read the
            // position from this field.
            selectedPosition=position;

            // If vdoitemclickmode matches none of "admob", "fb", "appnext" or "off", the tap does
            // nothing.
            if (PVM_MyApplication.xnsvideo_data.get(0).vdoitemclickmode.equals("admob")) {

                // When ADMOB_FETCH_IDS is false, loadAdMobInterstitial set no unit id or listener,
                // so this path never tries to show an ad.
                if (AdConfig.ADMOB_FETCH_IDS) {

                    // When the ad is shown, this tap launches nothing; onAdClosed in
                    // loadAdMobInterstitial performs the launch for selectedPosition.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {

                        mInterstitialAd.show();

                    } else {

                        // No ad ready, so the launch happens now, using the same SDK and
                        // permission checks as the close callbacks.
                        if (sdkVersion < Build.VERSION_CODES.M) {
                            // The tags path1, path2 and path3 record which launch route was taken.
                            Log.println(Log.ASSERT, "path1", String.valueOf(selectedPosition));
                            Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                            Bundle bundle = new Bundle();
                            // The player receives the tapped row as an index plus the whole list;
                            // tapping the third row, for example, sends video_index 2.
                            bundle.putInt("video_index", selectedPosition);
                            // The cast succeeds only if the current list object implements
                            // Serializable, as the initial ArrayList does.
                            bundle.putSerializable("video_list", (Serializable) videos);
                            intent.putExtra("video_info", bundle);
                            startActivity(intent);




                        } else {

                            // From API 23 on, the player is started only once the app may write
                            // system settings.
                            if (Settings.System.canWrite(VideoActivity.this)) {
                                Log.println(Log.ASSERT, "path2", String.valueOf(selectedPosition));
                                Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("video_index", selectedPosition);
                                bundle.putSerializable("video_list", (Serializable) videos);
                                intent.putExtra("video_info", bundle);
                                startActivity(intent);


                            } else {
                                Log.println(Log.ASSERT, "path3", String.valueOf(selectedPosition));
                                // Without the permission, the user is told so and sent to the
                                // system screen for this package; the result comes back in
                                // onActivityResult.
                                Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                // The package: URI makes the settings screen open on this app's
                                // own entry.
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                            }
                        }


                    }

                } else {


                    // Same three launch routes as above, taken directly because no AdMob
                    // interstitial exists in this configuration.
                    if (sdkVersion < Build.VERSION_CODES.M) {
                        Log.println(Log.ASSERT, "path1", String.valueOf(selectedPosition));
                        Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_index", selectedPosition);
                        bundle.putSerializable("video_list", (Serializable) videos);
                        intent.putExtra("video_info", bundle);
                        startActivity(intent);


                    } else {

                        if (Settings.System.canWrite(VideoActivity.this)) {
                            Log.println(Log.ASSERT, "path2", String.valueOf(selectedPosition));
                            Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("video_index", selectedPosition);
                            bundle.putSerializable("video_list", (Serializable) videos);
                            intent.putExtra("video_info", bundle);
                            startActivity(intent);



                        } else {
                            Log.println(Log.ASSERT, "path3", String.valueOf(selectedPosition));
                            Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                        }
                    }
                }



            }else if (PVM_MyApplication.xnsvideo_data.get(0).vdoitemclickmode.equals("fb")) {

                // A loaded ad is shown and onInterstitialDismissed in loadFacebookInterstitial
                // does the launch; otherwise the tap launches immediately.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    interstitialAd.show();

                } else {

                    if (sdkVersion < Build.VERSION_CODES.M) {
                        Log.println(Log.ASSERT, "path1", String.valueOf(selectedPosition));
                        Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_index", selectedPosition);
                        bundle.putSerializable("video_list", (Serializable) videos);
                        intent.putExtra("video_info", bundle);
                        startActivity(intent);


                    } else {

                        if (Settings.System.canWrite(VideoActivity.this)) {
                            Log.println(Log.ASSERT, "path2", String.valueOf(selectedPosition));
                            Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("video_index", selectedPosition);
                            bundle.putSerializable("video_list", (Serializable) videos);
                            intent.putExtra("video_info", bundle);
                            startActivity(intent);


                        } else {
                            Log.println(Log.ASSERT, "path3", String.valueOf(selectedPosition));
                            Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                        }
                    }

                }
            }else if (PVM_MyApplication.xnsvideo_data.get(0).vdoitemclickmode.equals("appnext")) {

                // interstitial_Ad is created only by loadAppnextInterstitial, when onCreate ran
                // online with mode "appnext".
                if (interstitial_Ad != null && interstitial_Ad.isAdLoaded()) {

                    // The launch happens in the OnAdClosed callback set in
                    // loadAppnextInterstitial.
                    interstitial_Ad.showAd();

                } else {

                    if (sdkVersion < Build.VERSION_CODES.M) {
                        Log.println(Log.ASSERT, "path1", String.valueOf(selectedPosition));
                        Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_index", selectedPosition);
                        bundle.putSerializable("video_list", (Serializable) videos);
                        intent.putExtra("video_info", bundle);
                        startActivity(intent);


                    } else {

                        if (Settings.System.canWrite(VideoActivity.this)) {
                            Log.println(Log.ASSERT, "path2", String.valueOf(selectedPosition));
                            Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("video_index", selectedPosition);
                            bundle.putSerializable("video_list", (Serializable) videos);
                            intent.putExtra("video_info", bundle);
                            startActivity(intent);



                        } else {
                            Log.println(Log.ASSERT, "path3", String.valueOf(selectedPosition));
                            Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                        }
                    }

                }
            }
            else if (PVM_MyApplication.xnsvideo_data.get(0).vdoitemclickmode.equals("off")) {

                // No ad is involved in this mode, so the tap goes straight to the launch routes.
                if (sdkVersion < Build.VERSION_CODES.M) {
                    Log.println(Log.ASSERT, "path1", String.valueOf(selectedPosition));
                    Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("video_index", selectedPosition);
                    bundle.putSerializable("video_list", (Serializable) videos);
                    intent.putExtra("video_info", bundle);
                    startActivity(intent);


                } else {

                    if (Settings.System.canWrite(VideoActivity.this)) {
                        Log.println(Log.ASSERT, "path2", String.valueOf(selectedPosition));
                        Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("video_index", selectedPosition);
                        bundle.putSerializable("video_list", (Serializable) videos);
                        intent.putExtra("video_info", bundle);
                        startActivity(intent);


                    } else {
                        Log.println(Log.ASSERT, "path3", String.valueOf(selectedPosition));
                        Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                    }
                }
            }


        }
    }

    /**
     * Holds a reference to the activity; its run body is empty.
     */
    class IdleRunnable implements Runnable {
        final VideoActivity activity;

        IdleRunnable(VideoActivity context) {
            activity = context;
        }

        @Override
        public void run() {}
    }

    /**
     * selectedCount feeds the action-mode title and restarts at 0 each time a mode is created.
     * videoSelected is kept separately, as the list of items, and is emptied at the same time.
     */
    class ActionModeCallback implements AbsListView.MultiChoiceModeListener {
        /**
         * Used as the context for the inflater and the dialogs the menu actions build.
         */
        final VideoActivity activity;
        private int selectedCount = 0;

        ActionModeCallback(VideoActivity a) {
            activity = a;
        }

        @Override
        public boolean onCreateActionMode(final ActionMode mode, Menu menu) {
            selectedCount = 0;
            videoSelected.clear();
            // Inflates the contextual menu holding the delete and info actions; returning true
            // lets the mode start.
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.menu_cab_videos, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // The menu is not changed after creation, so false tells the framework nothing was
            // updated.
            return false;
        }

        @SuppressLint("WrongConstant")
        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                // Delete only builds a confirmation dialog; the files are removed only when its OK
                // button is pressed.
                case R.id.delete: {
                    LayoutInflater layoutInflater =	LayoutInflater.from(activity);
                    final View deleteLayout = layoutInflater.inflate(R.layout.dialog_box_delete, null);
                    TextView message = deleteLayout.findViewById(R.id.message);
                    TextView title = (TextView) deleteLayout.findViewById(R.id.title_text);
                    title.setText(
                            activity.getResources().getString(
                                    R.string.delete_video));
                    message.setText(
                            activity.getResources().getString(
                                    R.string.this_will_delete_video));
                    Button buttonOK = (Button)deleteLayout.findViewById(R.id.btn_ok);
                    Button buttonCancel = (Button)deleteLayout.findViewById(R.id.btn_cancel);
                    final Dialog dialog = new Dialog(activity);
                    dialog.setContentView(deleteLayout);
                    Window window = dialog.getWindow();
                    // Lets the device lock normally while the dialog keeps the screen on.
                    window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    // Looks up the framework title divider by name; getIdentifier gives 0 when it
                    // does not exist, findViewById then returns null, and the check below skips
                    // it.
                    int dividerID = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
                    View divider = dialog.findViewById(dividerID);
                    if (divider != null)
                        divider.setBackgroundColor(Color.TRANSPARENT);
                    dialog.show();
                    // Saved here so VideoDeleteTask can finish the mode after deleting; it is
                    // assigned before OK can be pressed.
                    actionMode = mode;
                    buttonOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The task is created at the moment OK is pressed, so its copy of
                            // videoSelected holds the rows selected then; the mode stays open
                            // until the task finishes it.
                            new VideoDeleteTask().execute();
                            dialog.dismiss();
                        }
                    });
                    buttonCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel only closes the dialog; the action mode and its selection
                            // remain.
                            dialog.dismiss();
                        }
                    });
                    break;
                }
                case R.id.info: {
                    View detailsLayout;
                    ImageButton btnOK;
                    // Exactly one selected row gets the full details layout; any other count,
                    // including zero, gets the summary layout with a count and total size.
                    if (videoSelected.size() == 1) {
                        LayoutInflater layoutInflater = LayoutInflater.from(activity);
                        detailsLayout = layoutInflater.inflate(R.layout.dialog_box_details_video, null);
                        TextView videoTitle = (TextView) detailsLayout.findViewById(R.id.video_title);
                        TextView videoName = (TextView) detailsLayout.findViewById(R.id.video_name);
                        TextView path = (TextView) detailsLayout.findViewById(R.id.video_path);
                        TextView videoDateAdded = (TextView) detailsLayout.findViewById(R.id.video_date_added);
                        TextView videoMime = (TextView) detailsLayout.findViewById(R.id.video_mime);
                        TextView videoResolution = (TextView) detailsLayout.findViewById(R.id.video_resolution);
                        TextView videoDuration = (TextView) detailsLayout.findViewById(R.id.video_duration);
                        TextView size = (TextView) detailsLayout.findViewById(R.id.video_size);
                        btnOK = (FloatingActionButton) detailsLayout.findViewById(R.id.btn_ok);
                        // A null item shows a toast with the selection count instead of filling
                        // the fields, but the dialog is still shown.
                        if(videoSelected.get(0) != null) {
                            videoTitle.setText(videoSelected.get(0).getTitle());
                            videoName.setText(videoSelected.get(0).getName());
                            path.setText(videoSelected.get(0).getPath());
                            videoDateAdded.setText(videoSelected.get(0).getDateAdded());
                            videoMime.setText(videoSelected.get(0).getMimeType());
                            videoResolution.setText(videoSelected.get(0).getResolution());
                            videoDuration.setText(videoSelected.get(0).getDuration());
                            size.setText(videoSelected.get(0).getFormattedSize());
                        } else
                            Toast.makeText(activity,"Size "+videoSelected.size(),Toast.LENGTH_SHORT).show();
                    } else {
                        LayoutInflater layoutInflater = LayoutInflater.from(activity);
                        detailsLayout = layoutInflater.inflate(R.layout.dialog_box_details_multiple_video, null);
                        TextView size = (TextView) detailsLayout.findViewById(R.id.video_size);
                        btnOK = (FloatingActionButton) detailsLayout.findViewById(R.id.btn_ok);
                        TextView noOfSelectedVideos = (TextView) detailsLayout.findViewById(R.id.total_selected);
                        // Concatenating with an empty string turns the count into text for
                        // setText.
                        noOfSelectedVideos.setText(videoSelected.size() + "");
                        // Sizes are summed in a long before formatting; two items of 1,000 and
                        // 2,500 bytes give sz = 3,500, which SizeFormatter.formatSize then turns
                        // into display text.
                        long sz = 0;
                        for (VideoItem video : videoSelected) {
                            sz += video.getSize();
                        }
                        String finalSize = SizeFormatter.formatSize(sz, false);
                        size.setText(finalSize);
                    }
                    final Dialog dialog = new Dialog(activity);
                    dialog.setContentView(detailsLayout);
                    Window window = dialog.getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
                    // A transparent window background leaves only the inflated layout visible,
                    // unlike the delete dialog, which keeps the default background.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    int dividerID = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
                    View divider = dialog.findViewById(dividerID);
                    if (divider != null)
                        divider.setBackgroundColor(Color.TRANSPARENT);
                    dialog.show();
                    btnOK.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closing the info dialog leaves the action mode and selection
                            // unchanged.
                            dialog.dismiss();
                        }
                    });
                    break;
                }
                default:
                    break;
            }
            // The mode is not finished here; for delete, VideoDeleteTask finishes it after the
            // files are removed.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clears the adapter's own checked marks when the mode ends; videoSelected keeps its
            // items until the next onCreateActionMode.
            videoAdapter.clearSelection();
        }

        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position,
                                              long id, boolean checked) {
            if (checked) {
                // Items are appended in check order; row positions map to the adapter's current
                // items.
                videoSelected.add((VideoItem)videoAdapter.getItem(position));
                selectedCount++;
            } else {
                // List.remove(Object) drops the first element equal to the adapter item at that
                // position.
                videoSelected.remove(videoAdapter.getItem(position));
                // The counter moves with each change; checking rows 1 and 4 and then unchecking
                // row 1 gives a title of "1 selected".
                selectedCount--;
            }
            // Mirrors the check state in the adapter so it can draw the row as selected.
            videoAdapter.setChecked(position, checked);
            mode.setTitle(selectedCount + " selected");
        }
    }

    @Override
    public void onPause() {
        // Ends an open delete-started mode when the screen goes to the background; actionMode is
        // set only once Delete has been chosen.
        if(actionMode != null) {
            actionMode.finish();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        // Restores the title on every resume: the folder name when one was passed, otherwise "All
        // Videos".
        if(name  != null) {
            setTitle(name);
        } else {
            setTitle("All Videos");
        }
        super.onResume();
    }




    private void showFacebookNativeAd(NativeAd nativeAd) {
        // Detaches views from any earlier registration before the ad is bound again.
        nativeAd.unregisterView();
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(VideoActivity.this);
        // Inflated against the container for layout params but not attached by the inflater; the
        // explicit addView follows.
        adView = (LinearLayout) inflater.inflate(R.layout.maker_fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(VideoActivity.this, nativeAd, true);
        // The AdChoices view goes in at index 0 of the same container, placing it before the ad
        // unit.
        adChoicesContainer.addView(adChoicesView, 0);
        // The ad's child views are found through the activity window after the unit was added, so
        // these ids must be unique on screen.
        AdIconView nativeAdIcon = (AdIconView) findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE hides the button but keeps its space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable, next to the
        // media and icon views.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }



    private void loadFacebookNativeAd() {

        // The placement id comes from the first entry of xnsvideo_data.
        nativeAd = new NativeAd(this, PVM_MyApplication.xnsvideo_data.get(0).fb_videonativead);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {


            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Skips the callback when the field no longer points at the ad that loaded, so an
                // out-of-date ad is never rendered.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                showFacebookNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loading is asynchronous; rendering happens in onAdLoaded.
        nativeAd.loadAd();

    }

    public void loadFacebookInterstitial() {

        // The placement id comes from the first entry of xnsvideo_data; the listener below drives
        // the launch after the ad is closed.
        interstitialAd = new InterstitialAd(this, PVM_MyApplication.xnsvideo_data.get(0).fb_vdoitemclickinter);

        try {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {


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
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    // Runs after the user closes the interstitial and replays the tap's launch
                    // routes for selectedPosition.
                    int sdkVersion = Build.VERSION.SDK_INT;

                    // Either value of check_localad leads to the launch for selectedPosition and
                    // then a reload.
                    if (PVM_MyApplication.xnsvideo_data.get(0).check_localad) {

                        if (sdkVersion < Build.VERSION_CODES.M) {
                            Log.println(Log.ASSERT, "path1", String.valueOf(selectedPosition));
                            Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("video_index", selectedPosition);
                            bundle.putSerializable("video_list", (Serializable) videos);
                            intent.putExtra("video_info", bundle);
                            startActivity(intent);



                        } else {

                            if (Settings.System.canWrite(VideoActivity.this)) {
                                Log.println(Log.ASSERT, "path2", String.valueOf(selectedPosition));
                                Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("video_index", selectedPosition);
                                bundle.putSerializable("video_list", (Serializable) videos);
                                intent.putExtra("video_info", bundle);
                                startActivity(intent);



                            } else {
                                Log.println(Log.ASSERT, "path3", String.valueOf(selectedPosition));
                                Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                            }
                        }


                        // Requests the next ad so a later tap can show one again; until it loads,
                        // isAdLoaded is false and taps launch directly.
                        interstitialAd.loadAd();
                    } else {


                        if (sdkVersion < Build.VERSION_CODES.M) {
                            Log.println(Log.ASSERT, "path1", String.valueOf(selectedPosition));
                            Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("video_index", selectedPosition);
                            bundle.putSerializable("video_list", (Serializable) videos);
                            intent.putExtra("video_info", bundle);
                            startActivity(intent);


                        } else {

                            if (Settings.System.canWrite(VideoActivity.this)) {
                                Log.println(Log.ASSERT, "path2", String.valueOf(selectedPosition));
                                Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("video_index", selectedPosition);
                                bundle.putSerializable("video_list", (Serializable) videos);
                                intent.putExtra("video_info", bundle);
                                startActivity(intent);


                            } else {
                                Log.println(Log.ASSERT, "path3", String.valueOf(selectedPosition));
                                Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                            }
                        }


                        interstitialAd.loadAd();
                    }


                }
            });

            // The first request; any exception is caught and ignored, leaving the ad unloaded so
            // taps launch directly.
            interstitialAd.loadAd();
        } catch (Exception e) {


        }
    }


    /**
     * The object is always created, but it gets a unit id, a listener and a load request only when
     * both isActive_adMob and ADMOB_FETCH_IDS are true. The body of onAdClosed launches the player
     * for selectedPosition and then requests a new ad.
     */
    public void loadAdMobInterstitial() {

        // Created before the configuration checks, so the field is non-null whenever this method
        // has run, even if no ad is requested.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);

        if (AdConfig.isActive_adMob) {
            try {

                if (AdConfig.ADMOB_FETCH_IDS) {

                    mInterstitialAd.setAdUnitId(AdConfig.ADMOB_INTER_AD);

                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // Nothing is retried; isLoaded stays false, so taps launch without an
                            // ad until a later request succeeds.
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdClosed() {
                            // Runs after the user closes the interstitial; the launch targets the
                            // row stored in selectedPosition at tap time.
                            int sdkVersion = Build.VERSION.SDK_INT;

                            // Both values of check_localad go through the same launch routes
                            // followed by a new ad request.
                            if (PVM_MyApplication.xnsvideo_data.get(0).check_localad) {

                                if (sdkVersion < Build.VERSION_CODES.M) {
                                    Log.println(Log.ASSERT, "path1", String.valueOf(selectedPosition));
                                    Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("video_index", selectedPosition);
                                    bundle.putSerializable("video_list", (Serializable) videos);
                                    intent.putExtra("video_info", bundle);
                                    startActivity(intent);




                                } else {

                                    if (Settings.System.canWrite(VideoActivity.this)) {
                                        Log.println(Log.ASSERT, "path2", String.valueOf(selectedPosition));
                                        Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("video_index", selectedPosition);
                                        bundle.putSerializable("video_list", (Serializable) videos);
                                        intent.putExtra("video_info", bundle);
                                        startActivity(intent);



                                    } else {
                                        Log.println(Log.ASSERT, "path3", String.valueOf(selectedPosition));
                                        Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                                    }
                                }


                                // A new request is made after each close so the next tap can show
                                // an ad.
                                requestAdMobAd();
                            } else {


                                if (sdkVersion < Build.VERSION_CODES.M) {
                                    Log.println(Log.ASSERT, "path1", String.valueOf(selectedPosition));
                                    Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("video_index", selectedPosition);
                                    bundle.putSerializable("video_list", (Serializable) videos);
                                    intent.putExtra("video_info", bundle);
                                    startActivity(intent);


                                } else {

                                    if (Settings.System.canWrite(VideoActivity.this)) {
                                        Log.println(Log.ASSERT, "path2", String.valueOf(selectedPosition));
                                        Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("video_index", selectedPosition);
                                        bundle.putSerializable("video_list", (Serializable) videos);
                                        intent.putExtra("video_info", bundle);
                                        startActivity(intent);


                                    } else {
                                        Log.println(Log.ASSERT, "path3", String.valueOf(selectedPosition));
                                        Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                                    }
                                }

                                requestAdMobAd();
                            }


                        }

                    });


                    // The first request; the listener is already attached so its callbacks handle
                    // this load.
                    requestAdMobAd();
                }
            } catch (Exception e) {


            }
        }

    }

    /**
     * A fresh AdRequest is built for every load: once at setup, and again after each launch done
     * in onAdClosed.
     */
    private void requestAdMobAd() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        adRequestBuilder.addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");

        AdRequest adRequest = adRequestBuilder.build();

        // Loading is asynchronous; the listener set in loadAdMobInterstitial receives the outcome.
        mInterstitialAd.loadAd(adRequest);
    }




    public void loadAdMobNativeAd() {

        // Initialises the Mobile Ads SDK with the app id before the loader is built.
        MobileAds.initialize(this, AdConfig.ADMOB_APP_ID);

        // Builds a loader for one unified native ad; only a success callback is set, so a failed
        // load leaves the template as the layout defined it.
        AdLoader adLoader = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_AD)
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // Show the ad.


                        template.setVisibility(View.VISIBLE);

                        // A builder with nothing set gives the template its default style.
                        TemplateStyle styles = new TemplateStyle.TemplateStyleBuilder().build();

                        template.setStyles(styles);

                        template.setNativeAd(unifiedNativeAd);


                    }
                })
                .build();

        // Starts the single native ad request with a default AdRequest.
        adLoader.loadAd(new AdRequest.Builder().build());
    }



    public void loadAppnextInterstitial() {

        // The placement id is read from the first entry of xnsvideo_data.
        interstitial_Ad = new Interstitial(this, PVM_MyApplication.xnsvideo_data.get(0).fb_vdoitemclickinter);

        // Loading starts before the callbacks are attached; the close callback is only needed once
        // the ad has been shown.
        interstitial_Ad.loadAd();

        interstitial_Ad.setOnAdClosedCallback(new OnAdClosed() {
                                                  @Override
                                                  public void onAdClosed() {
                                                      // Replays the tap's launch routes for
                                                      // selectedPosition after the ad closes; no new ad is
                                                      // requested here.
                                                      int sdkVersion = Build.VERSION.SDK_INT;

                                                      if (sdkVersion < Build.VERSION_CODES.M) {
                                                          Log.println(Log.ASSERT, "path1", String.valueOf(selectedPosition));
                                                          Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                                                          Bundle bundle = new Bundle();
                                                          bundle.putInt("video_index", selectedPosition);
                                                          bundle.putSerializable("video_list", (Serializable) videos);
                                                          intent.putExtra("video_info", bundle);
                                                          startActivity(intent);




                                                      } else {

                                                          if (Settings.System.canWrite(VideoActivity.this)) {
                                                              Log.println(Log.ASSERT, "path2", String.valueOf(selectedPosition));
                                                              Intent intent = new Intent(VideoActivity.this, VideoPlayActivity.class);
                                                              Bundle bundle = new Bundle();
                                                              bundle.putInt("video_index", selectedPosition);
                                                              bundle.putSerializable("video_list", (Serializable) videos);
                                                              intent.putExtra("video_info", bundle);
                                                              startActivity(intent);


                                                          } else {
                                                              Log.println(Log.ASSERT, "path3", String.valueOf(selectedPosition));
                                                              Toast.makeText(VideoActivity.this, "Permission is required", Toast.LENGTH_SHORT).show();
                                                              Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                                              intent.setData(Uri.parse("package:" + getPackageName()));
                                                              startActivityForResult(intent, SETTINGS_PERMISSION_REQUEST_CODE);
                                                          }
                                                      }


                                                  }
                                              }


        );




        // The error callback is empty; a failed load leaves isAdLoaded false, so taps launch
        // directly.
        interstitial_Ad.setOnAdErrorCallback(new OnAdError() {
                                                 @SuppressLint("WrongConstant")
                                                 @Override
                                                 public void adError(String error) {



                                                 }
        });
    }


    public void loadAppnextBanner() {

        try{
            // The banner view comes from the layout; its placement id is read from
            // PVM_SplashScreen.xnsvideo_data.
            bannerView1 = (BannerView)findViewById(R.id.banner1);
            bannerView1.setPlacementId(PVM_SplashScreen.xnsvideo_data.get(0).fb_videonativead);
            // The request is sent before the view is made visible; any exception in this setup is
            // caught and ignored.
            bannerView1.loadAd(new BannerAdRequest());
            bannerView1.setVisibility(View.VISIBLE);

            bannerView1.setBannerListener(new BannerListener() {

                @Override
                public final void onError(AppnextError appnextError) {
                    // Errors are passed to the base listener only; the banner stays visible.
                    super.onError(appnextError);

                }

            });


        }catch (Exception e)
        {

        }
    }


    /**
     * Returns true only when an active network exists and reports both available and connected; a
     * null NetworkInfo means offline.
     */
    public boolean isOnline() {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
        } catch (Exception e) {
            // Any failure while querying connectivity is logged and treated as offline.
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }
}
