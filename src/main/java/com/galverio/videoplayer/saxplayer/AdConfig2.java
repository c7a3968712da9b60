/*
 * Holds one config entry as plain mutable state: 45 public fields, each with a setter that only
 * assigns it. There are no getters, checks or defaults beyond Java's own, so every String starts
 * as null and check_localad starts as false until something sets them. Readers take the fields
 * directly. Any code may change an entry later, since nothing is final.
 */
package com.galverio.videoplayer.saxplayer;

/**
 * One entry of the config server's list: the ad ids, and the mode ("fb", "admob", "appnext" or
 * "off") of each ad slot.
 */
public class AdConfig2 {

    /**
     * The only boolean field. Every other field, including the ones that read like switches, holds
     * a String.
     */
    public boolean check_localad;
    public String startappid;
    /**
     * check_gamezop_btn holds text, not a boolean, and gamezop_url is set on its own. Nothing here
     * ties the url to that switch or checks either one.
     */
    public String check_gamezop_btn;
    public String gamezop_url;
    /**
     * The four AdMob ids are kept exactly as given. An empty or null id is stored without
     * complaint, so any check for a usable id has to happen where the id is read.
     */
    public String admob_interid;
    public String admob_appid;
    public String admob_bannerid;
    public String admob_nativeid;
    /**
     * The slot modes, from startappmode down to exitbtnmode, are free text. No setter compares
     * them against a fixed set of values, so an unexpected spelling, an empty string or null is
     * stored as it came.
     */
    public String startappmode;
    public String startonenativemode;
    public String starttwonativemode;
    public String exitnativemode;
    public String startonebannermode;
    public String starttwobannermode;
    public String mainactbannermode;
    public String videonativemode;
    public String foldernativemode;
    public String mainnativemode;
    public String splashmode;
    public String tatostartmode;
    public String taptostarttwomode;
    public String taptostartbackmode;
    public String twobtnmode;
    public String vdoitemclickmode;
    public String folderitemclickmode;
    public String exitbtnmode;
    /**
     * The fb_ fields hold one id per slot as text. Like the modes, each is stored unchanged and
     * may stay null if its setter is never called.
     */
    public String fb_startonenativead;
    public String fb_starttwonativead;
    public String fb_exitnativead;
    public String fb_startonebannerad;
    public String fb_starttwobannerad;
    public String fb_mainactbannerad;
    public String fb_videonativead;
    public String fb_foldernativead;
    public String fb_mainnativead;
    public String fb_splash_inter;
    public String fb_tatostartinter;
    public String fb_taptostarttwointer;
    public String fb_taptostartbackinter;
    public String fb_twobtninter;
    public String fb_vdoitemclickinter;
    public String fb_folderitemclickinter;
    public String fb_exitbtninter;
    /**
     * moreapps and privacypolicy are stored as the strings they arrive as, with no parsing or
     * checking of their form.
     */
    public String moreapps;
    public String privacypolicy;

    /**
     * Each setter in this class works the same way: it assigns and does nothing else. There is no
     * trimming, null check or notification. Calling a setter twice keeps the last value, and never
     * calling it leaves the field at its Java default.
     */
    public void setCheck_localad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    public void setStartappid(String startappid) {
        this.startappid = startappid;
    }

    public void setCheck_gamezop_btn(String check_gamezop_btn) {
        this.check_gamezop_btn = check_gamezop_btn;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_appid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setStartappmode(String startappmode) {
        this.startappmode = startappmode;
    }

    public void setStartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void setStarttwonativemode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    public void setExitnativemode(String exitnativemode) {
        this.exitnativemode = exitnativemode;
    }

    public void setStartonebannermode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    public void setStarttwobannermode(String starttwobannermode) {
        this.starttwobannermode = starttwobannermode;
    }

    public void setMainactbannermode(String mainactbannermode) {
        this.mainactbannermode = mainactbannermode;
    }

    public void setVideonativemode(String videonativemode) {
        this.videonativemode = videonativemode;
    }

    public void setFoldernativemode(String foldernativemode) {
        this.foldernativemode = foldernativemode;
    }

    public void setMainnativemode(String mainnativemode) {
        this.mainnativemode = mainnativemode;
    }

    public void setSplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void setTatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    public void setTaptostarttwomode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    public void setTaptostartbackmode(String taptostartbackmode) {
        this.taptostartbackmode = taptostartbackmode;
    }

    public void setTwobtnmode(String twobtnmode) {
        this.twobtnmode = twobtnmode;
    }

    public void setVdoitemclickmode(String vdoitemclickmode) {
        this.vdoitemclickmode = vdoitemclickmode;
    }

    public void setFolderitemclickmode(String folderitemclickmode) {
        this.folderitemclickmode = folderitemclickmode;
    }

    public void setExitbtnmode(String exitbtnmode) {
        this.exitbtnmode = exitbtnmode;
    }

    public void setFb_startonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setFb_starttwonativead(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    public void setFb_exitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setFb_startonebannerad(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    public void setFb_starttwobannerad(String fb_starttwobannerad) {
        this.fb_starttwobannerad = fb_starttwobannerad;
    }

    public void setFb_mainactbannerad(String fb_mainactbannerad) {
        this.fb_mainactbannerad = fb_mainactbannerad;
    }

    public void setFb_videonativead(String fb_videonativead) {
        this.fb_videonativead = fb_videonativead;
    }

    public void setFb_foldernativead(String fb_foldernativead) {
        this.fb_foldernativead = fb_foldernativead;
    }

    public void setFb_mainnativead(String fb_mainnativead) {
        this.fb_mainnativead = fb_mainnativead;
    }

    public void setFb_splash_inter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setFb_tatostartinter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    public void setFb_taptostarttwointer(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    public void setFb_taptostartbackinter(String fb_taptostartbackinter) {
        this.fb_taptostartbackinter = fb_taptostartbackinter;
    }

    public void setFb_twobtninter(String fb_twobtninter) {
        this.fb_twobtninter = fb_twobtninter;
    }

    public void setFb_vdoitemclickinter(String fb_vdoitemclickinter) {
        this.fb_vdoitemclickinter = fb_vdoitemclickinter;
    }

    public void setFb_folderitemclickinter(String fb_folderitemclickinter) {
        this.fb_folderitemclickinter = fb_folderitemclickinter;
    }

    public void setFb_exitbtninter(String fb_exitbtninter) {
        this.fb_exitbtninter = fb_exitbtninter;
    }

    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }
}
