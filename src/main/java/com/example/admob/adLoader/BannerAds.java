/*
 * Loads Google Mobile Ads banners into layouts the caller passes in, and logs each step of a
 * banner's life as an analytics event: request, load, failure with its error code, open, click,
 * close and paid impression. Each event name joins a screen-specific prefix to an "f_" suffix for
 * a first attempt or a "b_" suffix for a backup attempt. Every loader builds a new AdView, adds it
 * to a container, picks a unit id from FirebaseAds, requests an ad and attaches a listener. When a
 * first attempt fails and FirebaseAds.isBackIdRequired returns "true", a second request is sent
 * with the reload unit id. The loaders that start a first attempt do nothing unless the activity
 * is non-null, the network is connected and the remove-ads preference is false. The two
 * loadAdmob_BannerADs methods share the static mAdView and eventPrefix, and pauseAd, resumeAd and
 * destroyAd act on that shared view.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.example.admob.R;
import com.example.admob.adsId.FirebaseAds;
import com.example.admob.helper.CustomAdsListener;
import com.example.admob.helper.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.example.base.events.AppEventHandler;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Every member is static, so every caller shares the two fields below.
 */
public class BannerAds {

    /**
     * Set by loadAdmob_BannerADs and loadAdmob_BannerADsReLoad. Each call replaces the reference,
     * so the pause, resume and destroy helpers reach only the view created last.
     */
    public static AdView mAdView;
    /**
     * Written by both loadAdmob methods from a screen-place string resource, and "" until one of
     * them runs. Their listeners read this field when each event fires, not when they were
     * attached, so a later call that changes it also changes the names of events still to come
     * from earlier views.
     */
    public static String eventPrefix = "";

