// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// a native ad: its only asset is the headline "Ad" (no body, button text, icon or advertiser);
// binding it to its view is its impression, which reports a zero paid event.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.internal.StandInAds;

public class NativeAd {
    private OnPaidEventListener onPaidEventListener;

    @Nullable
    public String getHeadline() {
        return "Ad";
    }

    @Nullable
    public String getBody() {
        return null;
    }

    @Nullable
    public String getCallToAction() {
        return null;
    }

    @Nullable
    public Image getIcon() {
        return null;
    }

    @Nullable
    public String getAdvertiser() {
        return null;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /** Binding the ad to its view counts as its impression, which is paid (zero). */
    void recordImpression() {
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandInAds.paidValue());
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(@NonNull NativeAd nativeAd);
    }

    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();
    }
}
