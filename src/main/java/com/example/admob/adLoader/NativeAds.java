/*
 * Loads Google Mobile Ads native ads, logs each step to Firebase Analytics, and fills a screen's
 * frame with one. Every load goes through loadNativeAd, which calls request for the primary id
 * and, on failure, for the back-up id when that is enabled; each load reports through
 * OnNativeAdResult. The show methods first take an ad held by a Preloaded and fall back to a fresh
 * load; show or hide then sets the frame and the loading view. A Preloaded is shared static state:
 * taking its ad empties it, and the general one is refilled at once.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.example.admob.R;
import com.example.admob.adsId.FirebaseAds;
import com.example.admob.helper.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.firebase.remoteConfig.model.CustomNativeAdDataModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.function.Function;

/**
 * Native ads in a screen's ad frame. One ad can be loaded ahead (preLoadNativeAd) and is handed to
 * the next screen that shows one; nothing loads or shows while ads are removed or offline.
 */
public class NativeAds {
    /** The ad loaded ahead for the next screen that shows one. */
    public static final Preloaded preloaded = new Preloaded();

    /**
     * Each load ends in one of these: onLoaded with the ad, or onFailed once the primary and any
     * back-up request have failed.
     */
    public interface OnNativeAdResult {
        void onLoaded(NativeAd nativeAd);

        void onFailed();
    }

    /** A native ad loaded ahead for a screen (NativeAdsHome, NativeAdsOnBoarding, or any), kept until it is taken. */
    public static final class Preloaded {
        /**
         * Null while nothing is kept; a show method that takes the ad sets it back to null, so one
         * ad goes to one screen.
         */
        public NativeAd mNativeAd;
        /**
         * True from the start of a load until its result, blocking a second load meanwhile.
         */
        public boolean isLoading;

        /**
         * Loads one ad from the id adId gives, logging under the string eventPrefix names, unless
         * ads can't load now or one is already kept or on its way.
         */
        public void preLoad(Activity activity, String screenName, Function<Activity, String> adId, @StringRes int eventPrefix) {
            if (!canLoad(activity) || mNativeAd != null || isLoading) return;
            isLoading = true;
            // The back-up id is always the general native reload id, whatever adId gives.
            loadNativeAd(activity, screenName, adId.apply(activity), FirebaseAds.bigNativeAdLoader_ID_reload(activity),
                    activity.getString(eventPrefix), new OnNativeAdResult() {
                        @Override
                        public void onLoaded(NativeAd nativeAd) {
                            // isLoading is cleared on both outcomes so a later preLoad can try
                            // again; a failure leaves mNativeAd null.
                            isLoading = false;
                            mNativeAd = nativeAd;
                        }

                        @Override
                        public void onFailed() {
                            isLoading = false;
                        }
                    });
        }
    }

