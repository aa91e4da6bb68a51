/*
 * Holds and fills the home screen's own preloaded native ad, using the home ad id and the home
 * event prefix.
 */
package com.example.admob.adLoader;

import android.app.Activity;

import com.example.admob.adsId.FirebaseAds;

/**
 * The home screen's native ad, loaded ahead from the splash screen and kept in preloaded until
 * home takes it.
 */
public class NativeAdsHome {
    public static final NativeAds.Preloaded preloaded = new NativeAds.Preloaded();

    public static void preLoadNativeAd(Activity activity, String screenName) {
        preloaded.preLoad(activity, screenName, FirebaseAds::getAdmobHomeNativeAds, com.example.base.R.string._home_ads_native_);
    }
}
