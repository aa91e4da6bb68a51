/*
 * Loads, caches and shows one AdMob interstitial for a capped placement, keeping all state in
 * static fields shared by every caller. loadAd requests an ad into mAdmobInterstitialAd only when
 * ads are not removed, the network is up, the remote flag allows it, no ad is cached and no
 * request is in flight. showAdWithHandler may open a progress dialog, then showInterstitialAd
 * installs full-screen callbacks and shows the cached ad. The caller's callback runs directly when
 * nothing is shown, or later from the dismiss or show-failure callback. An ad must have finished
 * loading before a show call, or the show simply falls through to the callback.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.example.admob.adsId.FirebaseAds;
import com.example.admob.helper.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InterstitialFrequencyCappingSystemAdLoader {

    /**
     * Assigned just before show and read by the dismiss and failure callbacks, which run after
     * showInterstitialAd has returned.
     */
    public static adfinish myadfinish;
    /**
     * Replaced on each showProgressDialog call, so dismissProgressDialog only reaches the most
     * recently created dialog.
     */
    public static ProgressDialog progressDialog;
    public static InterstitialAd mAdmobInterstitialAd = null;
    /**
     * True from the moment a request is sent until either load callback runs, which blocks
     * duplicate requests.
     */
    public static boolean loading = false;

    public static void setLoading(boolean loading) {
        InterstitialFrequencyCappingSystemAdLoader.loading = loading;
    }

    /**
     * On each paid event, logs a name built from the capping string resource plus screenName, then
     * passes the value and ad unit id to Utility.paidAdLog; loadAd passes "f_impr" as screenName
     * and the caller's screen as postFix.
     */
    public static void attachPaidEventListener(Context context, String screenName, String postFix, InterstitialAd interstitialAd) {
        interstitialAd.setOnPaidEventListener(adValue ->
        {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_inter_capp_) + screenName,
                    screenName, postFix, true,false);
            Utility.paidAdLog(adValue, interstitialAd.getAdUnitId());
        });
    }


    public interface adfinish {

        void adfinished();
    }

    /**
     * Reports false whenever the remove-ads preference is set, even if an ad object is still
     * cached.
     */
    public static boolean isAdLoaded(Context context) {
        return !PreferenceManager.getBooleanData(context, PreferenceKeys.is_remove_ads) && mAdmobInterstitialAd != null;
    }

    public static void loadAd(Context context, String screenName, String postFix, FirebaseAnalytics firebaseAnalytics, boolean interstitial_ENABLED) {
        if (!PreferenceManager.getBooleanData(context, PreferenceKeys.is_remove_ads)) {
            if (context != null) {
                if (Utility.isNetworkConnected(context)) {
                    if (interstitial_ENABLED) {
                        if (!isAdLoaded(context)) {


                            // Both load callbacks clear this flag, so a new request is possible
                            // after either success or failure.
                            if (!loading) {
                                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_inter_capp_) + "f_request", "f_request", screenName, true,false);
                                setLoading(true);

                                InterstitialAd.load(context, FirebaseAds.interestialAdLoaderCappingIDS(context), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdLoaded(InterstitialAd interstitialAd) {
                                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_inter_capp_) + "f_load", "f_load", screenName, true,false);
                                        attachPaidEventListener(context, "f_impr", screenName, interstitialAd);
                                        // The ad is cached before loading is cleared, so
                                        // isAdLoaded already returns true by the time another
                                        // request could pass the loading check.
                                        mAdmobInterstitialAd = interstitialAd;
                                        setLoading(false);

                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        // The numeric load error code is appended to the event
                                        // name, so code 3 gives a name ending in f_ftl_3.
                                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_inter_capp_) + "f_ftl_" + loadAdError.getCode(), "f_ftl", screenName, true,false);
                                        mAdmobInterstitialAd = null;
                                        setLoading(false);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * When updateState is false no ad is attempted and adfinish runs at once; otherwise the
     * optional dialog opens first and notifyAdFinished closes it when the show flow ends.
     */
    public static void showAdWithHandler(Activity activity, boolean showAdAlertPopup, boolean skipReload, boolean updateState,
                                                        adfinish adfinish, String screenName, String title, FirebaseAnalytics firebaseAnalytics,
                                                        final ActivityResultLauncher<Intent> launcher) {
        if (updateState) {
            if (showAdAlertPopup) {
                showProgressDialog(activity);
            }
            showInterstitialAd(activity, showAdAlertPopup, skipReload, () -> {
                notifyAdFinished(showAdAlertPopup, (Activity) activity, adfinish);
            }, screenName, title, firebaseAnalytics,launcher);
        } else {
            adfinish.adfinished();
        }
    }

    /**
     * Dismisses the dialog only when one was requested, then always calls the caller's callback.
     */
    public static void notifyAdFinished(boolean showAdAlertPopup, Activity activity, adfinish adfinish) {
        if(showAdAlertPopup)dismissProgressDialog((Activity) activity);
        adfinish.adfinished();
    }





    /**
     * Falls through to the callback when no ad is cached, when the "INTAD" preference is true
     * (default false), or when another ad is already marked as showing.
     */
    public static void showInterstitialAd(Activity activity, boolean showAdAlertPopup, boolean skipReload, adfinish adfinished, String screenName, String title,
                                          FirebaseAnalytics firebaseAnalytics, final ActivityResultLauncher<Intent> launcher) {
        if (isAdLoaded(activity)) {
            if (!PreferenceManager.getBooleanData(activity, "INTAD", false)) {
                mAdmobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdClicked() {
                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_capp_) + "f_click", "f_click", screenName, true, false);
                        super.onAdClicked();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_capp_) + "f_dismiss", "f_dismiss", screenName, true,false);
                        // Clearing the shared flag and the cached ad lets later show and load
                        // calls proceed, and SHOW_OPEN_AD is set back to true now that the
                        // interstitial is gone.
                        PreferenceKeys.isAnyAdShowing = false;
                        mAdmobInterstitialAd = null;
                        PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, true);
                        // Preload the next capped ad unless the caller opted out
                        if (!skipReload) {
                            loadAd(activity, screenName, title, firebaseAnalytics, RcManager.Companion.getInstance().getEnableControlRcDataModel().is_capping_ad_enabled());
                        }
                        // Runs after any reload has been started, so the caller continues while
                        // the next ad may already be loading.
                        myadfinish.adfinished();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_capp_) + "f_fts_" + adError.getCode(), "f_fts", screenName, true,false);
                        // Does the same cleanup as a dismissal but starts no reload.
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
                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_capp_) + "f_show", "f_show", screenName, true, false);
                        // Dropping the reference on show means the same ad can never be shown
                        // twice; SHOW_OPEN_AD stays false until a dismiss or failure sets it back
                        // to true.
                        mAdmobInterstitialAd = null;
                        PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, false);
                        if (showAdAlertPopup) dismissProgressDialog(activity);
                    }
                });
                // Only the first caller sets the flag and shows; a second caller arriving while an
                // ad is up gets its callback right away, so myadfinish is not overwritten.
                if (!PreferenceKeys.isAnyAdShowing) {
                    PreferenceKeys.isAnyAdShowing = true;
                    // Kept static so the full-screen callbacks reach the caller whose ad is shown.
                    myadfinish = adfinished;
                    mAdmobInterstitialAd.show(activity);
                } else {
                    adfinished.adfinished();
                }

            } else {
                adfinished.adfinished();
            }
        } else {
            adfinished.adfinished();
        }
    }

    /**
     * The Context must be an Activity; any other type throws ClassCastException, which is caught
     * and printed, so no dialog appears. The dialog cannot be cancelled by the back key or by
     * touching outside it.
     */
    public static void showProgressDialog(Context mainActivity) {
        try {
            if (!((Activity) mainActivity).isFinishing()) {

                progressDialog = new ProgressDialog(mainActivity);
                progressDialog.setMessage(mainActivity.getString(com.example.admob.R.string.Laoding_ADS));
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Nothing is dismissed when the activity is finishing or no dialog is showing; failures are
     * caught and printed.
     */
    public static void dismissProgressDialog(Context mainActivity) {
        try {
            if (!((Activity) mainActivity).isFinishing()) {

                if (progressDialog != null && progressDialog.isShowing() && mainActivity != null) {

                    progressDialog.dismiss();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
