package com.example.admob.adLoader;

import android.app.Activity;

import com.example.admob.adsId.FirebaseAds;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The onboarding screen's native ad, loaded ahead from the splash screen and kept in mNativeAd
 * until onboarding takes it.
 */
public class NativeAdsOnBoarding {
    public static NativeAd mNativeAd;
    public static boolean isLoading;

    public static void preLoadNativeAd(Activity activity, String screenName) {
        if (!NativeAds.canLoad(activity) || mNativeAd != null || isLoading) return;
        isLoading = true;
        NativeAds.loadNativeAd(activity, screenName, FirebaseAds.onBoardingNativeAdLoader_ID(activity), FirebaseAds.bigNativeAdLoader_ID_reload(activity),
                activity.getString(com.example.base.R.string._on_b_ads_native_), new NativeAds.OnNativeAdResult() {
                    @Override
                    public void onLoaded(NativeAd nativeAd) {
                        isLoading = false;
                        mNativeAd = nativeAd;
                    }

                    @Override
                    public void onFailed() {
                        isLoading = false;
                    }
                });
    }
}
