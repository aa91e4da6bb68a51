/*
 * Holds and fills the onboarding screen's own preloaded native ad, using the onboarding ad id and
 * event prefix; its back-up id stays the general one.
 */
package com.example.admob.adLoader;

import android.app.Activity;

import com.example.admob.adsId.FirebaseAds;

/**
 * The onboarding screen's native ad, loaded ahead from the splash screen and kept in preloaded
 * until onboarding takes it.
 */
public class NativeAdsOnBoarding {
    public static final NativeAds.Preloaded preloaded = new NativeAds.Preloaded();

    public static void preLoadNativeAd(Activity activity, String screenName) {
        preloaded.preLoad(activity, screenName, FirebaseAds::onBoardingNativeAdLoader_ID, com.example.base.R.string._on_b_ads_native_);
    }
}
