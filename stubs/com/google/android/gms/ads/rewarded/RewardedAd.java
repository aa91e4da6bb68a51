// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// a rewarded ad (see StandInAds for what load and show do).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.StandInAds;

public class RewardedAd extends StandInAds {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest, @NonNull RewardedAdLoadCallback loadCallback) {
        StandInAds.load(adUnitId, loadCallback, new RewardedAd(adUnitId));
    }

    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener onUserEarnedRewardListener) {
        showAd(activity, onUserEarnedRewardListener);
    }
}
