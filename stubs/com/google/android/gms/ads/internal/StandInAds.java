// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// what its ads share: loads answer on the main thread after the call returns (an empty ad unit id
// fails as an invalid request, any other id fills), and a full-screen ad, when shown, reports
// shown, impression, a zero paid event and (rewarded kinds) the reward, then dismissed. A test may
// have the user close rewarded ads without earning the reward (setRewardEarnedForTest(false)).
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class StandInAds {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Shared by every rewarded ad and kept across tests: once a test sets it false, it stays false
     * until set true again.
     */
    private static boolean rewardEarned = true;

    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected StandInAds(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void setRewardEarnedForTest(boolean earned) {
        rewardEarned = earned;
    }

    public static boolean fills(@Nullable String adUnitId) {
        return adUnitId != null && !adUnitId.isEmpty();
    }

    public static LoadAdError invalidRequest() {
        return new LoadAdError(1, "Invalid request: no ad unit id.", DOMAIN);
    }

    public static AdValue paidValue() {
        return new AdValue(0, "USD", 0L);
    }

    public static <T> void load(String adUnitId, AdLoadCallback<T> callback, T ad) {
        MAIN.post(() -> {
            if (fills(adUnitId)) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(invalidRequest());
        });
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    protected void showAd(@NonNull Activity activity, @Nullable OnUserEarnedRewardListener rewardListener) {
        MAIN.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (shown) {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", DOMAIN));
                return;
            }
            shown = true;
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(paidValue());
            if (rewardListener != null && rewardEarned) rewardListener.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
            // Dismissal comes on a later main-thread message, not when a user closes the ad as in
            // the SDK. The callback is read again then, so one set during
            // onAdShowedFullScreenContent gets the dismissal.
            MAIN.post(() -> {
                FullScreenContentCallback last = fullScreenContentCallback;
                if (last != null) last.onAdDismissedFullScreenContent();
            });
        });
    }
}
