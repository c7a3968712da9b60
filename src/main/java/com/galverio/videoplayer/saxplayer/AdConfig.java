package com.galverio.videoplayer.saxplayer;

/**
 * The app's ad settings. The config server fills the ids; isActive_adMob gates every ad.
 */
public class AdConfig {

    // Address of the config server that answers /config/app.php and /api/config.php.
    public static String CONFIG_SERVER_URL = "http://203.0.113.10";

    public static String ADMOB_INTER_AD = "";
    public static String ADMOB_BANNER_AD = "";
    public static String ADMOB_NATIVE_AD = "";
    public static String ADMOB_APP_ID = "";
    public static String MOREAPPS = "";
    public static String STARTAPPAD = "";
    public static String PRIVACY_POLICY = "";

    // Set once the config server has supplied the ids above.
    public static boolean ADMOB_FETCH_IDS = false;

    public static boolean isActive_adMob = true;
}