    /**
     * True only with an activity, a network connection and the ad-free flag unset; preLoad and the
     * show methods check it before anything else.
     */
    public static boolean canLoad(Activity activity) {
        return activity != null && Utility.isNetworkConnected(activity)
                && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads);
    }

    /**
     * Loads one native ad from adId, logging under eventPrefix; when that fails and the back-up
     * id is enabled, tries backupId once.
     */
    public static void loadNativeAd(Activity activity, String screenName, String adId, String backupId, String eventPrefix, OnNativeAdResult result) {
        // The primary request's failure runs this lambda instead of result.onFailed, so the
        // back-up gets one try; the back-up request's own failure goes straight to
        // result.onFailed, so there is never a third request.
        request(activity, screenName, adId, eventPrefix, "f_", () -> {
            // The flag is compared as text: only the exact value "true" enables the back-up.
            if (FirebaseAds.isBackIdRequired(activity).equals("true")) {
                request(activity, screenName, backupId, eventPrefix, "b_", result::onFailed, result);
            } else {
                result.onFailed();
            }
        }, result);
    }

    /**
     * One AdLoader request for adId; kind ("f_" primary, "b_" back-up) goes into each event name
     * after eventPrefix. For example, with kind "b_" a load failure with code 3 logs eventPrefix +
     * "b_ftl_3", with parameter "b_ftl" set to screenName.
     */
    private static void request(Activity activity, String screenName, String adId, String eventPrefix, String kind, Runnable onFailed, OnNativeAdResult result) {
        AppEventHandler handler = AppEventHandler.Companion.getInstance();
        handler.logFirebaseEventsMessages(eventPrefix + kind + "request", kind + "request", screenName, true, false);
        new AdLoader.Builder(activity, adId).forNativeAd(nativeAd -> {
            handler.logFirebaseEventsMessages(eventPrefix + kind + "load", kind + "load", screenName, true, false);
            // Each paid event is logged as an impression ("impr") and its value is passed to
            // paidAdLog with adId.
            nativeAd.setOnPaidEventListener(adValue -> {
                handler.logFirebaseEventsMessages(eventPrefix + kind + "impr", kind + "impr", screenName, true, false);
                Utility.paidAdLog(adValue, adId);
            });
            result.onLoaded(nativeAd);
        }).withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The error code goes into the event name, so each failure code is counted as its
                // own event.
                handler.logFirebaseEventsMessages(eventPrefix + kind + "ftl_" + loadAdError.getCode(), kind + "ftl", screenName, true, false);
                onFailed.run();
            }

            @Override
            public void onAdClicked() {
                handler.logFirebaseEventsMessages(eventPrefix + kind + "click", kind + "click", screenName, true, false);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Does nothing while the general holder already has an ad or is loading one, so screens may
     * call it freely.
     */
    public static void preLoadNativeAd(Activity activity, String screenName) {
        preloaded.preLoad(activity, screenName, FirebaseAds::bigNativeAdLoader_ID, com.example.base.R.string._ads_native_);
    }

    /**
     * Shows a native ad of adSize in adLayout, with loadingView up until it is there. With
     * usePreloaded the ad loaded ahead is taken when there is one; otherwise one is loaded now.
     * When no ad can be had, both views are hidden.
     */
    public static void showAdWithControl(Activity activity, boolean usePreloaded, @Nullable FrameLayout adLayout, @Nullable RelativeLayout loadingView, AdSize adSize, String screenName) {
        // Without a frame nothing happens; even the loading view is left as it is.
        if (adLayout == null) return;
        if (!canLoad(activity)) {
            hide(adLayout, loadingView);
            return;
        }
        // The loading view shows on both paths below; show hides it on success and hide on
        // failure.
        if (loadingView != null) loadingView.setVisibility(View.VISIBLE);
        if (usePreloaded && preloaded.mNativeAd != null) {
            NativeAd ad = preloaded.mNativeAd;
            // The holder is emptied before the ad is shown, and preLoadNativeAd then starts
            // loading the next ad for a later screen.
            preloaded.mNativeAd = null;
            show(activity, ad, adLayout, loadingView, adSize);
            preLoadNativeAd(activity, screenName);
            return;
        }
        // A fresh load uses the general native ids and prefix, also when usePreloaded was true but
        // nothing was held.
        loadNativeAd(activity, screenName, FirebaseAds.bigNativeAdLoader_ID(activity), FirebaseAds.bigNativeAdLoader_ID_reload(activity),
                activity.getString(com.example.base.R.string._ads_native_), new OnNativeAdResult() {
                    @Override
                    public void onLoaded(NativeAd nativeAd) {
                        show(activity, nativeAd, adLayout, loadingView, adSize);
                    }

                    @Override
                    public void onFailed() {
                        hide(adLayout, loadingView);
                    }
                });
    }

    /** Shows the ad that source loaded ahead when it holds one; else as showAdWithControl loads one. */
    public static void showPreloaded(Activity activity, Preloaded source, @Nullable FrameLayout adLayout, @Nullable RelativeLayout loadingView, AdSize adSize, String screenName) {
        // Unlike showAdWithControl, this reads the given holder, such as NativeAdsHome.preloaded,
        // and starts no new preload after taking its ad.
        if (adLayout != null && canLoad(activity) && source.mNativeAd != null) {
            NativeAd ad = source.mNativeAd;
            source.mNativeAd = null;
            show(activity, ad, adLayout, loadingView, adSize);
            return;
        }
        // With no held ad the fallback is a fresh general load; usePreloaded is false, so the
        // general holder is not taken either.
        showAdWithControl(activity, false, adLayout, loadingView, adSize, screenName);
    }

    public static void showNativeAd(Activity activity, String screenName, FrameLayout adLayout, AdSize adSize, boolean usePreloaded) {
        showAdWithControl(activity, usePreloaded, adLayout, null, adSize, screenName);
    }

    /**
     * Shows the app's own ad from remote config (home_ad_manager's custom_native_ad_data) in
     * adLayout; its button opens the ad's link. Without a title there is no ad, and the frame is
     * hidden.
     */
    public static void loadCustomAds(Activity activity, FrameLayout adLayout) {
        // The data is whatever RcManager last read, so it holds the model's defaults until remote
        // config has been read.
        CustomNativeAdDataModel data = RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().getCustom_native_ad_data();
        if (activity == null || data.getTitle().isEmpty()) {
            hide(adLayout, null);
            return;
        }
        View view = activity.getLayoutInflater().inflate(R.layout.admob_custom_native_exit, adLayout, false);
        ((TextView) view.findViewById(R.id.primary)).setText(data.getTitle());
        ((TextView) view.findViewById(R.id.tvBody)).setText(data.getDescription());
        TextView cta = view.findViewById(R.id.cta);
        cta.setText(data.getButton_text());
        cta.setOnClickListener(v -> {
            PreferenceManager.saveData(activity, PreferenceKeys.SystemDialogOpened, true);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getRedirect_link())));
        });
        // Any earlier view is removed first, so the frame holds only this one.
        adLayout.removeAllViews();
        adLayout.addView(view);
        adLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Maps a size to its ad layout; any size not listed gets the medium layout.
     */
    public static int layoutFor(AdSize adSize) {
        switch (adSize) {
            case Exit:
                return R.layout.admob_native_exit;
            case Small:
                return R.layout.admob_native_small;
            case TopNative:
                return R.layout.admob_native_top_btn;
            default:
                return R.layout.admob_native_medium;
        }
    }

    private static void show(Activity activity, NativeAd nativeAd, FrameLayout adLayout, @Nullable RelativeLayout loadingView, AdSize adSize) {
        // Inflated without attaching so it can be added after the old views are cleared; the
        // layout's root must be a NativeAdView or the cast fails.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutFor(adSize), adLayout, false);
        // Registering the asset views tells the ad SDK which view shows each asset;
        // populateNativeAdView then fills them for adSize.
        adView.setMediaView(adView.findViewById(R.id.media_view));
        adView.setHeadlineView(adView.findViewById(R.id.primary));
        adView.setBodyView(adView.findViewById(R.id.tvBody));
        adView.setCallToActionView(adView.findViewById(R.id.cta));
        adView.setIconView(adView.findViewById(R.id.icon));
        adView.setAdvertiserView(adView.findViewById(R.id.tertiary));
        NativeRecyclerViewAds.populateNativeAdView(nativeAd, adView, adSize);
        adLayout.removeAllViews();
        adLayout.addView(adView);
        adLayout.setVisibility(View.VISIBLE);
        if (loadingView != null) loadingView.setVisibility(View.GONE);
    }

    private static void hide(@Nullable FrameLayout adLayout, @Nullable RelativeLayout loadingView) {
        // Each view is checked for null, so callers may pass either one as null.
        if (adLayout != null) adLayout.setVisibility(View.GONE);
        if (loadingView != null) loadingView.setVisibility(View.GONE);
    }
}