    /**
     * First requests a medium rectangle with the onboarding unit id, marked as a first attempt. If
     * that fails and the backup flag is "true", it retries once through loadFallbackBanner with
     * the reload id, marked as a backup. If the flag is anything else, the frame is left as it is.
     */
    public static void showOnBoardingBanner(Activity activity, FrameLayout bannerFrameLayout, RelativeLayout bannerRelativeLayout, String screenName) {
        CustomAdsListener adsListener = new CustomAdsListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // The check is an exact string match, so "TRUE" or any other value skips the
                // backup request.
                if (FirebaseAds.isBackIdRequired(activity).equals("true")) {
                    loadFallbackBanner(activity, bannerFrameLayout, bannerRelativeLayout, screenName, activity.getString(com.example.base.R.string._ads_bnr_on_b_), FirebaseAds.bannerAds_ID_reload(activity), true, AdSize.MEDIUM_RECTANGLE, new CustomAdsListener(){
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // Runs only after both requests have failed. Only the frame is hidden;
                            // the background layout that loadBannerWithListener made visible is
                            // not changed here.
                            bannerFrameLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
        };
        String adId = FirebaseAds.bannerAdsIDOnBoardingBackNative(activity);
        loadBannerWithListener(activity, bannerFrameLayout,bannerRelativeLayout, screenName, activity.getString(com.example.base.R.string._ads_bnr_on_b_), adId, false, AdSize.MEDIUM_RECTANGLE, adsListener);
    }

    /**
     * Runs the same two-step flow as showOnBoardingBanner, with the theme-detail event prefix and
     * the theme-detail unit id for the first attempt.
     */
    public static void showThemeDetailsBanner(Activity activity, FrameLayout bannerFrameLayout, RelativeLayout bannerRelativeLayout, String screenName) {
        CustomAdsListener adsListener = new CustomAdsListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                if (FirebaseAds.isBackIdRequired(activity).equals("true")) {
                    loadFallbackBanner(activity, bannerFrameLayout, bannerRelativeLayout, screenName, activity.getString(com.example.base.R.string._ads_bnr_t_detail_), FirebaseAds.bannerAds_ID_reload(activity), true, AdSize.MEDIUM_RECTANGLE, new CustomAdsListener(){
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            bannerFrameLayout.setVisibility(View.GONE);
                        }
                    });
                }
            }
        };
        String adId = FirebaseAds.bannerAdsIDThemeDetailBackNative(activity);
        loadBannerWithListener(activity, bannerFrameLayout,bannerRelativeLayout, screenName, activity.getString(com.example.base.R.string._ads_bnr_t_detail_), adId, false, AdSize.MEDIUM_RECTANGLE, adsListener);
    }


    /**
     * Always uses a medium rectangle and the generic banner prefix. The caller supplies the id,
     * the backup flag and the listener, so any fallback logic lives in that listener.
     */
    public static void showRecyclerBanner(Activity activity, FrameLayout bannerFrameLayout, RelativeLayout bannerRelativeLayout, String screenName, String adId,Boolean isBackId, CustomAdsListener adsListener) {
        loadBannerWithListener(activity, bannerFrameLayout,bannerRelativeLayout, screenName, activity.getString(com.example.base.R.string._ads_banner_), adId, isBackId, AdSize.MEDIUM_RECTANGLE, adsListener);
    }

    /**
     * Passes every argument unchanged to loadBannerWithListener.
     */
    public static void loadFallbackBanner(Activity activity, FrameLayout bannerFrameLayout, RelativeLayout bannerRelativeLayout, String screenName, String eventPrefix, String adId, Boolean isBackUpAd, AdSize adSize, CustomAdsListener adsListener) {
        loadBannerWithListener(activity, bannerFrameLayout, bannerRelativeLayout, screenName, eventPrefix, adId, isBackUpAd, adSize, adsListener);
    }

    /**
     * The full event name is the prefix followed by the suffix. For example, a prefix P with the
     * suffix "f_impr" is logged as "Pf_impr", with "f_impr" alone as the second argument. The
     * reported value and this view's unit id then go to Utility.paidAdLog.
     */
    public static void logPaidEvent(String eventPrefix, String eventSuffix, String screenName, AdView adView, AdValue adValue) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + eventSuffix, eventSuffix, screenName, true, false);
        Utility.paidAdLog(adValue, adView.getAdUnitId());
    }

    /**
     * The lambda runs for each paid event the SDK reports for this view. It keeps references to
     * the view and the strings passed here, so each view reports under its own prefix.
     */
    public static void attachPaidEventListener(AdView adView, String screenName, String eventPrefix, String eventName) {
        adView.setOnPaidEventListener(adValue -> {
            logPaidEvent(eventPrefix, eventName, screenName, adView, adValue);
        });
    }

    /**
     * The main loader for the show methods. The background layout stays visible as a placeholder
     * until onAdLoaded swaps it for the frame. Every callback logs first and then calls
     * customAdsListener without a null check, so callers must pass a listener.
     */
    public static void loadBannerWithListener(Activity activity, FrameLayout bannerLayout, RelativeLayout backgroundLayout, String screenName, String eventPrefix, String bannerId, Boolean isBackUpAd, AdSize bannerSize, CustomAdsListener customAdsListener) {
        // If any check fails, nothing happens: no view is added, no event is logged and the
        // listener is never called, so the backup chains in the show methods never start.
        if (activity != null && Utility.isNetworkConnected(activity) && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            AdView adView = new AdView(activity);
            bannerLayout.addView(adView);
            backgroundLayout.setVisibility(View.VISIBLE);
            adView.setAdSize(bannerSize);
            adView.setAdUnitId(bannerId);
            // isBackUpAd picks the suffix. For example, true logs eventPrefix + "b_request" with
            // "b_request" as the second argument, and false logs "f_request".
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + (isBackUpAd?"b_request":"f_request"), isBackUpAd?"b_request":"f_request", screenName, true, false);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + (isBackUpAd?"b_load":"f_load"), isBackUpAd?"b_load":"f_load", screenName, true, false);
                    // The paid listener is attached only after a load, and it uses this call's
                    // eventPrefix parameter rather than the static field.
                    BannerAds.trackImpression(adView, screenName, eventPrefix, isBackUpAd?"b_impr":"f_impr");
                    // Hides the placeholder and shows the frame that now holds the loaded ad.
                    backgroundLayout.setVisibility(View.GONE);
                    adView.setBackgroundColor(activity.getResources().getColor(R.color.white));
                    bannerLayout.setVisibility(View.VISIBLE);
                    customAdsListener.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The error code goes only into the full name. For example, code 3 on a first
                    // attempt logs eventPrefix + "f_ftl_3", while the second argument stays
                    // "f_ftl".
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + (isBackUpAd?"b_ftl_":"f_ftl_") + loadAdError.getCode(), isBackUpAd?"b_ftl":"f_ftl", screenName, true, false);
                    super.onAdFailedToLoad(loadAdError);
                    // The caller's handler runs after logging. In the show methods, this is where
                    // the backup request starts.
                    customAdsListener.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdOpened() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + (isBackUpAd?"b_open":"f_open"), isBackUpAd?"b_open":"f_open", screenName, true, false);
                    customAdsListener.onAdOpened();
                }

                @Override
                public void onAdClosed() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + (isBackUpAd?"b_close":"f_close"), isBackUpAd?"b_close":"f_close", screenName, true, false);
                    customAdsListener.onAdClosed();
                }

                @Override
                public void onAdClicked() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + (isBackUpAd?"b_click":"f_click"), isBackUpAd?"b_click":"f_click", screenName, true, false);
                    customAdsListener.onAdClicked();
                }
            });
        }
    }

    /**
     * Requests an adaptive-width banner for the home unit id, calling bannerAds_ID_home with true.
     * Most events here use the home prefix string resource, read again at each callback. If the
     * request fails and the backup flag is "true", it falls back to loadBackupBanner in the same
     * frame.
     */
    public static void loadCollapsibleBanner(Activity activity, FrameLayout bannerFrameLayout, String screen_name) {
        if (activity != null && Utility.isNetworkConnected(activity) && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            AdView adView = new AdView(activity);
            bannerFrameLayout.addView(adView);
            bannerFrameLayout.setVisibility(View.VISIBLE);
            AdSize adSize = getAdaptiveAdsize(activity);
            adView.setAdSize(adSize);
            AdRequest adRequest;
            Bundle extras = new Bundle();
            // This AdMob network extra asks for a collapsible banner anchored at the bottom. It
            // only takes effect because the bundle is attached through AdMobAdapter when the
            // request is built.
            extras.putString("collapsible", "bottom");
            adView.setAdUnitId(FirebaseAds.bannerAds_ID_home(activity, true));
            adView.setBackgroundColor(activity.getResources().getColor(R.color.white));
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_home_) + "f_request", "f_request", screen_name, true, false);
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_home_) + "f_load", "f_load", screen_name, true, false);
                    trackImpression(adView, screen_name, eventPrefix, "f_impr");
                    bannerFrameLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_home_) + "f_ftl_" + loadAdError.getCode(), "f_ftl", screen_name, true, false);
                    super.onAdFailedToLoad(loadAdError);
                    if (FirebaseAds.isBackIdRequired(activity).equals("true")) {
                        // The backup always uses the standard BANNER size, whatever adaptive size
                        // the first attempt used.
                        loadBackupBanner(activity, bannerFrameLayout, screen_name, AdSize.BANNER);
                    }
                }

                @Override
                public void onAdOpened() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_home_) + "f_open", "f_open", screen_name, true, false);
                }

                @Override
                public void onAdClicked() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_home_) + "f_click", "f_click", screen_name, true, false);
                }

                @Override
                public void onAdClosed() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_home_) + "f_close", "f_close", screen_name, true, false);
                }
            });
        }
    }

    /**
     * isRvAd chooses between two unit ids. The loading view is shown and the ad layout hidden
     * until a load succeeds. On failure with the backup flag set, loadBackupBanner uses the same
     * layout and size, and the loading view stays visible because only onAdLoaded hides it.
     */
    public static void loadBanner(Activity activity, boolean isRvAd, FrameLayout adLayout, RelativeLayout adLoadingView, String screen_name, AdSize adSize) {
        if (activity != null && Utility.isNetworkConnected(activity) && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            AdView adView = new AdView(activity);
            adLayout.addView(adView);
            adLoadingView.setVisibility(View.VISIBLE);
            adLayout.setVisibility(View.GONE);

            adView.setAdSize(adSize);
            if (isRvAd) {
                adView.setAdUnitId(FirebaseAds.bannerRvAdsId(activity));
            } else {
                adView.setAdUnitId(FirebaseAds.bannerAds_ID(activity));
            }
            adView.setBackgroundColor(activity.getResources().getColor(R.color.white));
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "f_request", "f_request", screen_name, true, false);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "f_load", "f_load", screen_name, true, false);
                    trackImpression(adView, screen_name, eventPrefix, "f_impr");
                    adLoadingView.setVisibility(View.GONE);
                    adLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "f_ftl_" + loadAdError.getCode(), "f_ftl", screen_name, true, false);
                    super.onAdFailedToLoad(loadAdError);
                    if (FirebaseAds.isBackIdRequired(activity).equals("true")) {
                        loadBackupBanner(activity, adLayout, screen_name, adSize);
                    }
                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "f_open", "f_open", screen_name, true, false);
                }

                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "f_click", "f_click", screen_name, true, false);
                }

                @Override
                public void onAdClosed() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "f_close", "f_close", screen_name, true, false);
                }
            });
        }
    }

    /**
     * Passes every argument unchanged to loadReloadBanner.
     */
    public static void loadBackupBanner(Activity activity, FrameLayout adLayout, String screen_name, AdSize adSize) {
        loadReloadBanner(activity, adLayout, screen_name, adSize);
    }

    /**
     * Sends the backup request with the reload unit id and the generic banner prefix with "b_"
     * suffixes. It has no network, preference or null check, so it requests every time it is
     * called. The frame is shown before the request and is hidden again only on failure.
     */
    public static void loadReloadBanner(Activity activity, FrameLayout adLayout, String screen_name, AdSize adSize) {

        adLayout.setVisibility(View.VISIBLE);

        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);

        adView.setAdUnitId(FirebaseAds.bannerAds_ID_reload(activity));
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "b_request", "b_request", screen_name, true, false);
        adView.setBackgroundColor(activity.getResources().getColor(R.color.white));
        AdRequest adRequest = new AdRequest.Builder().build();// Create an ad request.
        adView.loadAd(adRequest);
        adLayout.addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "b_load", "b_load", screen_name, true, false);
                trackImpression(adView, screen_name, eventPrefix, "b_impr");
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Hides the whole frame. That includes the failed first-attempt view that
                // loadBanner or loadCollapsibleBanner added to the same frame.
                adLayout.setVisibility(View.GONE);
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "b_ftl_" + loadAdError.getCode(), "b_ftl", screen_name, true, false);
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdOpened() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "b_open", "b_open", screen_name, true, false);
            }

            @Override
            public void onAdClicked() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "b_click", "b_click", screen_name, true, false);
            }

            @Override
            public void onAdClosed() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(com.example.base.R.string._ads_banner_) + "b_close", "b_close", screen_name, true, false);
            }
        });
    }

    /**
     * The backup step for loadAdmob_BannerADs. It always uses the reload unit id. screen_place
     * must exactly equal "splash" or "home" to get an adaptive size and the matching prefix; any
     * other value gets the generic prefix and the remotely configured size. Its failure handler
     * starts no further request, so the chain ends after two requests.
     */
    public static void loadAdmob_BannerADsReLoad(Activity activity, FrameLayout adLayout, String screen_name, FirebaseAnalytics firebaseAnalytics, String screen_place) {

        // Replacing the shared field makes the lifecycle helpers act on this backup view. The
        // failed first view stays in the layout, already hidden by its own failure handler.
        mAdView = new AdView(activity);
        if (screen_place.equals("splash")) {
            eventPrefix = activity.getString(com.example.base.R.string._ads_banner_spl_);
            mAdView.setAdSize(getAdaptiveAdsize(activity));
        } else if (screen_place.equals("home")) {
            eventPrefix = activity.getString(com.example.base.R.string._ads_banner_home_);
            mAdView.setAdSize(getAdaptiveAdsize(activity));
        } else {
            eventPrefix = activity.getString(com.example.base.R.string._ads_banner_);
            mAdView.setAdSize(getBannerAdSize(activity));
        }

        mAdView.setAdUnitId(FirebaseAds.bannerAds_ID_reload(activity));

        adLayout.addView(mAdView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "b_request", "b_request", screen_name, true, false);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "b_click", "b_click", screen_name, true, false);
            }

            @Override
            public void onAdClosed() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "b_close", "b_close", screen_name, true, false);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "b_ftl_" + loadAdError.getCode(), "b_ftl", screen_name, true, false);
                mAdView.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
            }


            @Override
            public void onAdLoaded() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "b_load", "b_load", screen_name, true, false);
                // The field is read when the ad loads, so this is the view created by the latest
                // loadAdmob call.
                trackImpression(mAdView, screen_name, eventPrefix, "b_impr");

                // Shows the layout again; the first attempt's failure handler hid it before
                // starting this backup.
                adLayout.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdOpened() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "b_open", "b_open", screen_name, true, false);
            }
        });

    }

    /**
     * mAdView stays null until a loadAdmob method creates a view, so before that these helpers do
     * nothing. Banners from the other loaders are never reached by them.
     */
    public static void pauseAd() {
        if (mAdView != null) mAdView.pause();
    }

    public static void resumeAd() {
        if (mAdView != null) mAdView.resume();
    }

    /**
     * Destroys only the view last stored in mAdView, and does nothing when none has been created.
     */
    public static void destroyAd(String screen_name) {
        if (mAdView != null) mAdView.destroy();
    }

    /**
     * Turns the screen width into density-independent pixels by truncating widthPixels / density.
     * For example, 1080 px at density 2.75 gives 392.7, which becomes 392. The SDK then returns
     * the anchored adaptive size for that width in the current orientation.
     */
    public static AdSize getAdaptiveAdsize(Activity context) {
        Display display = context.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Maps the remotely configured size name to an AdSize. Names are matched exactly, and any name
     * not listed falls back to the standard BANNER.
     */
    public static AdSize getBannerAdSize(Activity context) {
        String deviceWidth = FirebaseAds.admob_banner_control(context);
        switch (deviceWidth) {
            case "large_banner":
                return AdSize.LARGE_BANNER;
            case "banner":
                return AdSize.BANNER;
            case "adaptive_banner":
                return getAdaptiveAdsize(context);
            case "smart_banner":
                return AdSize.SMART_BANNER;
            case "rectangle_banner":
                return AdSize.MEDIUM_RECTANGLE;
            default:
                return AdSize.BANNER;
        }
    }

    /**
     * Adds isLoad as a fourth guard. screen_place picks the prefix, size and unit id: "splash"
     * uses the splash id with an adaptive size, "home" uses the home id with false and an adaptive
     * size, and anything else uses the default id with the configured size. The layout's own
     * visibility is not set before a load; on success only the view is made visible.
     */
    public static void loadAdmob_BannerADs(Activity activity, FrameLayout mAdViewLayout, String screen_name, FirebaseAnalytics firebaseAnalytics, String screen_place, boolean isLoad) {
        if (activity != null && Utility.isNetworkConnected(activity) && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads) && isLoad) {
            mAdView = new AdView(activity);
            if (screen_place.equals("splash")) {
                eventPrefix = activity.getString(com.example.base.R.string._ads_banner_spl_);
                mAdView.setAdSize(getAdaptiveAdsize(activity));
                mAdView.setAdUnitId(FirebaseAds.bannerAds_ID_splash(activity));
            } else if (screen_place.equals("home")) {
                eventPrefix = activity.getString(com.example.base.R.string._ads_banner_home_);
                mAdView.setAdSize(getAdaptiveAdsize(activity));
                mAdView.setAdUnitId(FirebaseAds.bannerAds_ID_home(activity, false));
            } else {
                eventPrefix = activity.getString(com.example.base.R.string._ads_banner_);
                mAdView.setAdSize(getBannerAdSize(activity));
                mAdView.setAdUnitId(FirebaseAds.bannerAds_ID(activity));
            }
            mAdViewLayout.addView(mAdView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "f_request", "f_request", screen_name, true, false);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "f_load", "f_load", screen_name, true, false);
                    trackImpression(mAdView, screen_name, eventPrefix, "f_impr");
                    mAdView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Both the view and its layout are hidden before the backup starts. The backup
                    // shows the layout again only if it loads.
                    mAdView.setVisibility(View.GONE);
                    mAdViewLayout.setVisibility(View.GONE);
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "f_ftl_" + adError.getCode(), "f_ftl", screen_name, true, false);
                    if (FirebaseAds.isBackIdRequired(activity).equals("true")) {
                        loadAdmob_BannerADsReLoad(activity, mAdViewLayout, screen_name, firebaseAnalytics, screen_place);
                    }
                }

                @Override
                public void onAdOpened() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "f_open", "f_open", screen_name, true, false);
                }

                @Override
                public void onAdClicked() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "f_click", "f_click", screen_name, true, false);
                }

                @Override
                public void onAdClosed() {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(eventPrefix + "f_close", "f_close", screen_name, true, false);
                }
            });
        }
    }

    /**
     * Returns the prefix set by the latest loadAdmob call, or "" if neither has run.
     */
    public static String getEventPrefix() {
        return eventPrefix;
    }

    /**
     * The third argument becomes the event-name prefix of every paid event this view reports.
     */
    public static void trackImpression(AdView ad, String screenName, String screenPlace, String adType) {
        attachPaidEventListener(ad, screenName, screenPlace, adType);
    }
}
