/*
 * Loads and shows a single splash interstitial ad that is held in static state shared by every
 * caller. loadAd stores the primary and backup unit ids, then loadAdmobInt requests the primary
 * unit; on failure it may fall back to loadAdmobIntReLload, and a failure there can trigger a
 * Custom Tab redirect. showIntetitialAd shows the cached ad, clears it when the ad closes or
 * fails, and calls the adfinish callback; with no ad it hands over to CustomRedirectAds. Each
 * stage logs an analytics message whose suffix starts with f_ for the primary unit or b_ for the
 * backup unit.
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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

public class InterstitialAdLoaderSplash {
    /**
     * Cached ad. Non-null means a load succeeded and the ad has not yet been dismissed, failed to
     * show or been cleared by a failed load.
     */
    public static InterstitialAd mAdmobInterstitialAd;
    /**
     * True while a request is in flight. loadAd starts nothing while it is set, and it stays true
     * across the fallback from the primary request to the backup request.
     */
    public static boolean loading = false;
    /**
     * Completion callback for the current show. Each showIntetitialAd call replaces it, so only
     * the latest caller is notified.
     */
    public static adfinish myadfinish;
    /**
     * Launcher used for the Custom Tab redirect after the backup load fails. It is set by
     * initAdLauncher and cleared by removeAdLauncher.
     */
    public static ActivityResultLauncher<Intent> adLauncher;
    /**
     * Last dialog created by showProgressDialog. A second call replaces this reference, and
     * dismissProgressDialog closes only the dialog it currently points to.
     */
    public static ProgressDialog progressDialog;

    public static String getSplashAdId() {
        return splashAdId;
    }

    public static String getReloadAdId() {
        return reloadAdId;
    }

    /**
     * When empty, loadAdmobInt uses the id from FirebaseAds instead. Every loadAd call overwrites
     * it.
     */
    public static String splashAdId = "";

    public interface adfinish {
        void adfinished();
    }
    public interface adfinishwithControl {
        void adfinished();
    }

    /**
     * Delegates unchanged to attachPaidEventListener.
     */
    public static void attachPaidEvents(
            Activity activity,
            String tag,
            String screen,
            InterstitialAd ad,
            String splash_impr
    ) {
        attachPaidEventListener(activity, tag, screen, ad, splash_impr);

    }

    public static void attachPaidEventListener(
            Activity activity,
            String tag,
            String screen,
            InterstitialAd ad,
            String splash_impr
    ) {
        ad.setOnPaidEventListener((value) -> {
            logPaidAdEvent(activity, splash_impr, screen, ad, value);
        });
    }

    /**
     * Builds the event name from the two string resources plus splash_impr (f_impr or b_impr), so
     * primary and backup revenue get distinct names. It then passes the value and the ad unit id
     * to Utility.paidAdLog.
     */
    public static void logPaidAdEvent(Activity activity, String splash_impr, String screen, InterstitialAd ad, AdValue value) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_) + activity.getString(R.string.spl) + splash_impr, splash_impr, screen, true, false);
        Utility.paidAdLog(value, ad.getAdUnitId());
    }


    public static void setLoading(boolean loading) {
        InterstitialAdLoaderSplash.loading = loading;
    }


    /**
     * Shows a loading dialog that cannot be cancelled on the given activity context. Any
     * exception, including a failed cast of a context that is not an Activity, is printed and
     * ignored.
     */
    public static void showProgressDialog(Context mContext) {
        try {
            if (!((Activity) mContext).isFinishing() && mContext != null) {
                progressDialog = new ProgressDialog(mContext);
                progressDialog.setMessage(mContext.getString(com.example.admob.R.string.Laoding_ADS));
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns false when the user has removed ads, even if an ad is cached; otherwise it returns
     * true only when an ad is cached.
     */
    public static boolean isAdLoaded(Context mContext) {
        if (PreferenceManager.getBooleanData(mContext, PreferenceKeys.is_remove_ads)) return false;
        return mAdmobInterstitialAd != null;
    }


    /**
     * Runs the callback stored by the most recent showIntetitialAd.
     */
    public static void notifyAdFinished() {
        myadfinish.adfinished();
    }

    /**
     * Dismisses only while the activity is alive and the dialog is showing. Exceptions are printed
     * and ignored.
     */
    public static void dismissProgressDialog(Context mcontext) {
        try {
            if (!((Activity) mcontext).isFinishing()) {
                if (progressDialog != null && progressDialog.isShowing() && mcontext != null) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preload entry point. It saves both unit ids, then requests an ad only when ads are not
     * removed, the network is up, no ad is cached and no request is running. For example, a second
     * call made during a load just updates the ids.
     */
    public static void loadAd(Activity activity, String screen, String cta, boolean shouldshowload, FirebaseAnalytics mFirebaseAnalytics, String tag,String SplashAdId, String ReloadAdId) {
        splashAdId=SplashAdId;
        reloadAdId=ReloadAdId;
        if (!PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            if (activity !=null && Utility.isNetworkConnected(activity)) {
                if (!isAdLoaded(activity))
                    if (!loading)
                        loadAdmobInt(activity, screen, cta, shouldshowload, mFirebaseAnalytics, tag);
            }
        }
    }

    public static void loadAdmobInt(Activity activity, String screen, String cta, boolean shouldShowLoad, FirebaseAnalytics mFirebaseAnalytics, String tag) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_) + activity.getString(R.string.spl) + "f_request", "f_request", screen, true, false);
        // An empty stored id selects the FirebaseAds splash id, so callers can pass empty strings
        // to get the configured default.
        String adId = splashAdId.isEmpty() ? FirebaseAds.SplashInterestialAdLoaderIDS(activity):splashAdId;
        // Set before the asynchronous load so that overlapping loadAd calls are rejected until a
        // callback clears it.
        loading = true;
        InterstitialAd.load(activity, adId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd mInterstitialAd) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_) + activity.getString(R.string.spl) + "f_load", "f_load", screen, true, false);
                mAdmobInterstitialAd = mInterstitialAd;
                setLoading(false);
                // Revenue from this ad is logged under f_impr, which separates it from backup-unit
                // revenue.
                attachPaidEvents(activity, tag, screen, mAdmobInterstitialAd, "f_impr");
                if (adLoaderListener != null) {
                    adLoaderListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_) + activity.getString(R.string.spl) + "f_ftl", "f_ftl", screen, true, false);
                mAdmobInterstitialAd = null;
                // Falls back to the backup unit only when the remote flag string equals true. In
                // that case loading stays set and the listener is not told anything until the
                // backup request finishes.
                if (FirebaseAds.isBackIdRequired(activity).equals("true")) {
                    loadAdmobIntReLload(activity, screen, cta, shouldShowLoad, mFirebaseAnalytics, tag);
                } else {
                    setLoading(false);
                    if (adLoaderListener != null) {
                        adLoaderListener.onAdFailedToLoad();
                    }
                }
            }
        });
    }

    public static String reloadAdId="";
    public static void loadAdmobIntReLload(Activity mContext, String screen, String cta, boolean shouldshowload, FirebaseAnalytics mFirebaseAnalytics, String tag) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(mContext.getString(R.string._ads_inter_) + mContext.getString(R.string.spl) + "b_request", "b_request", screen, true, false);
        // Uses the stored backup id, or the FirebaseAds reload id when that is empty.
        InterstitialAd.load(mContext, reloadAdId.isEmpty() ? FirebaseAds.interestialAdLoaderIDS_reLoad(mContext) : reloadAdId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(mContext.getString(R.string._ads_inter_) + mContext.getString(R.string.spl) + "b_load", "b_load", screen, true, false);
                // The paid listener is tagged b_impr so backup revenue is logged separately.
                attachPaidEvents(mContext, tag, screen, interstitialAd, "b_impr");
                mAdmobInterstitialAd = interstitialAd;
                setLoading(false);
                if (adLoaderListener != null) {
                    adLoaderListener.onAdLoaded();
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The error code is appended to the message, so a code of 3 gives a name ending in
                // b_ftl_3, while the second argument stays b_ftl.
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(mContext.getString(R.string._ads_inter_) + mContext.getString(R.string.spl) + "b_ftl_" + loadAdError.getCode(), "b_ftl", screen, true, false);
                // Clears the shared showing flag so that a later show is not blocked.
                PreferenceKeys.isAnyAdShowing = false;
                mAdmobInterstitialAd = null;
                setLoading(false);
                if (adLoaderListener != null) {
                    adLoaderListener.onAdFailedToLoad();
                }

                // The redirect's completion callback is notifyAdFailedToLoad. When no Custom Tab
                // launches, the listener therefore gets onAdFailedToLoad again.
                if (adLauncher != null) {
                    CustomRedirectAds.redirectToCustomIntent(mContext,InterstitialAdLoaderSplash::notifyAdFailedToLoad,adLauncher);
                }
            }
        });
    }

    private static void notifyAdFailedToLoad() {
        if (adLoaderListener != null) {
            adLoaderListener.onAdFailedToLoad();
        }
    }

    /**
     * Shows the cached ad unless ads are removed or the INTAD preference is set. The callback runs
     * after the ad closes, after it fails to show, or at once if another ad is already on screen.
     * Without a showable ad, control passes to CustomRedirectAds with the given launcher.
     */
    public static void showIntetitialAd(Activity activity, boolean shouldshowload, String tag, boolean shouldReload, adfinish myadfinish, String screen, String cta, FirebaseAnalytics mFirebaseAnalytics, ActivityResultLauncher<Intent> launcher) {
        InterstitialAdLoaderSplash.myadfinish = myadfinish;
        if (isAdLoaded(activity) && !PreferenceManager.getBooleanData(activity, "INTAD", false)) {
            // The callback is set on every show, so it captures this call's screen, tag and reload
            // choice.
            mAdmobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_) + activity.getString(R.string.spl) + "f_click", "f_click", screen, true, false);
                    super.onAdClicked();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_) + activity.getString(R.string.spl) + "f_dismiss", "f_dismiss", screen, true, false);
                    PreferenceKeys.isAnyAdShowing = false;
                    // Clearing the cache makes isAdLoaded return false, so the next show needs a
                    // new load.
                    mAdmobInterstitialAd = null;

                    // SHOW_OPEN_AD is set false while the interstitial is on screen and set back
                    // to true here.
                    PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, true);
                    // A replacement is preloaded only when shouldReload is false and the tag is
                    // game, compared case-insensitively. The preload reuses the ids stored by the
                    // last loadAd.
                    if (!shouldReload && tag.equalsIgnoreCase("game"))
                        loadAd(activity, screen, cta, true, mFirebaseAnalytics, tag,getSplashAdId(),getReloadAdId());
                    InterstitialAdLoaderSplash.myadfinish.adfinished();

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_) + activity.getString(R.string.spl) + "f_fts_" + adError.getCode(), "f_fts", screen, true, false);
                    PreferenceKeys.isAnyAdShowing = false;
                    mAdmobInterstitialAd = null;
                    PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, true);
                    InterstitialAdLoaderSplash.myadfinish.adfinished();
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_inter_) + activity.getString(R.string.spl) + "f_show", "f_show", screen, true, false);
                    PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, false);
                    // The progress dialog is closed only when the caller asked for loading UI.
                    if (shouldshowload) {
                        dismissProgressDialog(activity);
                    }
                }
            });
            // isAnyAdShowing prevents two full-screen ads at once. If another ad holds it, this ad
            // stays cached and the callback runs immediately.
            if (!PreferenceKeys.isAnyAdShowing) {
                PreferenceKeys.isAnyAdShowing = true;
                mAdmobInterstitialAd.show(activity);
            } else
                InterstitialAdLoaderSplash.myadfinish.adfinished();

        } else {
            // If the redirect does not launch, its completion calls notifyAdFinished, which runs
            // the callback stored above.
            CustomRedirectAds.redirectToCustomIntent(activity,()->  notifyAdFinished(), launcher);
        }
    }

    /**
     * Must be called before a backup failure can redirect. Without a launcher, a failed backup
     * load only notifies the listener.
     */
    public static void initAdLauncher(ActivityResultLauncher<Intent> activityResultLauncher) {
       adLauncher = activityResultLauncher;
    }
    public static void removeAdLauncher() {
        adLauncher = null;
    }

    /**
     * Single shared listener. setUpOnAdLoaderListener replaces any earlier one, and every load
     * outcome is reported to it when it is set.
     */
    public static InterstitialAdLoaderSplash.AdLoaderListener adLoaderListener;

    public interface AdLoaderListener {
        void onAdLoaded();

        void onAdFailedToLoad();
    }

    public static void setUpOnAdLoaderListener(AdLoaderListener listener) {
        adLoaderListener = listener;
    }

}
