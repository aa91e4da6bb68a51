// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// an interstitial ad (see StandInAds for what load and show do).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.StandInAds;

public class InterstitialAd extends StandInAds {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest, @NonNull InterstitialAdLoadCallback loadCallback) {
        StandInAds.load(adUnitId, loadCallback, new InterstitialAd(adUnitId));
    }

    public void show(@NonNull Activity activity) {
        showAd(activity, null);
    }
}
