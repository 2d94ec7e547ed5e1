/*
 * Holds the ad unit ID strings and exposes them through static getters. The public fields are not
 * final, so each getter returns whatever value its field holds when it is called, and reassigning
 * a field changes what later callers get.
 */
package com.example.myapplication.ads;

public class AdIds {
    public static String APP_OPEN = "YOUR_APP_OPEN_AD_UNIT_ID";
    private static final String APP_OPEN_TEST = "ca-app-pub-3940256099942544/9257395921";
    private static final String Admob_BannerRec_Test = "ca-app-pub-3940256099942544/6300978111";
    public static String Admob_RecBanner = "YOUR_REC_BANNER_AD_UNIT_ID";
    private static final String admobBannerIdTest = "ca-app-pub-3940256099942544/9214589741";
    public static String admobInterstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    private static final String admobInterstitialIdTest = "ca-app-pub-3940256099942544/1033173712";
    public static String admobNativeId = "YOUR_NATIVE_AD_UNIT_ID";
    private static final String admobNativeIdTest = "ca-app-pub-3940256099942544/1044960115";
    public static String voiceToSmsBannerId = "YOUR_BANNER_AD_UNIT_ID";

    /**
     * Returns the banner ID held in voiceToSmsBannerId, not a field named after this getter.
     */
    public static String getAdmobBannerId() {
        return voiceToSmsBannerId;
    }

    public static String admobRecBannerId() {
        return Admob_RecBanner;
    }

    public static String getAdmobInterstitialId() {
        return admobInterstitialId;
    }

    public static String getAdmobNativeId() {
        return admobNativeId;
    }

    public static String openAppId() {
        return APP_OPEN;
    }

    /**
     * Reads the same APP_OPEN field as openAppId, so the two always return identical values.
     */
    public static String openAppIdNew() {
        return APP_OPEN;
    }
}
