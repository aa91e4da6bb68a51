/*
 * Loads and shows AdMob rewarded interstitial ads through static fields that every caller shares:
 * loading, interstitialAd, callback, allowReward and progressDialog. loadRewardIntAd shows a
 * progress dialog and requests the primary unit. If that fails, it can fall back to
 * loadRewardIntReLoadAd, which redirects to a custom intent when the backup also fails. Any load
 * that succeeds calls showAd, but only while loading is true and a callback is registered. After
 * dismissal, showAd may start loadPreLoadRewardIntAd, which falls back to
 * loadRewardedInterstitial. Closing the dialog, whether by cancel or dismiss, clears the callback,
 * so a load that finishes later caches its ad instead of showing it.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.example.admob.helper.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class RewardedInterstitialAdLoader {
    public interface RewardIntAdCallback {
        void onAdLoadFailed();

        void onAdDismiss();
    }

    /**
     * Holds the most recently built dialog; each showAdProgressDialog call replaces it with a new
     * instance.
     */
    public static AlertDialog progressDialog;
    /**
     * True from the moment a request starts until the ad shows, fails to show, is dismissed or
     * finally fails to load. Load callbacks read it as "a user is waiting for this ad".
     */
    public static boolean loading = false;
    public static RewardedInterstitialAd interstitialAd;
    /**
     * Registered by loadRewardIntAd and set to null whenever the progress dialog is cancelled or
     * dismissed.
     */
    public static RewardIntAdCallback callback;
    /**
     * Stays true until the SDK reports a reward for the current showing; showAd resets it after
     * dismissal.
     */
    public static boolean allowReward = true;
    /**
     * Set by the primary and backup load paths only; the preload and fallback loads leave it
     * unchanged.
     */
    public static boolean isRewardedInterstitialAdLoaded = false;

    public static void setCallback(RewardIntAdCallback callback) {
        RewardedInterstitialAdLoader.callback = callback;
    }

    public static AlertDialog getProgressDialog() {
        return progressDialog;
    }

    public static boolean isLoading() {
        return loading;
    }

    public static RewardedInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public static RewardIntAdCallback getCallback() {
        return callback;
    }

    public static boolean isAllowReward() {
        return allowReward;
    }

    public static void setLoading(boolean loading) {
        RewardedInterstitialAdLoader.loading = loading;
    }

    public static void setInterstitialAd(RewardedInterstitialAd interstitialAd) {
        RewardedInterstitialAdLoader.interstitialAd = interstitialAd;
    }

    public static void setAllowReward(boolean allowReward) {
        RewardedInterstitialAdLoader.allowReward = allowReward;
    }

    public static void attachPaidEventListener(Activity activity, String simpleName, String s_paid_evt, RewardedInterstitialAd ad, FirebaseAnalytics analytics) {
        attachPaidListener(activity, simpleName, s_paid_evt, ad, analytics);
    }


    /**
     * The event name is the rewarded-interstitial string resource followed by s_paid_evt, for
     * example the prefix plus "f_impr". The revenue value is then logged together with the ad's
     * unit id.
     */
    public static void logPaidAdEvent(Activity activity, String s_paid_evt, String simpleName, RewardedInterstitialAd ad, AdValue adValue) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + s_paid_evt, s_paid_evt, simpleName, true, false);
        String adunit_id = ad.getAdUnitId();
        Utility.paidAdLog(adValue, adunit_id);
    }

    /**
     * Starts the fallback load without checking loading or interstitialAd, so it can run even
     * while another request is already in flight.
     */
    public static void reloadRewardIntAd(Activity activity, String reloadAdUnitId, String simpleName, String s_paid_evt, FirebaseAnalytics mFirebaseAnalytics) {
        loadRewardedInterstitial(activity, reloadAdUnitId, simpleName, s_paid_evt, mFirebaseAnalytics);
    }

    // Clearing the flag lets onAdDismiss fire once the ad is closed
    public static void onUserEarnedReward(RewardItem reward) {
        allowReward = false;
    }

    public static void attachPaidListener(Activity activity, String simpleName, String s_paid_evt, RewardedInterstitialAd ad, FirebaseAnalytics mFirebaseAnalytics) {
        // The listener captures the activity and the event suffix, so every paid event from this
        // ad is logged against them.
        ad.setOnPaidEventListener(adValue -> logPaidAdEvent(activity, s_paid_evt, simpleName, ad, adValue));
    }

    /**
     * Leaves loading unchanged and passes ad_unit_id as both unit ids to showAd, so a preload
     * started after dismissal requests this same unit twice.
     */
    public static void loadRewardedInterstitial(final Activity activity, String ad_unit_id, String simpleName, String s_paid_evt, FirebaseAnalytics mFirebaseAnalytics) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(activity, ad_unit_id, adRequest, new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                super.onAdLoaded(ad);
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "b_load", "b_load", simpleName, true, false);
                attachPaidEventListener(activity, simpleName, "b_impr", ad, mFirebaseAnalytics);
                setInterstitialAd(ad);
                // A user who asked for the ad while this load was in flight is still waiting.
                if (isLoading() && getCallback() != null) {
                    showAd(activity, ad_unit_id, ad_unit_id, simpleName, s_paid_evt, mFirebaseAnalytics);
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "b_ftl_" + loadAdError.getCode(), "b_ftl", simpleName, true, false);
                // This fallback load clears the flag only on failure. On success the ad is shown
                // to a user already waiting, or else cached with loading still true, so the next
                // loadRewardIntAd takes the delayed-show branch.
                setLoading(false);
                setInterstitialAd(null);
                if (getCallback() != null) {
                    getCallback().onAdLoadFailed();
                }
                if (getProgressDialog() != null && getProgressDialog().isShowing()) {
                    getProgressDialog().dismiss();
                }
            }
        });
    }

    public static void loadPreLoadRewardIntAd(Activity activity, String adUnitId, String reloadAdUnitId, String simpleName, String s_paid_evt, FirebaseAnalytics mFirebaseAnalytics) {
        // No activity, the remove-ads preference, or no network connection means no request is
        // made.
        if (activity == null || PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads) || !Utility.isNetworkConnected(activity))
            return;

        // At most one request at a time, and none while an ad is already cached.
        if (!loading && interstitialAd == null) {
            loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(activity, adUnitId, adRequest, new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                    super.onAdLoaded(ad);
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "f_load", "f_load", simpleName, true, false);
                    setInterstitialAd(ad);
                    attachPaidEventListener(activity, simpleName, "f_impr", ad, mFirebaseAnalytics);
                    if (isLoading() && getCallback() != null) {
                        showAd(activity, adUnitId, reloadAdUnitId, simpleName, s_paid_evt, mFirebaseAnalytics);
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "f_ftl", "f_ftl", simpleName, true, false);
                    setInterstitialAd(null);
                    // loading stays true here; only the fallback's failure callback clears it.
                    reloadRewardIntAd(activity, reloadAdUnitId, simpleName, s_paid_evt, mFirebaseAnalytics);
                }

            });
        }
    }

    public static void loadRewardIntAd(Activity activity, String adUnitId, String reloadAdUnitId, String enableBackupAdUnit, RewardIntAdCallback callback, String simpleName, String s_paid_evt, FirebaseAnalytics mFirebaseAnalytics, ActivityResultLauncher<Intent> launcher) {

        // The callback is stored before the guard, so it replaces the previous one even when
        // remove-ads makes this method return early.
        RewardedInterstitialAdLoader.callback = callback;
        if (activity == null || PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads))
            return;

        // There are three cases. With nothing loading and nothing cached, a new request starts.
        // With a cached ad, such as one left by a preload, the ad is shown after a delay. With a
        // request already in flight, only the dialog is shown, and the in-flight load shows the ad
        // because the callback was stored above.
        if (!loading && interstitialAd == null) {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "f_request", "f_request", simpleName, true, false);
            loading = true;

            // Showing the dialog before the request lets the user cancel the wait; that cancel
            // clears the callback, so the later onAdLoaded only caches the ad.
            showAdProgressDialog(activity);
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(activity, adUnitId, adRequest, new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "f_load", "f_load", simpleName, true, false);
                    isRewardedInterstitialAdLoaded = true;
                    setInterstitialAd(ad);

                    if (isLoading() && getCallback() != null) {
                        showAd(activity, adUnitId, reloadAdUnitId, simpleName, s_paid_evt, mFirebaseAnalytics);
                    }

                    // The impression-revenue listener is attached after the show decision on this
                    // path, unlike the preload path.
                    attachPaidEventListener(activity, simpleName, "f_impr", ad, mFirebaseAnalytics);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "f_ftl", "f_ftl", simpleName, true, false);
                    isRewardedInterstitialAdLoaded = false;
                    // The flag is compared case-sensitively with "true", so a value such as "TRUE"
                    // takes the failure branch.
                    if (enableBackupAdUnit.equals("true")) {
                        // loading is left true, so the backup load still treats the user as
                        // waiting.
                        loadRewardIntReLoadAd(activity, adUnitId, reloadAdUnitId, callback, simpleName, s_paid_evt, mFirebaseAnalytics, launcher);
                    } else {
                        setLoading(false);
                        if (getCallback() != null) {
                            getCallback().onAdLoadFailed();
                        }
                        if (getProgressDialog() != null && getProgressDialog().isShowing()) {
                            getProgressDialog().dismiss();
                        }
                    }
                }
            });
        } else if (RewardedInterstitialAdLoader.callback != null && interstitialAd != null) {

            showAdProgressDialog(activity);
            // After a 500 ms delay on the main thread, both values are checked again, because
            // cancelling the dialog in the meantime sets the callback to null.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getCallback() != null && getInterstitialAd() != null) {
                        showAd(activity, adUnitId, reloadAdUnitId, simpleName, s_paid_evt, mFirebaseAnalytics);
                    }
                }
            }, 500);

        } else
            showAdProgressDialog(activity);
    }

    /**
     * Only backupUnitId is requested; adUnitId is passed on to showAd for the preload after
     * dismissal. This method does not set loading itself and relies on the caller's value.
     */
    public static void loadRewardIntReLoadAd(Activity activity, String adUnitId, String backupUnitId, RewardIntAdCallback callback, String simpleName, String s_paid_evt, FirebaseAnalytics mFirebaseAnalytics, ActivityResultLauncher<Intent> launcher) {
        if (activity == null || PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads))
            return;
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "b_request", "b_request", simpleName, true, false);

        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(activity, backupUnitId, adRequest, new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "b_load", "b_load", simpleName, true, false);
                setInterstitialAd(ad);
                isRewardedInterstitialAdLoaded = true;

                if (isLoading() && getCallback() != null) {
                    showAd(activity, adUnitId, backupUnitId, simpleName, s_paid_evt, mFirebaseAnalytics);
                }

                attachPaidEventListener(activity, simpleName, "b_impr", ad, mFirebaseAnalytics);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "b_ftl_" + loadAdError.getCode(), "b_ftl", simpleName, true, false);

                // The redirect happens only while a user is still waiting. Its completion lambda
                // reports the failure through notifyAdLoadFailed.
                if (isLoading() && getCallback() != null) {
                    CustomRedirectAds.redirectToCustomIntent(activity, () -> notifyAdLoadFailed(), launcher);
                }

                // loading is cleared after the redirect call, so the waiting check above still
                // sees true.
                setLoading(false);
                isRewardedInterstitialAdLoaded = false;
            }

            // Reads the callback when the redirect completes, not when the request started, so a
            // callback cleared in the meantime is skipped.
            private static void notifyAdLoadFailed() {
                if (getCallback() != null) {
                    getCallback().onAdLoadFailed();
                }
            }
        });
    }

    /**
     * Shows the ad cached in the static field, not a parameter, so interstitialAd must be non-null
     * on entry. The two unit ids are used only for the preload after dismissal.
     */
    public static void showAd(Activity activity, String adUnitId, String backupUnitId, String simpleName, String s_paid_evt, FirebaseAnalytics mFirebaseAnalytics) {
        if (activity == null || PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads))
            return;

        // A reward is routed to onUserEarnedReward, which sets allowReward to false for the
        // dismiss handler.
        interstitialAd.show(activity, rewardItem -> onUserEarnedReward(rewardItem));

        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "b_show", "b_show", simpleName, true, false);
                setLoading(false);
                // SHOW_OPEN_AD is stored as false while this ad is on screen; the failure and
                // dismiss handlers store true again.
                PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, false);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, true);
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "b_fts", "b_fts", simpleName, true, false);
                if (getCallback() != null) {
                    getCallback().onAdLoadFailed();
                }
                setLoading(false);
                if (getProgressDialog() != null && getProgressDialog().isShowing()) {
                    getProgressDialog().dismiss();
                }
                // Clearing the cached ad lets the next loadRewardIntAd start a fresh request
                // instead of taking the delayed-show branch.
                setInterstitialAd(null);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                if (getProgressDialog() != null && getProgressDialog().isShowing()) {
                    getProgressDialog().dismiss();
                }

                PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, true);

                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "b_dismiss", "b_dismiss", simpleName, true, false);

                setLoading(false);

                // onAdDismiss fires only if a reward was earned. For example, if the user closes
                // the ad early, allowReward is still true, so neither onAdDismiss nor
                // onAdLoadFailed is called.
                if (!isAllowReward() && getCallback() != null) {
                    getCallback().onAdDismiss();
                }

                // Reset so that the next showing starts with no reward recorded.
                setAllowReward(true);

                // The remote-config preload type is matched without regard to case against
                // "reward" or "both". loadPreLoadRewardIntAd then applies its own guards on
                // loading and interstitialAd, using the values they hold at this point.
                if (RcManager.Companion.getInstance().getAdTypeManagerRcDataModel().getPreload_premium_ad_type().equalsIgnoreCase("reward") || RcManager.Companion.getInstance().getAdTypeManagerRcDataModel().getPreload_premium_ad_type().equalsIgnoreCase("both")) {
                    loadPreLoadRewardIntAd(activity, adUnitId, backupUnitId, simpleName, s_paid_evt, mFirebaseAnalytics);
                }

                setInterstitialAd(null);
            }

            @Override
            public void onAdClicked() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_reward_inter_) + "b_click", "b_click", simpleName, true, false);
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }
        });
    }

    /**
     * Builds a new dialog on each call and keeps no reference to the old one beyond replacing the
     * field.
     */
    public static void showAdProgressDialog(Activity context) {
        if (context == null)
            return;

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = context.getLayoutInflater().inflate(com.example.admob.R.layout.sticker_load_ad_dialog, null);

        ((RelativeLayout) dialogView.findViewById(com.example.admob.R.id.rel_custom_dialog)).setPadding(25, 50, 25, 50);

        dialogBuilder.setView(dialogView);
        progressDialog = dialogBuilder.create();

        // The back button and outside touches both cancel the dialog, which reports onAdLoadFailed
        // before the callback is cleared.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);

        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (getCallback() != null) {
                    getCallback().onAdLoadFailed();
                }
                // With the callback cleared, a load that is still in flight caches its ad without
                // showing it, and loading stays true.
                setCallback(null);
            }
        });

        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The dismiss listener runs on any dismissal, including the programmatic
                // dismissals in the show and failure handlers, so the callback is always cleared
                // when the dialog closes.
                setCallback(null);
            }
        });

        progressDialog.show();
    }

}
