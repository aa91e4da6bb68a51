/*
 * Key names and two static flags shared by the ad loaders.
 */
package com.example.admob.prefrence;

/**
 * Preference keys of the ad library. The file and the keys it shares with the app are the base
 * module's, so the ad-free flag the billing code writes reaches every ad loader.
 */
public class PreferenceKeys {
    /**
     * Each constant takes the base module's value, so either class names the same entry.
     */
    public static final String THEME_PREFS = com.example.base.preference.PreferenceKeys.THEME_PREFS;
    /**
     * canLoad, loadAd and showAdIfAvailable read this flag; while it is true no ad is loaded or
     * shown.
     */
    public static final String is_remove_ads = com.example.base.preference.PreferenceKeys.is_remove_ads;
    public static final String SystemDialogOpened = com.example.base.preference.PreferenceKeys.SystemDialogOpened;
    /** False while a full-screen ad is on screen, so no app-open ad is shown over it. */
    public static final String SHOW_OPEN_AD = "SHOW_OPEN_AD";

    /** Only one full-screen ad at a time: set when one is shown, cleared when it is dismissed. */
    public static boolean isAnyAdShowing = false;
    /** Set by the splash screen when the app starts through it. */
    public static boolean isFromSplash = false;
}
