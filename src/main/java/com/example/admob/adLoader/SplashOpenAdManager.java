/*
 * Drives an app-open ad through loading, availability and showing, all kept in static fields
 * shared by every caller. loadAd starts one load chain; its callback either stores the ad and its
 * load time, or after the last failure clears isLoading, and then tells the single registered
 * AdLoaderListener. showAdIfAvailable installs a full-screen callback whose dismissal or show
 * failure goes to finish, which drops the ad so that the next loadAd fetches a new one.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.example.admob.adsId.FirebaseAds;
import com.example.admob.helper.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * The app-open ad of the splash flow, held in static state: loaded by the splash screen (the
 * back-up id is tried once when the primary fails and remote config asks for it), shown by splash
 * or home, whose countdowns watch isAdAvailable. A load also sets
 * OpenAdApplication.IS_OPEN_AD_LOADED. An ad counts as available for 4 hours after it loaded.
 */
public class SplashOpenAdManager {
    /**
     * Null until a load succeeds, and null again after the ad closes or fails to show.
     */
    public static AppOpenAd appOpenAd;
    /**
     * Stays true for the whole chain, back-up request included.
     */
    public static boolean isLoading;
    public static boolean isShowingAd;
    /**
     * Milliseconds since the epoch at the last successful load.
     */
    public static long loadTime;
    /**
     * Only one listener at a time; a later setUpOnAdLoaderListener call replaces it, and null
     * stops the reports.
     */
    public static AdLoaderListener adLoaderListener;

    public interface AdLoaderListener {
        void onAdLoaded();

        void onAdFailedToLoad();
    }

    public static void setUpOnAdLoaderListener(AdLoaderListener listener) {
        adLoaderListener = listener;
    }

    public static boolean isAdAvailable() {
        // Example: an ad loaded at time t is still available at t + 14,399,999 ms and no longer at
        // t + 14,400,000 ms, since 4 hours is 14,400,000 ms.
        return appOpenAd != null && new Date().getTime() - loadTime < 4 * 3600000L;
    }

    /** Loads unless offline, ads removed, a load is running or an ad is already available. */
    public static void loadAd(Activity activity, String screenName, String tag) {
        if (activity == null || !Utility.isNetworkConnected(activity)) return;
        if (PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) return;
        if (isLoading || isAdAvailable()) return;
        isLoading = true;
        // The application context is passed down, so the load chain keeps no activity.
        load(activity.getApplicationContext(), screenName, FirebaseAds.loadOpenAd_ID_splash(activity), "f_");
    }

    private static void load(Context context, String screenName, String adId, String kind) {
        String prefix = context.getString(R.string._ads_spl_appopen_);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(prefix + kind + "request", kind + "request", screenName, true, false);
        AppOpenAd.load(context, adId, new AdManagerAdRequest.Builder().build(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(prefix + kind + "load", kind + "load", screenName, true, false);
                appOpenAd = ad;
                loadTime = new Date().getTime();
                isLoading = false;
                // IS_OPEN_AD_LOADED follows the latest result: true here, false only once every
                // request has failed.
                OpenAdApplication.IS_OPEN_AD_LOADED = true;
                ad.setOnPaidEventListener(adValue -> {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(prefix + kind + "impr", kind + "impr", screenName, true, false);
                    Utility.paidAdLog(adValue, ad.getAdUnitId());
                });
                // The listener is called after the state is set, so it may show the ad at once.
                if (adLoaderListener != null) adLoaderListener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(prefix + kind + "ftl_" + loadAdError.getCode(), kind + "ftl", screenName, true, false);
                // The back-up runs only after a primary ("f_") failure; a back-up ("b_") failure
                // fails this check, so at most two requests run.
                if (kind.equals("f_") && FirebaseAds.isBackIdRequired(context).equals("true")) {
                    // isLoading stays true across the retry, so no other load starts meanwhile.
                    load(context, screenName, FirebaseAds.ReloadOpenAd_ID(context), "b_");
                    return;
                }
                isLoading = false;
                OpenAdApplication.IS_OPEN_AD_LOADED = false;
                if (adLoaderListener != null) adLoaderListener.onAdFailedToLoad();
            }
        });
    }

    /**
     * Shows the available ad and calls listener once it is closed or could not be shown. Without
     * an ad, or with ads removed, listener is called at once; while one is on screen, nothing
     * happens.
     */
    public static void showAdIfAvailable(Activity activity, OpenAdApplication.OnShowAdCompleteListener listener) {
        if (isShowingAd) return;
        // The ad-free flag is checked here as well, since an ad may have loaded before ads were
        // removed.
        if (!isAdAvailable() || PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            listener.onShowAdComplete();
            return;
        }
        String prefix = activity.getString(R.string._ads_spl_appopen_);
        String screenName = activity.getClass().getSimpleName();
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(prefix + "f_show", "f_show", screenName, true, false);
                // SHOW_OPEN_AD stays false while this ad is up; finish sets it back to true.
                PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, false);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(prefix + "f_dismiss", "f_dismiss", screenName, true, false);
                // Dismissal and show failure both end in finish, so the listener is called once
                // either way.
                finish(activity, listener);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(prefix + "f_fts_" + adError.getCode(), "f_fts", screenName, true, false);
                finish(activity, listener);
            }

            @Override
            public void onAdClicked() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(prefix + "f_click", "f_click", screenName, true, false);
            }
        });
        appOpenAd.show(activity);
    }

    private static void finish(Activity activity, OpenAdApplication.OnShowAdCompleteListener listener) {
        // Dropping the ad makes isAdAvailable false, so the next loadAd loads a fresh one; the
        // flags are reset before the listener runs, so the listener may show or load again.
        appOpenAd = null;
        isShowingAd = false;
        PreferenceManager.saveData(activity, PreferenceKeys.SHOW_OPEN_AD, true);
        listener.onShowAdComplete();
    }
}
