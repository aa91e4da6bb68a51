package com.example.admob.adLoader;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.admob.adsId.FirebaseAds;
import com.example.admob.helper.CustomAdsListener;
import com.example.admob.helper.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * All members are static, so the cached ad, the in-flight flag and the saved arguments are shared
 * by every caller in the process.
 */
public class NativeRecyclerViewAds {
    /**
     * Single cached native ad; while it is non-null, preLoadNativeAndShowAds and
     * inflateAndLoadNativeAd show it without a new request. It is set by onPreloadedNativeAdLoaded
     * and onReloadNativeAdLoaded and cleared only by reloadSavedNativeAd.
     */
    public static NativeAd mNativeAd;
    /**
     * Arguments of the latest preLoadNativeAndShowAds call that got past its network and
     * remove-ads checks; reloadSavedNativeAd replays a preload with this field and the saved
     * fields below it.
     */
    public static Activity savedActivity;
    public static String savedActName;
    public static FrameLayout savedFLayout;
    public static AdSize savedAadSize;
    /**
     * Listener saved by the latest preload call; both success handlers notify this field rather
     * than a listener captured when their request was made.
     */
    public static MyAdListener adListener;
    /**
     * True while a preload request is in flight and blocks a second preload; the preload listener
     * clears it in onAdLoaded and onAdFailedToLoad, and the retry request does not set it.
     */
    public static boolean isLoading;
    /**
     * Row position passed to the saved listener by the preload and reload success handlers.
     */
    public static int savedPosition;

