// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the layout a native ad is shown in: it remembers its asset views; binding
// an ad to it is the ad's impression.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public final class NativeAdView extends FrameLayout {
    private View headlineView, bodyView, callToActionView, iconView, advertiserView;
    private MediaView mediaView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        // Every call records an impression at once, and the asset views get no click handling; the
        // SDK counts an impression when the ad is seen and reports clicks on them.
        if (nativeAd != null) nativeAd.recordImpression();
    }

    public void setMediaView(@Nullable MediaView view) {
        mediaView = view;
    }

    public void setHeadlineView(@Nullable View view) {
        headlineView = view;
    }

    @Nullable
    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(@Nullable View view) {
        bodyView = view;
    }

    @Nullable
    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(@Nullable View view) {
        callToActionView = view;
    }

    @Nullable
    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(@Nullable View view) {
        iconView = view;
    }

    @Nullable
    public View getIconView() {
        return iconView;
    }

    public void setAdvertiserView(@Nullable View view) {
        advertiserView = view;
    }

    @Nullable
    public View getAdvertiserView() {
        return advertiserView;
    }
}
