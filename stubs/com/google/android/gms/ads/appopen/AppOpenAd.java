// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// an app-open ad (see StandInAds for what load and show do).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.StandInAds;

public class AppOpenAd extends StandInAds {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest adRequest, int orientation, @NonNull AppOpenAdLoadCallback loadCallback) {
        // The orientation and request are ignored in this stub, while the SDK loads for the given
        // orientation.
        StandInAds.load(adUnitId, loadCallback, new AppOpenAd(adUnitId));
    }

    public void show(@NonNull Activity activity) {
        showAd(activity, null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
