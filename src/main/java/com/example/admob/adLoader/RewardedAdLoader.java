/*
 * Loads and shows AdMob rewarded ads, with all state held in static fields that the on-demand and
 * preload paths share. The on-demand path (loadRewardedAd) opens a cancelable progress dialog with
 * a ten-second timer, requests the primary unit, may retry with the backup unit, and shows the ad
 * once loaded if the request is still live. The preload path (loadPreLoadRewardAd) fills the same
 * rewardedAd slot in the background, falling back to the backup unit, and leaves showing to a
 * later on-demand call. Closing the dialog clears the callback and the timer, which ends the
 * on-demand request. onAdDismiss is reported only when a reward was earned before the ad closed.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

/**
 * Every member is static, so the app holds one cached ad, one dialog, one timer and one callback
 * at a time, whichever screen asked for them.
 */
public class RewardedAdLoader {

    /**
     * Replaced on each showProgressDialog call, so cancelTimer only reaches the timer started most
     * recently.
     */
    public static CountDownTimer loadTimer;
    public static AlertDialog progressDialog;

    // Currently loaded rewarded ad
    public static RewardedAd rewardedAd;
    /**
     * Set true when a primary request starts and cleared on show, dismissal, show failure, final
     * load failure or timer expiry. While it is true, loadRewardedAd starts no new request.
     */
    public static boolean rewardAdLoading;
    /**
     * Set on each loadRewardedAd call and cleared when the dialog is canceled or dismissed. A null
     * value therefore means the on-demand request has ended, and loaded ads are then stored but
     * not shown.
     */
    public static RewardAdCallback callback;
    /**
     * Stays true until the user earns a reward during a showing, and is reset to
     * defaultPendingReward after the ad is dismissed.
     */
    public static boolean pendingReward = true;
    public static boolean defaultPendingReward = true;

    /**
     * onAdLoadFailed covers timeout, user cancel, show failure and the redirect after both units
     * fail. onAdDismiss fires only after a dismissal that followed an earned reward.
     */
    public interface RewardAdCallback {
        void onAdDismiss();
        void onAdLoadFailed();
    }

    public static boolean getPendingReward() {
        return pendingReward;
    }

    public static boolean getRewardAdLoading() {
        return rewardAdLoading;
    }

    public static RewardAdCallback getCallback() {
        return callback;
    }

    public static boolean getDefaultPendingReward() {
        return defaultPendingReward;
    }

    public static void setRewardAdLoading(boolean rewardAdLoading) {
        RewardedAdLoader.rewardAdLoading = rewardAdLoading;
    }

    public static void setPendingReward(boolean pendingRewardStatus) {
        pendingReward = pendingRewardStatus;
    }


    /**
     * Null-safe because no timer exists until showProgressDialog has run once.
     */
    public static void cancelTimer() {
        if (loadTimer != null) {
            loadTimer.cancel();
        }
    }

    /**
     * The dismissal is posted to the UI thread. It triggers onProgressDialogDismissed, which stops
     * the timer and clears the callback.
     */
    public static void dismissProgressDialog(Activity activity) {
        if (!isActivityValid(activity)) return;
        if (progressDialog != null && progressDialog.isShowing()) {
            activity.runOnUiThread(RewardedAdLoader::dismissDialog);
        }
    }

    /**
     * Returns false for a null, destroyed or finishing activity, so dialogs are never shown on or
     * dismissed from a dead window.
     */
    public static boolean isActivityValid(Activity activity) {
        if (activity == null) return false;
        if (activity instanceof FragmentActivity) {
            FragmentActivity fa = (FragmentActivity) activity;
            return !fa.isDestroyed() && !fa.isFinishing();
        }
        return !activity.isDestroyed() && !activity.isFinishing();
    }

    /**
     * Runs when the user backs out or taps outside the dialog. It reports failure once, then
     * clears the callback so an ad that arrives later is stored but not shown.
     */
    public static void onProgressDialogCancelled(DialogInterface dialog) {
        if (callback != null) {
            callback.onAdLoadFailed();
        }
        cancelTimer();
        callback = null;
    }

