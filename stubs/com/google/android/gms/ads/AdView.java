// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// a banner view. A load answers on the main thread: with an ad unit id it shows a plain grey box
// with the word "Ad" at the banner's size and reports loaded, impression and a zero paid event;
// without one it reports an invalid request.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.StandInAds;

public final class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId = "";
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private boolean destroyed;

    public AdView(@NonNull Context context) {
        super(context);
    }

    public void setAdSize(@NonNull AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(@NonNull AdListener adListener) {
        this.adListener = adListener;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    public void loadAd(@NonNull AdRequest adRequest) {
        StandInAds.MAIN.post(() -> {
            if (destroyed) return;
            if (adSize == null || !StandInAds.fills(adUnitId)) {
                if (adListener != null) adListener.onAdFailedToLoad(StandInAds.invalidRequest());
                return;
            }
            removeAllViews();
            TextView box = new TextView(getContext());
            box.setText("Ad");
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.DKGRAY);
            box.setBackgroundColor(Color.LTGRAY);
            addView(box, new LayoutParams(px(adSize.getWidth()), px(adSize.getHeight())));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(StandInAds.paidValue());
        });
    }

    private int px(int dp) {
        // Width -1 fills the parent, and any other negative size (the -2 height of SMART_BANNER)
        // becomes 50 dp, where the SDK picks a smart banner height from the screen.
        if (dp < 0) return dp == -1 ? LayoutParams.MATCH_PARENT : px(50);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Empty in this stub; the SDK's pause halts the banner's refresh.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