    /**
     * reLoadId is not read here; both banner ids come from FirebaseAds. The listener is told about
     * a failure only after the second banner attempt fails. If the back-up check does not pass, a
     * first failure is not forwarded at all.
     */
    public static void showRecyclerBanner(
            Activity activity,
            FrameLayout flAdsContainer,
            RelativeLayout relativeLayout,
            String actName,
            int position,
            String reLoadId,
            MyAdListener listener
    ) {
        String dd = FirebaseAds.bannerRvAdsId(activity);
        // The first attempt passes false and the second passes true as the boolean argument to
        // BannerAds.showRecyclerBanner.
        BannerAds.showRecyclerBanner(activity, flAdsContainer
                , relativeLayout, actName, dd, false, new CustomAdsListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);

                        // The flag is compared as a string, so only the exact text "true" starts
                        // the second banner attempt.
                        if (FirebaseAds.isBackIdRequired(activity).equals("true")) {
                            BannerAds.showRecyclerBanner(activity, flAdsContainer
                                    , relativeLayout, actName, FirebaseAds.bannerAds_ID_reload(activity), true, new CustomAdsListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            super.onAdFailedToLoad(loadAdError);

                                            // listener is called without a null check on this
                                            // path, so it must be non-null here.
                                            listener.onAdFailedToLoad(loadAdError);


                                        }

                                        @Override
                                        public void onAdLoaded() {
                                            super.onAdLoaded();
                                            // Reports the cached native ad field, not a banner; it
                                            // holds a value only after a preload or reload has
                                            // stored one.
                                            listener.onAdLoaded(mNativeAd, position);
                                        }
                                    });
                        }

                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        listener.onAdLoaded(mNativeAd, position);
                    }
                });
    }

    /**
     * Show Load Native Ads
     **/
    public static void onLoadNativeAds(Activity activity, int position, NativeAd ad, String loadId, String bannerLoadId, FrameLayout flAdsContainer, String actName, MyAdListener adListener) {
        // The builder is bound to loadId; bannerLoadId is used only for the banner fallback.
        AdLoader.Builder builder = new AdLoader.Builder(activity, loadId);
        // Inflated without a parent, so each call yields a new view and its layout params are set
        // when it is added to the container.
        View adView1 = LayoutInflater.from(activity)
                .inflate(com.example.admob.R.layout.admob_native_recyclerview, null);


        NativeAdView adView = (NativeAdView) adView1;
        // The ad area stays hidden and the loading area stays shown until showLoadedNativeAd swaps
        // them.
        adView.findViewById(com.example.admob.R.id.rel_main_ad).setVisibility(View.GONE);
        // Registering these child views lets populateNativeAdView fill them and lets the
        // NativeAdView attach the ad to them; unregistered views stay as inflated.
        adView.setMediaView(adView.findViewById(com.example.admob.R.id.media_view));
        adView.setHeadlineView(adView.findViewById(com.example.admob.R.id.primary));
        adView.setBodyView(adView.findViewById(com.example.admob.R.id.tvBody));
        adView.setCallToActionView(adView.findViewById(com.example.admob.R.id.cta));
        adView.setIconView(adView.findViewById(com.example.admob.R.id.icon));
        adView.setAdvertiserView(adView.findViewById(com.example.admob.R.id.tertiary));


        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_close", "f_close", actName, true, false);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The logged event name carries the numeric error code, for example a code of 3
                // produces the tag f_ftl_3.
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_ftl_" + loadAdError.getCode(), "f_ftl", actName, true, false);
                if (FirebaseAds.isBackIdRequired(activity).equals("true")) {
                    // The banner goes into the same container and receives this inflated view's
                    // loading layout. If the back-up check fails, the error is only logged and the
                    // listener is not told.
                    showBannerFallback(activity, flAdsContainer, adView.findViewById(com.example.admob.R.id.rl_text_loading), actName, position, bannerLoadId, adListener);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_click", "f_click", actName, true, false);
                // A click starts onLoadNativeAds again for the same container and position with
                // the same ad argument. With a null ad this makes a fresh request; with a
                // passed-in ad it shows that ad again in a newly inflated view.
                onLoadNativeAds(activity, position, ad, loadId, bannerLoadId, flAdsContainer, actName, adListener);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                // This callback only logs; the row itself is built in the forNativeAd callback.
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_load", "f_load", actName, true, false);
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_open", "f_open", actName, true, false);
            }
        });

        // A request is made only when no ad is passed in. A passed-in ad is shown in this new view
        // at once.
        if (ad == null) {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_request", "f_request", actName, true, false);
            // The lambda captures this call's container, view and listener, so the loaded ad lands
            // in the container that asked for it.
            builder.forNativeAd(nativeAd -> showLoadedNativeAd(flAdsContainer, adView, activity, actName, loadId, adView1, adListener, position, nativeAd));
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            // In this branch the builder is never built, so the AdListener set above is not
            // attached and no events are logged for the passed-in ad from here.
            showLoadedNativeAd(flAdsContainer, adView, activity, actName, loadId, adView1, adListener, position, ad);
        }
    }

    /**
     * Fall back to a recycler banner
     **/
    public static void showBannerFallback(Activity activity, FrameLayout flAdsContainer, RelativeLayout rl_text_loading, String actName, int position, String bannerLoadId, MyAdListener adListener) {
        // bannerLoadId becomes the reLoadId argument, which showRecyclerBanner does not read; the
        // banner ids come from FirebaseAds.
        showRecyclerBanner(activity, flAdsContainer, rl_text_loading, actName, position, bannerLoadId, adListener);
    }


    /**
     * Show the loaded native ad
     **/
    public static void showLoadedNativeAd(FrameLayout flAdsContainer, NativeAdView adView, Activity
            activity, String actName, String loadId, View adView1, MyAdListener adListener, int position, NativeAd nativeAd) {
        // Clearing first leaves the container holding only this ad view, even if it held an
        // earlier ad or a banner.
        flAdsContainer.removeAllViews();
        flAdsContainer.addView(adView);
        flAdsContainer.setVisibility(View.VISIBLE);
        // The "f_impr" tag is logged when the ad reports a paid event, not from onAdImpression.
        trackPaidEvents(activity, nativeAd, "f_impr", actName, loadId);
        adView1.findViewById(com.example.admob.R.id.rl_text_loading).setVisibility(View.GONE);
        adView1.findViewById(com.example.admob.R.id.rel_main_ad).setVisibility(View.VISIBLE);
        populateNativeAdView(nativeAd, adView, AdSize.Medium);
        // The listener is optional here, unlike on the failure paths.
        if (adListener != null) adListener.onAdLoaded(nativeAd, position);
    }


    /**
     * Show Load Native Ads
     **/
    public static void onLoadReloadNativeAds(Context context, int position, NativeAd ad, String loadId, FrameLayout flAdsContainer, String actName, MyAdListener adListener) {
        // This is logged before the ad check, so it is recorded even when an ad is passed in and
        // no request is made.
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_native_rec_) + "b_request", "b_request", actName, true, false);
        AdLoader.Builder builder = new AdLoader.Builder(context, loadId);
        View adView1 = LayoutInflater.from(context)
                .inflate(com.example.admob.R.layout.admob_native_recyclerview, null);


        NativeAdView adView = (NativeAdView) adView1;
        adView.findViewById(com.example.admob.R.id.rel_main_ad).setVisibility(View.GONE);
        adView.setMediaView(adView.findViewById(com.example.admob.R.id.media_view));
        adView.setHeadlineView(adView.findViewById(com.example.admob.R.id.primary));
        adView.setBodyView(adView.findViewById(com.example.admob.R.id.tvBody));
        adView.setCallToActionView(adView.findViewById(com.example.admob.R.id.cta));
        adView.setIconView(adView.findViewById(com.example.admob.R.id.icon));
        adView.setAdvertiserView(adView.findViewById(com.example.admob.R.id.tertiary));


        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_native_rec_) + "b_click", "b_click", actName, true, false);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_native_rec_) + "b_close", "b_close", actName, true, false);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure the container is hidden before the listener is told; the listener
                // must be non-null on this path.
                flAdsContainer.setVisibility(View.GONE);
                adListener.onAdFailedToLoad(loadAdError);
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_native_rec_) + "b_ftl_" + loadAdError.getCode(), "b_ftl", actName, true, false);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_native_rec_) + "b_load", "b_load", actName, true, false);
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_native_rec_) + "b_open", "b_open", actName, true, false);
            }
        });

        if (ad == null) {
            // The loaded ad goes to showLoadedReloadNativeAd, which logs "b_impr" on paid events.
            builder.forNativeAd(nativeAd -> showLoadedReloadNativeAd(flAdsContainer, adView, context, actName, loadId, adView1, adListener, position, nativeAd));
            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            // With a passed-in ad, only the inflated view is filled; this branch neither adds it
            // to the container nor calls the listener.
            populateNativeAdView(ad, adView, AdSize.Medium);

        }
    }

    /**
     * Show the loaded reload native ad
     **/
    public static void showLoadedReloadNativeAd(FrameLayout flAdsContainer, NativeAdView adView, Context
            context, String actName, String loadId, View adView1, MyAdListener adListener, int position, NativeAd nativeAd) {

        // Same steps as showLoadedNativeAd, except the paid-event tag is "b_impr" and the
        // container is made visible after the loading area is hidden.
        flAdsContainer.removeAllViews();
        flAdsContainer.addView(adView);
        trackPaidEvents(context, nativeAd, "b_impr", actName, loadId);
        adView1.findViewById(com.example.admob.R.id.rl_text_loading).setVisibility(View.GONE);
        adView1.findViewById(com.example.admob.R.id.rel_main_ad).setVisibility(View.VISIBLE);
        flAdsContainer.setVisibility(View.VISIBLE);
        populateNativeAdView(nativeAd, adView, AdSize.Medium);
        if (adListener != null) adListener.onAdLoaded(nativeAd, position);
    }

    /**
     * Populate NativeAdView
     **/
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView, AdSize adSize) {


        // A null ad or view makes the call a no-op.
        if (nativeAd == null || adView == null) {
            return;
        }

        // Only the Medium layout has the loading and main sections to swap; any other size keeps
        // its layout as inflated.
        if (adSize == AdSize.Medium) {
            adView.findViewById(com.example.admob.R.id.rl_text_loading).setVisibility(View.GONE);
            adView.findViewById(com.example.admob.R.id.rel_main_ad).setVisibility(View.VISIBLE);

        }

        // Each text view is filled only when it was registered and the ad supplies that asset; a
        // missing asset leaves the layout's own text.
        if (adView.getHeadlineView() != null) {
            if (nativeAd.getHeadline() != null) {
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
        }

        if (adView.getCallToActionView() != null) {
            if (nativeAd.getCallToAction() != null) {
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        }
        if (adView.getBodyView() != null) {
            if (nativeAd.getBody() != null) {
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }


        if (adView.getIconView() != null) {
            // A missing icon or advertiser is hidden with INVISIBLE rather than GONE, so its space
            // in the layout is kept.
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        if (adView.getAdvertiserView() != null) {
            if (nativeAd.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        // Called after every asset is filled, so the ad is bound to a view whose registered
        // children already show its content.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Pre load native ads
     **/
    public static void preLoadNativeAndShowAds(Activity activity, String actName, FrameLayout
            flAdsContainer, AdSize adSize, String loadId, String reLoadId, int position,
                                               MyAdListener adListener) {
        // Offline or with ads removed, the call returns without touching the container or calling
        // the listener, and nothing is saved.
        if (!Utility.isNetworkConnected(activity)) {
            return;
        }

        if (PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            return;
        }

        // Saved before the cache check, so even a call that reuses the cached ad replaces the
        // listener and position used by later success handlers.
        savedActivity = activity;
        savedActName = actName;
        savedFLayout = flAdsContainer;
        savedAadSize = adSize;
        NativeRecyclerViewAds.adListener = adListener;
        savedPosition = position;


        NativeAdView adView1;
        // AdSize.Medium uses the list-row layout; any other size uses the exit layout, whose
        // sections are left as inflated.
        if (adSize == AdSize.Medium) {
            adView1 = (NativeAdView) activity.getLayoutInflater().inflate(com.example.admob.R.layout.admob_native_recyclerview, null);
            adView1.findViewById(com.example.admob.R.id.rel_main_ad).setVisibility(View.GONE);

        } else {
            adView1 = (NativeAdView) activity.getLayoutInflater()
                    .inflate(com.example.admob.R.layout.admob_native_exit, null);
        }

        NativeAdView adView = adView1;
        adView.setMediaView(adView.findViewById(com.example.admob.R.id.media_view));
        adView.setHeadlineView(adView.findViewById(com.example.admob.R.id.primary));
        adView.setBodyView(adView.findViewById(com.example.admob.R.id.tvBody));
        adView.setCallToActionView(adView.findViewById(com.example.admob.R.id.cta));
        adView.setIconView(adView.findViewById(com.example.admob.R.id.icon));
        adView.setAdvertiserView(adView.findViewById(com.example.admob.R.id.tertiary));

        // The cached ad is shown in this call's new view without a request; the listener is not
        // called on this path.
        if (mNativeAd != null) {
            populateNativeAdView(mNativeAd, adView, adSize);
            flAdsContainer.setVisibility(View.VISIBLE);
            flAdsContainer.removeAllViews();
            flAdsContainer.addView(adView);

            return;
        }

        // While a request is in flight, a later call shows nothing; the pending request fills only
        // the container captured when it was made.
        if (isLoading) {
            return;
        }

        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_request", "f_request", actName, true, false);
        AdLoader.Builder builder = new AdLoader.Builder(activity, loadId);

        // The success lambda captures this call's view and container but, through
        // onPreloadedNativeAdLoaded, notifies the static listener and savedPosition.
        builder.forNativeAd(ad -> onPreloadedNativeAdLoaded(activity, actName, loadId, adView, adSize, flAdsContainer, ad)).withAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_close", "f_close", actName, true, false);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // The flag is cleared before the retry, and the retry does not set it, so another
                // preload may start while the retry is pending.
                isLoading = false;
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_ftl_" + loadAdError.getCode(), "f_ftl", actName, true, false);
                // The retry uses reLoadId as the unit id and fills the same container.
                retryLoadNativeAd(activity, actName, flAdsContainer, adSize, reLoadId, adListener);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_click", "f_click", actName, true, false);
                // A click drops the cache and requests a new ad into the saved container, so the
                // next rows get a fresh ad.
                reloadSavedNativeAd(activity, actName, loadId, reLoadId, adListener);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                isLoading = false;
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_load", "f_load", actName, true, false);

                // The container is also made visible by onPreloadedNativeAdLoaded; this covers the
                // load event on its own.
                flAdsContainer.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdOpened() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "f_open", "f_open", actName, true, false);
            }
        });


        // Set just before loading, so the isLoading check above blocks calls made until a callback
        // clears it.
        isLoading = true;
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Reload Pre load native ads
     **/
    public static void reloadSavedNativeAd(Activity activity, String actName, String loadId, String reLoadId, MyAdListener adListener) {
        // The cache is cleared first so the replayed preload requests a new ad instead of reusing
        // the old one. The activity and actName arguments are not read; the saved fields are used
        // instead.
        try {
            mNativeAd = null;
            // If any saved field is null, no request is made and the cache stays empty. The replay
            // also returns early while isLoading is still true.
            if (savedActivity != null && savedActName != null && savedFLayout != null && savedAadSize != null) {
                preLoadNativeAndShowAds(savedActivity, savedActName, savedFLayout, savedAadSize, loadId, reLoadId, savedPosition, adListener);
            }
        } catch (Exception e) {
            // Any exception from the replay is printed and swallowed.
            e.printStackTrace();

        }
    }


    /**
     * Show the preloaded native ad
     **/
    public static void onPreloadedNativeAdLoaded(Activity activity, String actName, String loadId, NativeAdView adView, AdSize adSize, FrameLayout
            flAdsContainer, NativeAd ad) {
        // Stored as the cache before display, so calls made after this point show it without a
        // request.
        mNativeAd = ad;
        // This path logs "f_impr" on paid events, marking ads from the first unit id.
        trackPaidEvents(activity, mNativeAd, "f_impr", actName, loadId);
        populateNativeAdView(mNativeAd, adView, adSize);
        flAdsContainer.setVisibility(View.VISIBLE);
        flAdsContainer.removeAllViews();
        flAdsContainer.addView(adView);
        // Uses the static listener and savedPosition, which may come from a later preload call
        // than the one that made this request.
        if (adListener != null)
            adListener.onAdLoaded(mNativeAd, savedPosition);
    }

    /**
     * Retry Load Native Ads
     **/
    public static void retryLoadNativeAd(Activity activity, String actName, FrameLayout flAdsContainer, AdSize adSize, String reLoadId, MyAdListener adListener) {
        // The reload id is passed as the unit id, so this request's events use the "b_" tags.
        inflateAndLoadNativeAd(activity, actName, flAdsContainer, adSize, reLoadId, adListener);
    }

    /**
     * Load native ads with the reload id
     **/
    public static void inflateAndLoadNativeAd(Activity activity, String actName, FrameLayout
            flAdsContainer, AdSize adSize, String loadId, MyAdListener adListener) {
        NativeAdView adView1;
        // Same layout choice as preLoadNativeAndShowAds: Medium gets the list-row layout and any
        // other size gets the exit layout.
        if (adSize == AdSize.Medium) {
            adView1 = (NativeAdView) activity.getLayoutInflater().inflate(com.example.admob.R.layout.admob_native_recyclerview, null);
            adView1.findViewById(com.example.admob.R.id.rel_main_ad).setVisibility(View.GONE);
        } else {
            adView1 = (NativeAdView) activity.getLayoutInflater()
                    .inflate(com.example.admob.R.layout.admob_native_exit, null);
        }

        NativeAdView adView = adView1;

        adView.setMediaView(adView.findViewById(com.example.admob.R.id.media_view));
        adView.setHeadlineView(adView.findViewById(com.example.admob.R.id.primary));
        adView.setBodyView(adView.findViewById(com.example.admob.R.id.tvBody));
        adView.setCallToActionView(adView.findViewById(com.example.admob.R.id.cta));
        adView.setIconView(adView.findViewById(com.example.admob.R.id.icon));
        adView.setAdvertiserView(adView.findViewById(com.example.admob.R.id.tertiary));

        // Only the cache is checked here; isLoading is neither checked nor set.
        if (mNativeAd != null) {
            populateNativeAdView(mNativeAd, adView, adSize);
            flAdsContainer.setVisibility(View.VISIBLE);
            flAdsContainer.removeAllViews();
            flAdsContainer.addView(adView);
            return;
        }

        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "b_request", "b_request", actName, true, false);
        AdLoader.Builder builder = new AdLoader.Builder(activity, loadId);
        builder.forNativeAd(ad -> onReloadNativeAdLoaded(activity, actName, loadId, adView, adSize, flAdsContainer, ad)).withAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "b_close", "b_close", actName, true, false);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "b_ftl_" + loadAdError.getCode(), "b_ftl", actName, true, false);

                // The back-up failure ends the chain: the container is hidden and the listener is
                // not told.
                flAdsContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "b_click", "b_click", actName, true, false);

                // The back-up id is passed as both ids, so the replayed preload requests from the
                // back-up unit first.
                reloadSavedNativeAd(activity, actName, loadId, loadId, adListener);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "b_load", "b_load", actName, true, false);

                flAdsContainer.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdOpened() {
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_native_rec_) + "b_open", "b_open", actName, true, false);
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Stores the back-up ad in the same cache as the first-id path, so later preload calls reuse
     * it; it notifies the static listener with savedPosition.
     */
    public static void onReloadNativeAdLoaded(Activity activity, String actName, String loadId, NativeAdView adView, AdSize adSize, FrameLayout
            flAdsContainer, NativeAd ad) {
        mNativeAd = ad;

        trackPaidEvents(activity, mNativeAd, "b_impr", actName, loadId);

        populateNativeAdView(mNativeAd, adView, adSize);
        flAdsContainer.setVisibility(View.VISIBLE);
        flAdsContainer.removeAllViews();
        flAdsContainer.addView(adView);
        if (adListener != null)
            adListener.onAdLoaded(mNativeAd, savedPosition);
    }

    /**
     * Each paid event logs the given tag and passes the ad value and unit id to Utility.paidAdLog;
     * the ad holds one paid-event listener, so a later call on the same ad replaces it.
     */
    public static void trackPaidEvents(Context context, NativeAd nativeAd, String type, String actName, String adId) {
        nativeAd.setOnPaidEventListener(adValue -> {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_native_rec_) + type, type, actName, true, false);
            Utility.paidAdLog(adValue, adId);
        });
    }
}
