/*
 * Loads and shows a single shared AdMob interstitial held in static state, and routes rewarded and
 * rewarded-interstitial requests to their own loaders. loadAd checks the remove-ads preference,
 * the type, the network, and whether an ad is already cached or loading. Only then does
 * loadAdmobInt request the primary unit; if that fails and the back id is required,
 * loadAdmobIntReLload requests a second unit. Both store the result in mAdmobInterstitialAd and
 * clear adLoading. loadAdWithControl and showAdwithHandler lead to showIntetitialAd, which
 * attaches full-screen callbacks, shows the ad and reports through the stored adfinish; without a
 * cached ad, or with "INTAD" set, it hands off to CustomRedirectAds. Analytics event names are
 * eventPrefix plus a key, and mapEventKey rewrites the key according to adLoadedFlag.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.admob.adsId.FirebaseAds;
import com.example.admob.helper.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class IntertitialAdLoader {
    /**
     * Completion callback for the show in progress. Each showIntetitialAd call overwrites it, so
     * overlapping shows notify only the latest caller.
     */
    public static adfinish myadfinish;
    /**
     * Cached ad, where null means nothing is ready. It is set by either load callback and cleared
     * on show, dismiss, show failure and backup load failure.
     */
    public static InterstitialAd mAdmobInterstitialAd;
    public static ProgressDialog progressDialog;
    public static AlertDialog rewardedDialog;
    /**
     * eventPrefix starts empty and takes the string resource value the first time a non-empty id
     * or purpose reaches setEventPrefix. The two reward names are passed to the rewarded loaders
     * as their event names.
     */
    public static String eventPrefix = "", Admob_rewardAds = "ads_rewarded", Admob_RewardInterstitialAds = "ads_rewarded_interstitial";
    /**
     * True when the cached ad came from the primary unit. It is set false by a primary failure or
     * by a backup load, and mapEventKey reads it.
     */
    public static Boolean adLoadedFlag = false;
    /**
     * Blocks loadAd from starting a second request. It is set true before the primary request and
     * stays true across the fallback until the chain ends.
     */
    public static boolean adLoading;

    public static String getEventKey(String name) {
        return mapEventKey(name);
    }

    public static String getEventPrefix() {
        return eventPrefix;
    }

    public static void setAdLoadedFlag(Boolean flag) {
        adLoadedFlag = flag;
    }

    public static void setAdLoading(boolean adLoading) {
        IntertitialAdLoader.adLoading = adLoading;
    }

    /**
     * A null or empty id leaves the previous prefix in place, so once the prefix is set it is
     * never reset to "".
     */
    public static void setEventPrefix(Context context, String adId) {

        if (adId != null && !adId.isEmpty()) {
            eventPrefix = context.getString(R.string._ads_inter_);
        }
    }

    /**
     * Returns false whenever the remove-ads preference is set, even if an ad is cached.
     */
    public static boolean isAdLoaded(Context context) {

        return !PreferenceManager.getBooleanData(context, PreferenceKeys.is_remove_ads)
                && mAdmobInterstitialAd != null;
    }

    /**
     * Does nothing unless ads are not removed, the type is exactly "interstitial", the device is
     * online, and no ad is cached or already loading. This makes repeated calls cheap and prevents
     * parallel requests.
     */
    public static void loadAd(final Context context, @NonNull String type, String adId, String loaderFrom, final boolean isProgressRequired, final FirebaseAnalytics mFirebaseAnalytics) {
        setEventPrefix(context, adId);
        if (!PreferenceManager.getBooleanData(context, PreferenceKeys.is_remove_ads)) {
            if (type.equals("interstitial")) {
                if (context != null && Utility.isNetworkConnected(context)) {
                    if (!isAdLoaded(context) && !adLoading) {
                        loadAdmobInt(context, adId, loaderFrom, isProgressRequired, mFirebaseAnalytics);
                    }
                }
            }
        }
    }

    /**
     * Entry point for callers that need a result. With ads removed or no network it calls
     * adfinished at once. Otherwise it branches on type: "interstitial" shows the cached ad or
     * redirects, the reward types delegate to their loaders, and any other type closes the
     * rewarded dialog and finishes.
     */
    public static void loadAdWithControl(final Activity context, boolean showDialog, boolean isBackRequired, @NonNull String type, final adfinishwithControl adfinished, String purpose, String loadingFrom, final FirebaseAnalytics mFirebaseAnalytics, @Nullable ActivityResultLauncher<Intent> mActivityResultLauncher) {

        if (context != null && !PreferenceManager.getBooleanData(context, PreferenceKeys.is_remove_ads)) {
            if (Utility.isNetworkConnected(context)) {
                String adId;
                setEventPrefix(context, purpose);
                switch (type) {
                    case "interstitial":
                        // Setting the "INTAD" preference forces the custom redirect even when an
                        // AdMob ad is cached.
                        if (!isAdLoaded(context) || PreferenceManager.getBooleanData(context, "INTAD", false)) {
                            CustomRedirectAds.redirectToCustomIntent(context, () -> finishWithControl(adfinished), mActivityResultLauncher);
                            if (showDialog) {
                                dismissProgressDialog(context);
                            }
                            return;
                        }

                        if (showDialog) {
                            showProgressDialog(context);
                            // Keeps the progress dialog up for 3000 ms before showing. The
                            // no-argument Handler posts to the calling thread's Looper, so this
                            // must run on a thread that has one, normally the main thread.
                            final Handler progressHandler = new Handler();
                            progressHandler.postDelayed(() -> showAdDelayed(context, showDialog, isBackRequired, type, adfinished, purpose, loadingFrom, mFirebaseAnalytics, mActivityResultLauncher), 3000);
                        } else {
                            showAdwithHandler(context, showDialog, isBackRequired, type, adfinished, purpose, loadingFrom, mFirebaseAnalytics, mActivityResultLauncher);
                        }
                        break;

                    case "reward":
                        // Primary id, reload id and the back-id switch all come from FirebaseAds.
                        // Dismissal maps to rewareddismiss(true) and load failure to
                        // rewaredfailed.
                        adId = FirebaseAds.rewardedAdLoader_ID(context);
                        String adId_back = FirebaseAds.rewardedAdLoader_ID_reload(context);
                        String isIdBackRequied = FirebaseAds.isBackIdRequired(context);
                        RewardedAdLoader.loadRewardedAd(context, adId, adId_back, isIdBackRequied, new RewardedAdLoader.RewardAdCallback() {
                            @Override
                            public void onAdDismiss() {
                                PreferenceKeys.isAnyAdShowing = false;
                                dismissRewaredDialg(context);
                                adfinished.rewareddismiss(true);
                            }

                            @Override
                            public void onAdLoadFailed() {
                                dismissRewaredDialg(context);
                                adfinished.rewaredfailed();
                            }
                        }, purpose, Admob_rewardAds, mFirebaseAnalytics, mActivityResultLauncher);
                        break;
                    case "reward_interstitial":
                        // Same wiring as the reward case, using the rewarded-interstitial ids and
                        // callback type.
                        adId = FirebaseAds.rewardedInterstrial_ID(context);
                        String adIdReload = FirebaseAds.rewardedInterstrial_ID_reLoad(context);
                        String isBackId_Requied = FirebaseAds.isBackIdRequired(context);
                        RewardedInterstitialAdLoader.loadRewardIntAd(context, adId, adIdReload, isBackId_Requied, new RewardedInterstitialAdLoader.RewardIntAdCallback() {
                            @Override
                            public void onAdDismiss() {
                                PreferenceKeys.isAnyAdShowing = false;
                                dismissRewaredDialg(context);
                                adfinished.rewareddismiss(true);
                            }

                            @Override
                            public void onAdLoadFailed() {
                                PreferenceKeys.isAnyAdShowing = false;
                                dismissRewaredDialg(context);
                                adfinished.rewaredfailed();
                            }
                        }, purpose, Admob_RewardInterstitialAds, mFirebaseAnalytics, mActivityResultLauncher);
                        break;
                    default:
                        dismissRewaredDialg(context);
                        adfinished.adfinished();
                        break;

                }
            } else {
                adfinished.adfinished();
            }
        } else {
            adfinished.adfinished();
        }
    }

    /**
     * Primary load. adId here only feeds the prefix and logging, while the ad unit actually
     * requested comes from FirebaseAds.interestialAdLoaderIDS. With prefix P, this logs
     * "Pf_request", then "Pf_load" or "Pf_ftl_" plus the error code.
     */
    public static void loadAdmobInt(final Context context, String adId, String loaderFrom, boolean isProgressRequired, FirebaseAnalytics mFirebaseAnalytics) {
        setEventPrefix(context, adId);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "f_request", "f_request", adId, true, false);
        adLoading = true;
        InterstitialAd.load(context, FirebaseAds.interestialAdLoaderIDS(context), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(getEventPrefix() + "f_load", "f_load", adId, true, false);
                // Impressions of an ad from the primary unit are logged under "f_impr".
                registerPaidListener(interstitialAd, adId, getEventPrefix(), "f_impr");
                mAdmobInterstitialAd = interstitialAd;
                setAdLoadedFlag(true);
                setAdLoading(false);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError e) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(getEventPrefix() + "f_ftl_" + e.getCode(), "f_ftl", adId, true, false);
                mAdmobInterstitialAd = null;
                setAdLoadedFlag(false);
                // The back id is compared as the string "true". In that case adLoading stays true
                // until the backup callback clears it, so loadAd cannot start a parallel request
                // meanwhile.
                if (FirebaseAds.isBackIdRequired(context).equals("true")) {
                    loadAdmobIntReLload(context, adId, loaderFrom, isProgressRequired, mFirebaseAnalytics);
                } else {
                    setAdLoading(false);
                }
            }
        });
    }

    /**
     * Backup load using the reload unit from FirebaseAds, logged with "b_" keys. It does not set
     * adLoading itself and relies on the primary call having set it.
     */
    public static void loadAdmobIntReLload(final Context context, String adId, String loaderFrom, boolean isProgressRequired, FirebaseAnalytics mFirebaseAnalytics) {

        setEventPrefix(context, adId);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "b_request", "b_request", adId, true, false);
        InterstitialAd.load(context, FirebaseAds.interestialAdLoaderIDS_reLoad(context), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(getEventPrefix() + "b_load", "b_load", adId, true, false);
                registerPaidListener(interstitialAd, adId, getEventPrefix(), "b_impr");
                mAdmobInterstitialAd = interstitialAd;
                // Marks the cached ad as a backup ad, so mapEventKey turns this ad's "f_" show,
                // click and dismiss keys into "b_" keys.
                setAdLoadedFlag(false);
                setAdLoading(false);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError e) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(getEventPrefix() + "b_ftl_" + e.getCode(), "b_ftl", adId, true, false);
                // Also clears the global showing flag, so a later show is not blocked.
                PreferenceKeys.isAnyAdShowing = false;
                mAdmobInterstitialAd = null;
                setAdLoading(false);
            }
        });

    }

    public static void registerPaidListener(InterstitialAd interstitialAd, String adId, String prefix, String paid) {
        bindPaidEventListener(interstitialAd, adId, prefix, paid);
    }

    /**
     * On each paid event it logs prefix plus the paid key, then passes the AdValue and the ad's
     * unit id to Utility.paidAdLog.
     */
    public static void bindPaidEventListener(InterstitialAd interstitialAd, String adId, String prefix, String paid) {
        interstitialAd.setOnPaidEventListener(adValue -> logPaidAdEvent(prefix, paid, adId, interstitialAd, adValue)
        );

    }

    public static void logPaidAdEvent(@NonNull String prefix, String paid, String adId, InterstitialAd interstitialAd, AdValue adValue) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(prefix + paid, paid, adId, true, false);
        Utility.paidAdLog(adValue, interstitialAd.getAdUnitId());
    }

    /**
     * Target of the delayed post in loadAdWithControl. It forwards unchanged to showAdwithHandler.
     */
    public static void showAdDelayed(final Activity activity, boolean showlaoding, boolean isBackRequired, @NonNull String type, final adfinishwithControl adfinished, String purpose, String laoderfrom, FirebaseAnalytics mFirebaseAnalytics, @Nullable ActivityResultLauncher mActivityResultLauncher) {
        showAdwithHandler(activity, showlaoding, isBackRequired, type, adfinished, purpose, laoderfrom, mFirebaseAnalytics, mActivityResultLauncher);
    }

    public static void showAdwithHandler(final Activity activity, boolean showProgress, boolean isBackRequired, @NonNull String type, final adfinishwithControl adfinished, String purpose, String laoderFrom, FirebaseAnalytics mFirebaseAnalytics, @NonNull ActivityResultLauncher<Intent> mActivityResultLauncher) {
        // Wraps the caller in finishAdFlow, so the progress dialog is dismissed before adfinished
        // runs.
        showIntetitialAd(activity, showProgress, type, isBackRequired, () -> finishAdFlow(showProgress, activity, adfinished), purpose, laoderFrom, mFirebaseAnalytics, mActivityResultLauncher);
    }

    public static void finishAdFlow(boolean showlaoding, final Activity activity, final adfinishwithControl adfinished) {
        if (showlaoding) {
            dismissProgressDialog(activity);
        }
        adfinished.adfinished();
    }

    public static void finishWithControl(final adfinishwithControl adfinished) {
        adfinished.adfinished();
    }

    /**
     * Records adfinish before any branch, because both the redirect path and the ad callbacks
     * report through myadfinish rather than the parameter.
     */
    public static void showIntetitialAd(@NonNull final Activity activity, boolean isVisible, @NonNull String type, final boolean isBackRequired, final adfinish adfinish, String purpose, String loaderFrom, FirebaseAnalytics mFirebaseAnalytics, @NonNull ActivityResultLauncher<Intent> mActivityResultLauncher) {
        setEventPrefix(activity, purpose);
        myadfinish = adfinish;

        if (!isAdLoaded(activity) || PreferenceManager.getBooleanData(activity, "INTAD", false)) {
            // With no usable AdMob ad, the custom redirect completes through finishMyAdCallback,
            // which calls the adfinish stored above.
            CustomRedirectAds.redirectToCustomIntent(activity, IntertitialAdLoader::finishMyAdCallback, mActivityResultLauncher);
            return;
        }
        // Callbacks are attached before show() so no event is missed. Each event name goes through
        // getEventKey, so a backup ad logs "b_click" where a primary ad logs "f_click".
        mAdmobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(getEventPrefix() + getEventKey("f_click"), getEventKey("f_click"), purpose, true, false);
                super.onAdClicked();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(getEventPrefix() + getEventKey("f_dismiss"), getEventKey("f_dismiss"), purpose, true, false);
                // Dismissal clears the showing flag and the cache and sets SHOW_OPEN_AD back to
                // true before notifying the caller.
                PreferenceKeys.isAnyAdShowing = false;
                mAdmobInterstitialAd = null;
                PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, true);

                if (!isBackRequired) {
                    // Preloads the next interstitial unless isBackRequired, passing purpose as the
                    // id used for the prefix and logs.
                    loadAd(activity, type, purpose, loaderFrom, true, mFirebaseAnalytics);
                }
                myadfinish.adfinished();

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError e) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(getEventPrefix() + getEventKey("f_fts") + "_" + e.getCode(), getEventKey("f_fts"), purpose, true, false);
                // Show failure is handled like dismissal, except that no reload is started.
                PreferenceKeys.isAnyAdShowing = false;
                mAdmobInterstitialAd = null;
                PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, true);
                myadfinish.adfinished();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(getEventPrefix() + getEventKey("f_show"), getEventKey("f_show"), purpose, true, false);
                // The cache is cleared as soon as the ad appears, so isAdLoaded is false during
                // display and the same ad is not shown twice. SHOW_OPEN_AD stays false until
                // dismissal or failure.
                mAdmobInterstitialAd = null;
                PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, false);
                // The progress dialog is closed only when the caller opened one.
                if (isVisible) {
                    dismissProgressDialog(activity);
                }
            }
        });
        // Only one full-screen ad at a time. The flag is cleared in the dismiss and show-failure callbacks.
        if (!PreferenceKeys.isAnyAdShowing) {
            PreferenceKeys.isAnyAdShowing = true;
            mAdmobInterstitialAd.show(activity);
        } else {
            // If another full-screen ad is showing, the caller is notified at once and the cached
            // ad stays available for a later call.
            myadfinish.adfinished();
        }
    }


    /**
     * Passed as a method reference to CustomRedirectAds, so the redirect reports to whichever
     * adfinish was stored last.
     */
    public static void finishMyAdCallback() {
        myadfinish.adfinished();
    }


    // When the loaded ad is not from the primary id, event keys starting with "f" are logged with "b" instead.
    public static String mapEventKey(String f_fts) {
        try {

            // Only keys starting with 'f' change, and only when adLoadedFlag is false. For
            // example, "f_dismiss" becomes "b_dismiss" for a backup ad and stays "f_dismiss" for a
            // primary one. replaceFirst swaps the first 'f', which is the leading character here.
            if (f_fts != null && !f_fts.isEmpty() && !adLoadedFlag) {
                char first = f_fts.charAt(0);
                if (first == 'f') f_fts = f_fts.replaceFirst("f", "b");
            }
        } catch (Exception e) {

        }
        return f_fts;
    }

    public static void dismissProgressDialog(@NonNull Context context) {
        try {
            // Assumes the context is an Activity. A failed cast or any other exception is caught
            // and printed instead of propagating.
            if (!((Activity) context).isFinishing() && progressDialog != null && progressDialog.isShowing() && context != null) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showProgressDialog(Context context) {
        try {
            if (!((Activity) context).isFinishing() && context != null) {
                // Creates a new dialog on each call and replaces the static reference. It is
                // non-cancelable, so only dismissProgressDialog closes it.
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(context.getString(com.example.admob.R.string.Laoding_ADS));
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a non-cancelable, transparent-backed dialog from sticker_load_ad_dialog with padding
     * 25/50/25/50, and stores it in rewardedDialog for dismissRewaredDialg.
     */
    public static void showRewaredDialog(Activity activity) {
        if (activity != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            LayoutInflater inflater = activity.getLayoutInflater();
            final View dialogView = inflater.inflate(com.example.admob.R.layout.sticker_load_ad_dialog, null);
            RelativeLayout customDialogLayout = dialogView.findViewById(com.example.admob.R.id.rel_custom_dialog);
            customDialogLayout.setPadding(25, 50, 25, 50);
            dialogBuilder.setView(dialogView);
            rewardedDialog = dialogBuilder.create();
            rewardedDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            rewardedDialog.show();
            rewardedDialog.setCanceledOnTouchOutside(false);
            rewardedDialog.setCancelable(false);
        }
    }

    public static void dismissRewaredDialg(Activity activity) {
        try {
            if (activity != null) {
                if (!activity.isFinishing() && rewardedDialog != null && rewardedDialog.isShowing()) {
                    // Cancelability is restored before dismiss. The method does nothing when the
                    // activity is finishing or the dialog is not showing.
                    rewardedDialog.setCanceledOnTouchOutside(true);
                    rewardedDialog.setCancelable(true);
                    rewardedDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single completion callback used by the interstitial show path.
     */
    public interface adfinish {
        void adfinished();
    }

    /**
     * The interstitial, unknown-type, offline and removed-ads paths call adfinished. The reward
     * paths call rewareddismiss(true) on dismissal and rewaredfailed on load failure.
     */
    public interface adfinishwithControl {
        void adfinished();

        void rewareddismiss(boolean flag);

        void rewaredfailed();
    }

}