    /**
     * The logged name is the shared string resource prefix followed by the event tag, for example
     * the prefix plus "f_impr" for a paid event on a primary-unit ad.
     */
    public static void logPaidAdValue(Activity context, String screenName, String event,
                                       RewardedAd rewardedAd, AdValue adValue) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                context.getString(R.string._ads_reward_) + event,
                event,
                screenName,
                true,
                false
        );
        Utility.paidAdLog(adValue, rewardedAd.getAdUnitId());
    }

    /**
     * Runs on every dismissal, including the one made after the ad closes or fails, so the timer
     * and callback never outlive the dialog.
     */
    public static void onProgressDialogDismissed(DialogInterface dialog) {
        cancelTimer();
        callback = null;
    }

    ////////////////////////////////////// FOR DIRECT DISPLAY WITHOUT PRE-LOADING ////////////////////////////////////

    public static void loadRewardedAd(final Activity activity, String pakageRewardID, String backupId,
                                      final String reloadId, final RewardAdCallback rewardAdCallback,
                                      final String screenName, final String eventMethod, FirebaseAnalytics mFirebaseAnalytics,
                                      ActivityResultLauncher<Intent> activityResultLauncher) {
        // The callback is stored before the null and remove-ads checks, so even an early return
        // replaces the previous callback.
        callback = rewardAdCallback;
        if (activity == null) return;
        // When ads are removed, the call returns without notifying the callback.
        if (PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            return;
        }

        // A fresh request starts only when nothing is loading and no ad is cached; every other
        // case goes to the else branch below.
        if (!rewardAdLoading && Objects.isNull(rewardedAd)) {
            rewardAdLoading = true;
            // Firebase event: Request loading
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                    activity.getString(R.string._ads_reward_) + "f_request",
                    "f_request",
                    screenName,
                    true,
                    false
            );

            // The dialog and its ten-second timer start before the load, so the timer bounds how
            // long the user waits.
            showProgressDialog(activity, pakageRewardID, backupId,
                    screenName, eventMethod, mFirebaseAnalytics);

            RewardedAd.load(activity, pakageRewardID, new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            // Firebase event: AdMob ad loaded
                            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                                    activity.getString(R.string._ads_reward_) + "f_load",
                                    "f_load",
                                    screenName,
                                    true,
                                    false
                            );

                            // The ad is cached even if the request already ended, so the timer or
                            // a later call can still use it.
                            rewardedAd = ad;

                            // Shows only while the request is live: the loading flag is still set
                            // and the dialog has not cleared the callback.
                            if (getRewardAdLoading()) {
                                if (getCallback() != null) {
                                    showVideoAd(activity, pakageRewardID, backupId, screenName, eventMethod, mFirebaseAnalytics);
                                }
                            }

                            // The paid-event listener is attached after the show attempt and tags
                            // revenue from this unit as "f_impr".
                            attachPaidEventListener(activity, screenName, "f_impr", ad, mFirebaseAnalytics);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                                    activity.getString(R.string._ads_reward_) + "f_ftl_" + loadAdError.getCode(),
                                    "f_ftl",
                                    screenName,
                                    true,
                                    false
                            );
                            rewardedAd = null;

                            // The retry runs only when reloadId is exactly "true". Any other
                            // value, including a differently cased one, leaves the loading flag
                            // and the dialog for the ten-second timer to clear, unless the dialog
                            // was already closed, in which case the flag is cleared here.
                            if (reloadId.equals("true")) {
                                // backupId is passed as both the unit to show and the unit to
                                // load, together with the original callback and launcher.
                                loadRewardedReloadAd(activity, backupId, backupId,
                                        rewardAdCallback, screenName, eventMethod, mFirebaseAnalytics, activityResultLauncher);
                            } else if (getCallback() == null) {
                                rewardAdLoading = false;
                            }
                        }
                    });

        } else {
            // The else branch means a load is in flight or an ad is cached. Because callback was
            // just set, this test mainly checks for a cached ad.
            if (Objects.nonNull(callback) && Objects.nonNull(rewardedAd)) {
                // Ad already loaded: show the progress dialog, then the ad after a short delay
                showProgressDialog(activity, pakageRewardID, backupId,
                        screenName, eventMethod, mFirebaseAnalytics);
                // The 200 ms delay on the main looper gives the dialog time on screen. The check
                // inside repeats because the user may cancel the dialog, or the ad may be
                // consumed, during the delay.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Check that the callback is still set and the ad is still available
                        if (getCallback() != null && Objects.nonNull(rewardedAd)) {
                            showVideoAd(activity, pakageRewardID, backupId, screenName, eventMethod, mFirebaseAnalytics);
                        }
                    }
                }, 200);
            } else {
                // Otherwise just show the progress dialog and let the timer handle it
                showProgressDialog(activity, pakageRewardID, backupId,
                        screenName, eventMethod, mFirebaseAnalytics);
            }
        }
    }

    /**
     * The callback parameter shadows the static field. The guard below reads the static field,
     * while notifyAdLoadFailed receives the parameter captured when the retry began.
     */
    public static void loadRewardedReloadAd(Activity activity, String pakageRewardID, String backupId, RewardAdCallback callback, String screenName,
                                             String eventMethod, FirebaseAnalytics mFirebaseAnalytics,
                                             ActivityResultLauncher<Intent> activityResultLauncher) {

        if (activity == null) return;
        if (PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            return;
        }

        // Firebase event: Request loading
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                activity.getString(R.string._ads_reward_) + "b_request",
                "b_request",
                screenName,
                true,
                false
        );
        // Loads backupId. pakageRewardID is only passed on to showVideoAd, which uses it for the
        // next preload after dismissal.
        RewardedAd.load(activity, backupId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                // Firebase event: AdMob ad loaded
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                        activity.getString(R.string._ads_reward_) + "b_load",
                        "b_load",
                        screenName,
                        true,
                        false
                );

                // As on the primary path, the ad is cached and shown only if the loading flag and
                // the callback are both still set.
                rewardedAd = ad;

                if (getRewardAdLoading()) {
                    if (getCallback() != null) {
                        showVideoAd(activity, pakageRewardID, backupId, screenName, eventMethod, mFirebaseAnalytics);
                    }
                }

                // Revenue from this ad is tagged "b_impr" to separate it from primary-unit
                // revenue.
                attachPaidEventListener(activity, screenName, "b_impr", ad, mFirebaseAnalytics);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Firebase event: AdMob failed to load
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                        activity.getString(R.string._ads_reward_) + "b_ftl_" + loadAdError.getCode(),
                        "b_ftl",
                        screenName,
                        true,
                        false
                );

                // Both ad units have failed at this point, so the loading state is reset before
                // the user is handed to the custom redirect. onAdLoadFailed runs through the
                // redirect's completion action, not directly. The redirect is skipped when the
                // request already ended through the timer or a cancel.
                rewardAdLoading = false;
                rewardedAd = null;

                if (getCallback() != null) {
                    // Hands the activity and launcher to CustomRedirectAds, with a completion
                    // action that reports the failure to the captured callback.
                    CustomRedirectAds.redirectToCustomIntent(activity, () -> notifyAdLoadFailed(callback), activityResultLauncher);
                }

                // Closing the dialog here also stops the timer, so onFinish cannot report the
                // failure a second time.
                dismissProgressDialog(activity);
            }
        });
    }

    /**
     * Null-safe wrapper used as the redirect's completion action.
     */
    public static void notifyAdLoadFailed(RewardAdCallback callback) {
        if (callback != null) {
            callback.onAdLoadFailed();
        }
    }

    public static void showProgressDialog(Activity activity, String pakageRewardID, String backupId,
                                           String screenName, String eventMethod, FirebaseAnalytics mFirebaseAnalytics) {
        if (activity == null) return;
        // Runs for 10000 ms with unused 1000 ms ticks. For example, if the primary unit fails at 3
        // s and reloadId is "false", nothing else ends the request, and at 10 s onFinish reports
        // failure and closes the dialog.
        loadTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                stopTimer();
                // An ad that arrived while the timer ran is shown at expiry. This is the only path
                // that shows an ad without checking the callback.
                if (rewardedAd != null) {
                    showVideoAd(activity, pakageRewardID, backupId, screenName, eventMethod, mFirebaseAnalytics);
                } else {
                    setRewardAdLoading(false);
                    if (getCallback() != null) {
                        getCallback().onAdLoadFailed();
                    }
                    dismissProgressDialog(activity);
                }
            }
        }.start();

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View customView = activity.getLayoutInflater().inflate(com.example.admob.R.layout.sticker_load_ad_dialog, null);

        RelativeLayout relCustomDialog = customView.findViewById(com.example.admob.R.id.rel_custom_dialog);
        // The padding values are in pixels, not dp.
        relCustomDialog.setPadding(25, 50, 25, 50);

        builder.setView(customView);
        progressDialog = builder.create();
        // Back press and outside touches cancel the dialog; cancel routes to
        // onProgressDialogCancelled, and every dismissal routes to onProgressDialogDismissed.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.setOnCancelListener(RewardedAdLoader::onProgressDialogCancelled);
        progressDialog.setOnDismissListener(RewardedAdLoader::onProgressDialogDismissed);

        showDialogIfNotShowing(activity);
    }

    /**
     * Assumes progressDialog is non-null; it is only reached after the null check in
     * dismissProgressDialog.
     */
    public static void dismissDialog() {
        progressDialog.dismiss();
    }


    /**
     * Skips showing when the dialog is already visible or the activity is gone, and posts the show
     * to the UI thread.
     */
    public static void showDialogIfNotShowing(Activity activity) {
        if (!isActivityValid(activity)) return;
        if (progressDialog != null && !progressDialog.isShowing()) {
            activity.runOnUiThread(RewardedAdLoader::showDialog);
        }
    }

    public static void showDialog() {
        progressDialog.show();
    }

    /**
     * Registered as the reward listener at show time. Clearing the flag is what later allows
     * onAdDismiss to fire.
     */
    public static void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        pendingReward = false;
    }

    /**
     * Returns silently, without notifying the callback, when there is no activity, no cached ad,
     * or ads are removed.
     */
    public static void showVideoAd(Activity activity, String pakageRewardID, String backupId, String screenName,
                                    String eventMethod, FirebaseAnalytics mFirebaseAnalytics) {
        if (activity == null) return;

        if (rewardedAd == null) {
            return;
        }

        if (PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            return;
        }

        // Stopping the timer first prevents onFinish from calling this method again while the ad
        // is on screen.
        stopTimer();

        // The content callback is installed before show so that the first events are captured.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                        activity.getString(R.string._ads_reward_) + "f_click",
                        "f_click",
                        screenName,
                        true,
                        false
                );
                super.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                        activity.getString(R.string._ads_reward_) + "f_dismiss",
                        "f_dismiss",
                        screenName,
                        true,
                        false
                );

                // Clearing the flag and the slot lets the next load request proceed.
                setRewardAdLoading(false);
                rewardedAd = null;

                dismissProgressDialog(activity);

                // onAdDismiss fires only if onUserEarnedReward ran during this showing and a
                // caller is still registered.
                if (!getPendingReward() && (getCallback() != null)) {
                    getCallback().onAdDismiss();
                }

                // The reset happens after the check, so the next showing starts in the default
                // state.
                setPendingReward(RewardedAdLoader.defaultPendingReward);
                // SHOW_OPEN_AD goes back to true after being set false when the ad appeared.
                PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, true);
                PreferenceManager.saveData(activity, PreferenceKeys.SystemDialogOpened, true);
                // The first comparison is case-sensitive and the second is not. For example,
                // "Reward" triggers no preload, while "BOTH" does.
                if (RcManager.Companion.getInstance().getAdTypeManagerRcDataModel().getPreload_premium_ad_type().equals("reward")
                        || RcManager.Companion.getInstance().getAdTypeManagerRcDataModel().getPreload_premium_ad_type().equalsIgnoreCase("both")) {


                    // After a backup retry, pakageRewardID holds the backup unit, so the preload
                    // requests that unit first.
                    loadPreLoadRewardAd(activity, pakageRewardID, backupId,
                            screenName, eventMethod, mFirebaseAnalytics);
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                        activity.getString(R.string._ads_reward_) + "f_fts_" + adError.getCode(),
                        "f_fts",
                        screenName,
                        true,
                        false
                );
                // A show failure is reported as a load failure, and the slot is cleared so that a
                // fresh load can start.
                setRewardAdLoading(false);

                if (getCallback() != null) {
                    getCallback().onAdLoadFailed();
                }

                rewardedAd = null;

                PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, true);

                dismissProgressDialog(activity);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // The flag is cleared as soon as the ad is visible, and SHOW_OPEN_AD stays false
                // until dismissal or failure sets it back.
                setRewardAdLoading(false);
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                        activity.getString(R.string._ads_reward_) + "f_show",
                        "f_show",
                        screenName,
                        true,
                        false
                );
                PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, false);
            }
        });

        // The reward listener runs only when the user earns a reward, which may not happen before
        // dismissal.
        rewardedAd.show(activity, RewardedAdLoader::onUserEarnedReward);
    }

    /**
     * Thin alias for cancelTimer, used by the timer's own onFinish and by showVideoAd.
     */
    public static void stopTimer() {
        cancelTimer();
    }

    public static void setPaidEventListener(Activity activity, String screenName, String event,
                                             RewardedAd rewardedAd, @NonNull FirebaseAnalytics mFirebaseAnalytics) {
        // Logs every paid event the ad reports, tagged with the given event name and ad unit.
        rewardedAd.setOnPaidEventListener(adValue -> logPaidAdValue(activity, screenName, event, rewardedAd, adValue));
    }

    ////////////////////////////////////// FOR PRE-LOADING ////////////////////////////////////

    public static void loadPreLoadRewardAd(Activity activity, String pakageRewardID,
                                           String backupId, String screenName, String eventMethod,
                                           FirebaseAnalytics mFirebaseAnalytics) {
        // The preload is skipped when there is no activity, ads are removed, there is no network,
        // or an ad is already loading or cached.
        if (activity == null) return;
        if (PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            return;
        }
        if (!Utility.isNetworkConnected(activity)) return;
        if (rewardAdLoading || Objects.nonNull(rewardedAd)) {
            return; // Ad is already loaded or loading
        }
        rewardAdLoading = true;

        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                activity.getString(R.string._ads_reward_) + "f_request",
                "f_request",
                screenName,
                true,
                false
        );

        RewardedAd.load(activity, pakageRewardID,
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // The flag is cleared before the backup request, so the backup load runs
                        // without the flag set.
                        setRewardAdLoading(false);
                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                                activity.getString(R.string._ads_reward_) + "f_ftl_" + loadAdError.getCode(),
                                "f_ftl",
                                screenName,
                                true,
                                false
                        );
                        rewardedAd = null;

                        loadBackupAd(activity, backupId, screenName, eventMethod, mFirebaseAnalytics);
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        super.onAdLoaded(ad);
                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                                activity.getString(R.string._ads_reward_) + "f_load",
                                "f_load",
                                screenName,
                                true,
                                false
                        );
                        // A preloaded ad is only cached; a later loadRewardedAd call finds it and
                        // shows it through its else branch.
                        rewardedAd = ad;

                        attachPaidEventListener(activity, screenName, "f_impr", ad, mFirebaseAnalytics);
                    }

                });
    }

    /**
     * Delegates directly to requestBackupAd.
     */
    public static void loadBackupAd(Activity activity, String backupId,
                                     String screenName, String eventMethod, FirebaseAnalytics mFirebaseAnalytics) {

        requestBackupAd(activity, backupId, screenName, eventMethod, mFirebaseAnalytics);
    }

    /**
     * Unlike the primary preload, this request does not set or clear rewardAdLoading; it only
     * fills or clears the slot.
     */
    public static void requestBackupAd(Activity activity, String backupId, String screenName, String eventMethod, FirebaseAnalytics mFirebaseAnalytics) {

        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                activity.getString(R.string._ads_reward_) + "b_request",
                "b_request",
                screenName,
                true,
                false
        );
        RewardedAd.load(activity, backupId,
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        super.onAdLoaded(ad);
                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                                activity.getString(R.string._ads_reward_) + "b_load",
                                "b_load",
                                screenName,
                                true,
                                false
                        );
                        // The listener is attached before the ad is stored, so it is already in
                        // place when the ad becomes visible to other callers.
                        attachPaidEventListener(activity, screenName, "b_impr", ad, mFirebaseAnalytics);
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(
                                activity.getString(R.string._ads_reward_) + "b_ftl_" + loadAdError.getCode(),
                                "b_ftl",
                                screenName,
                                true,
                                false
                        );
                        // Both preload units have failed here, and the slot stays empty until the
                        // next request.
                        rewardedAd = null;
                    }

                });
    }

    /**
     * Delegates to setPaidEventListener.
     */
    public static void attachPaidEventListener(Activity activity, String screenName, String event,
                                                RewardedAd rewardedAd,
                                                @NonNull FirebaseAnalytics mFirebaseAnalytics) {
        setPaidEventListener(activity, screenName, event, rewardedAd, mFirebaseAnalytics);
    }

}
