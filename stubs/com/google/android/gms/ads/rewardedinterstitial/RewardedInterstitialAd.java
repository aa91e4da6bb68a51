// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// a rewarded interstitial ad (see StandInAds for what load and show do).
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.StandInAds;

public class RewardedInterstitialAd extends StandInAds {
    private RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest, @NonNull RewardedInterstitialAdLoadCallback loadCallback) {
        StandInAds.load(adUnitId, loadCallback, new RewardedInterstitialAd(adUnitId));
    }

    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener onUserEarnedRewardListener) {
        showAd(activity, onUserEarnedRewardListener);
    }
}
