// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the native ad loader. A load answers on the main thread: with an ad unit id it hands a plain
// native ad (headline "Ad") to the native listener and reports loaded; without one it reports an
// invalid request.
package com.google.android.gms.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        // The AdRequest is never read: each call with a non-empty ad unit id fills with a new
        // NativeAd, with no network request such as the SDK makes.
        StandInAds.MAIN.post(() -> {
            if (!StandInAds.fills(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(StandInAds.invalidRequest());
                return;
            }
            if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd());
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(@NonNull Context context, @NonNull String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @NonNull
        public Builder forNativeAd(@NonNull NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        @NonNull
        public Builder withAdListener(@NonNull AdListener listener) {
            adListener = listener;
            return this;
        }

        @NonNull
        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
