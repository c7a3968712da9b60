/*
 * Tests MainActivity, the home screen. Its two buttons open VideoActivity and FolderActivity,
 * after an interstitial in every network mode of twobtnmode and at once when that mode is off or
 * there is no network. The file also checks its native and banner slots for each mode. assertOpens
 * is the shared check: a click, then, where an ad comes first, nothing started until idle(200) has
 * run.
 */
package com.galverio.videoplayer.saxplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    /**
     * afterAd says whether the click must first show an interstitial, in which case no activity
     * may have started before time passes.
     */
    private void assertOpens(MainActivity home, int button, Class<?> screen, boolean afterAd) throws Exception {
        home.findViewById(button).performClick();
        if (afterAd) {
            assertNull(shadowOf(home).peekNextStartedActivity());
            idle(200);
        }
        assertEquals(screen.getName(), className(nextStarted(home)));
    }

    @Test
    public void buttonsOpenVideosAndFoldersAfterTheInterstitialOfTwoBtnMode() throws Exception {
        // Off must open the screen at once, and every network must wait for its interstitial.
        for (String mode : new String[]{"off", "fb", "admob", "appnext"}) {
            loadConfig("twobtnmode", mode);
            assertOpens(open(MainActivity.class, new Intent()), R.id.llstart, VideoActivity.class, !mode.equals("off"));
            assertOpens(open(MainActivity.class, new Intent()), R.id.llfolder, FolderActivity.class, !mode.equals("off"));
        }
    }

    @Test
    public void withoutNetworkHomeSaysSoAndItsButtonsAndTheirRowsOpenTheScreens() throws Exception {
        registerVideos();
        VideoActivityTest.allowWriteSettings(AppOpsManager.MODE_ALLOWED);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network leaves the device offline for every loop below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (String mode : new String[]{"fb", "admob", "appnext"}) {
            // The network modes are set for the home buttons and for both list taps, yet offline
            // none of them may wait for an ad.
            loadConfig("twobtnmode", mode, "vdoitemclickmode", mode, "folderitemclickmode", mode);
            MainActivity home = open(MainActivity.class, new Intent());
            // Opening home offline must show this toast.
            assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
            assertOpens(home, R.id.llstart, VideoActivity.class, false);
            assertOpens(home, R.id.llfolder, FolderActivity.class, false);
            // Writing settings was allowed above, so a tap on the video row opens the player
            // without going to the settings screen.
            assertFirstRowOpens(open(VideoActivity.class, new Intent()), VideoPlayActivity.class);
            assertFirstRowOpens(open(FolderActivity.class, new Intent()), VideoActivity.class);
        }
    }

    // A tap on the list's first row opens this screen at once.
    private static void assertFirstRowOpens(Activity activity, Class<?> screen) {
        ((ListView) activity.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        assertEquals(screen.getName(), className(nextStarted(activity)));
    }

    @Test
    public void homeAdSlotsAreFilledByTheirNetworkOrHidden() throws Exception {
        for (String mode : new String[]{"fb", "admob", "appnext", "off"}) {
            loadConfig("mainnativemode", mode, "mainactbannermode", mode);
            MainActivity home = open(MainActivity.class, new Intent());
            // Each network fills a different view: fb a title text, admob and appnext a template
            // read through visibleText. Off expects nothing.
            String nativeAd = mode.equals("fb") ? text(home, R.id.native_ad_title)
                    : mode.equals("admob") ? visibleText(home, R.id.my_mid_template)
                    : mode.equals("appnext") ? visibleText(home, R.id.na_view) : "";
            assertEquals(mode, mode.equals("admob") ? "sample-admob-native" : mode.equals("off") ? "" : "sample-main-native",
                    nativeAd);
            // The three banner places are added up, so exactly one must hold an ad for any network
            // and none for off.
            int banner = ((ViewGroup) home.findViewById(R.id.adViewContainer)).getChildCount()
                    + ((ViewGroup) home.findViewById(R.id.l_adview)).getChildCount()
                    + (home.findViewById(R.id.banner1).getVisibility() == View.VISIBLE ? 1 : 0);
            assertEquals(mode, mode.equals("off") ? 0 : 1, banner);
            // Off hides both slot layouts with GONE, and any network leaves them VISIBLE.
            int hidden = mode.equals("off") ? View.GONE : View.VISIBLE;
            assertEquals(mode, hidden, home.findViewById(R.id.mainnativelayout).getVisibility());
            assertEquals(mode, hidden, home.findViewById(R.id.mainbannerlayout).getVisibility());
        }
    }

    /**
     * Gives the text of the TextView with this id; the cast fails if the view has another type.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The texts of a view that is shown.
    static String visibleText(android.app.Activity activity, int id) {
        View view = activity.findViewById(id);
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            texts(view, texts);
        }
        // A view that is not visible gives an empty string. Trim runs first, so
        // "sample-main-native Install" becomes "sample-main-native", while a lone "Install" stays.
        return texts.toString().trim().replace(" Install", "");
    }
}
