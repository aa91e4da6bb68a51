/*
 * Loads and shows an AdMob app open ad when the whole app returns to the foreground, and tracks
 * which activity is on screen. onCreate builds one OpenAdManager and registers this object for
 * both per-activity and process-wide lifecycle events. A process start preloads an ad if a
 * remote-config flag allows it, and a process resume shows the cached ad if the SHOW_OPEN_AD
 * preference and the registered AppLifecycleListener both agree. A failed primary load can fall
 * back to a second ad unit. Load and show state lives in the manager's fields, the static
 * IS_OPEN_AD_LOADED flag and the SHOW_OPEN_AD preference.
 */
package com.example.admob.adLoader;

import static com.example.admob.adsId.FirebaseAds.isBackIdRequired;
import static com.example.admob.helper.Utility.paidAdLog;
import static com.example.admob.prefrence.PreferenceKeys.SHOW_OPEN_AD;
import static com.example.admob.prefrence.PreferenceKeys.SystemDialogOpened;
import static com.example.admob.prefrence.PreferenceKeys.is_remove_ads;
import static com.example.admob.prefrence.PreferenceManager.getBooleanData;
import static com.example.admob.prefrence.PreferenceManager.saveData;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.admob.adsId.FirebaseAds;
import com.example.admob.helper.Utility;
import com.example.base.R;
import com.example.base.events.AppEventHandler;
import com.example.base.firebase.remoteConfig.RcManager;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

/**
 * Serves as both an activity lifecycle callback, which keeps currentActivity up to date, and a
 * process lifecycle observer, which loads the ad on start and shows it on resume.
 */
public abstract class OpenAdApplication extends Application implements ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Passed as the source argument by every loadAd call in this class.
     */
    public static String Admob_OpenAds = "ads_appopen";
    /**
     * Created in onCreate before any callback is registered, so the lifecycle methods that
     * dereference it always find it set.
     */
    public OpenAdManager adManager;
    /**
     * The last non-ad activity that was started or resumed. It is cleared only when that same
     * activity is destroyed, and it is the activity used to show the ad on resume.
     */
    public Activity currentActivity;
    /**
     * Set through setAppLifeCycleListener. onResume asks it whether an ad may be shown over the
     * given activity.
     */
    public AppLifecycleListener lifecycleListener;
    /**
     * Set true when a load succeeds and false when one fails. Showing or dismissing the ad does
     * not reset it, and isOpenAdLoaded() returns this value.
     */
    public static boolean IS_OPEN_AD_LOADED;
    /**
     * Screen name used in load events when no current activity is known, or when reading its name
     * throws.
     */
    public String defaultScreenName = "openadapplication";
    /**
     * Set by the OpenAdManager constructor and again by showAdIfAvailable. It is handed to
     * attachPaidEventListener after each successful load.
     */
    @Nullable
    public FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // Building the manager before registerActivityLifecycleCallbacks means onActivityStarted
        // can read adManager.isShowingAd from the first callback.
        adManager = new OpenAdManager(FirebaseAnalytics.getInstance(this));
        registerActivityLifecycleCallbacks(this);
        IS_OPEN_AD_LOADED = false;
        // Observing ProcessLifecycleOwner makes onStart and onResume below fire when the app as a
        // whole enters the foreground, not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    public boolean isOpenAdLoaded() {
        return IS_OPEN_AD_LOADED;
    }

    /**
     * An inner, non-static class, so it can reach the outer set/getFirebaseAnalytics and
     * getCurrentActivity. It holds at most one cached ad at a time.
     */
    public class OpenAdManager {

        public AppOpenAd appOpenAd = null;
        public boolean isLoading = false;
        public boolean isShowingAd = false;
        /**
         * Wall-clock milliseconds of the last successful load. Both load paths set it, and
         * isLoadedWithin measures the ad's age from it.
         */
        public long lastLoadTime = 0;

        public OpenAdManager(@NonNull FirebaseAnalytics firebaseAnalytics) {
            setFirebaseAnalytics(firebaseAnalytics);
        }


        /**
         * Requests an ad from the primary unit unless there is no network, ads are removed, a
         * request is already running or a fresh ad is cached. On failure it may retry once through
         * loadReloadAd. shouldShowAfterLoad and source are only forwarded to that retry.
         */
        public void loadAd(@NonNull Context context, boolean shouldShowAfterLoad, @NonNull String screenName, @NonNull String source) {
            if (!Utility.isNetworkConnected(context)) return;
            if (getBooleanData(context, is_remove_ads)) return;
            if (isLoading || isAdAvailable()) return;
            // Set before the asynchronous request so overlapping calls, such as onStart followed
            // by displayAd, are turned away by the guard above. Both callbacks clear it.
            isLoading = true;
            try {

                // The event name is the resource prefix plus "f_request". Any exception from
                // logging is swallowed so analytics cannot stop the request.
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_appopen_) + "f_request", "f_request", screenName, true, false);

            } catch (Exception ignored) {
            }
            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();

            AppOpenAd.load(context, FirebaseAds.loadOpenAd_ID(context), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {

                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            IS_OPEN_AD_LOADED = true;
                            try {
                                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_appopen_) + "f_load", "f_load", screenName, true, false);
                            } catch (Exception ignored) {
                            }
                            // Replaces any previously cached ad. This is how an ad older than the
                            // freshness window gets refreshed.
                            appOpenAd = ad;
                            isLoading = false;
                            // Anchors the four-hour window that isAdAvailable checks.
                            lastLoadTime = (new Date()).getTime();
                            // Revenue from an ad loaded on the primary unit is logged under the
                            // key "f_impr".
                            attachPaidEventListener(context, screenName, "f_impr", appOpenAd, getFirebaseAnalytics());
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Clearing isLoading before the fallback is what lets loadReloadAd's
                            // own isLoading guard pass.
                            isLoading = false;
                            IS_OPEN_AD_LOADED = false;
                            try {
                                // The error code is appended after an underscore; for example,
                                // code 3 yields the prefix plus "f_ftl_3".
                                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_appopen_) + "f_ftl" + "_" + loadAdError.getCode(), "f_ftl", screenName, true, false);
                            } catch (Exception ignored) {
                            }
                            // The fallback runs only when isBackIdRequired returns the exact
                            // string "true".
                            if (isBackIdRequired(context).equals("true"))
                                loadReloadAd(context, shouldShowAfterLoad, screenName, source);

                        }
                    });
        }

        public final void showAdIfEnabled(@NonNull Activity activity) {
            // The preference defaults to true when it has never been saved.
            if (getBooleanData(activity, SHOW_OPEN_AD, true)) {
                // Passes an empty completion listener, because resume-time showing has no caller
                // waiting to continue.
                displayAd(activity, true, () -> {
                });
            }
        }

        public final boolean isAdAvailable() {
            // An ad counts as available only if one is cached and it loaded less than 4 hours ago.
            // For example, 3h59m after loading this is true, and at 4h it is false.
            return appOpenAd != null && isLoadedWithin(4);
        }

        /**
         * The fallback load on the second ad unit. Unlike loadAd, it skips the network and
         * remove-ads checks, and its failure ends the chain with no further retry.
         */
        public final void loadReloadAd(@NonNull Context context, boolean shouldShowAfterLoad, @NonNull String screenName, @NonNull String source) {
            if (isLoading || isAdAvailable()) return;
            isLoading = true;
            try {

                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_appopen_) + "b_request", "b_request", screenName, true, false);

            } catch (Exception ignored) {
            }
            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            AppOpenAd.load(context, FirebaseAds.ReloadOpenAd_ID(context), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoading = false;
                            // The flag is set after the ad is stored here, the reverse of the
                            // primary path; both leave the same final state.
                            IS_OPEN_AD_LOADED = true;
                            lastLoadTime = (new Date()).getTime();

                            try {
                                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_appopen_) + "b_load", "b_load", screenName, true, false);
                            } catch (Exception ignored) {
                            }
                            // Revenue from an ad loaded on the fallback unit is logged under the
                            // key "b_impr".
                            attachPaidEventListener(context, screenName, "b_impr", appOpenAd, getFirebaseAnalytics());

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoading = false;
                            IS_OPEN_AD_LOADED = false;
                            try {
                                // Here the code follows "b_ftl" with no separator; for example,
                                // code 3 yields the prefix plus "b_ftl3".
                                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_appopen_) + "b_ftl" + loadAdError.getCode(), "b_ftl", screenName, true, false);
                            } catch (Exception e) {
                            }
                        }
                    });
        }

        public final boolean isLoadedWithin(long hours) {
            long dateDifference = (new Date()).getTime() - this.lastLoadTime;
            long numMilliSecondsPerHour = 3600000;
            // With hours = 4, the limit is 3,600,000 × 4 = 14,400,000 ms. With lastLoadTime still
            // 0, the difference is the current epoch time, so the result is false.
            return (dateDifference < (numMilliSecondsPerHour * hours));
        }


        /**
         * Has three outcomes. If an ad is already showing, it only re-saves SHOW_OPEN_AD and
         * returns without calling the listener. If no fresh ad is cached, it calls the listener at
         * once and starts a load. Otherwise it shows the cached ad and calls the listener later,
         * from the dismiss or fail callback.
         */
        public final void displayAd(@NonNull Activity activity, boolean shouldShowAfterLoad, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            String screenName = activity.getClass().getSimpleName();
            if (isShowingAd) {

                saveData(activity, SHOW_OPEN_AD, true);

                return;
            }

            if (!isAdAvailable()) {
                // The listener runs before the load starts, so the caller moves on without waiting
                // for an ad.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity, shouldShowAfterLoad, activity.getClass().getSimpleName(), Admob_OpenAds);
                return;
            }
            // The callback is attached before show() so the dismiss, fail and showed events reach
            // this manager.
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing the cached ad makes isAdAvailable false, so the loadAd call
                            // below is not blocked by its freshness guard.
                            appOpenAd = null;
                            isShowingAd = false;

                            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_appopen_) + "f_dismiss", "f_dismiss", screenName, true, false);

                            // Restores SHOW_OPEN_AD to true. While the ad was on screen it was
                            // false, which stopped onResume from starting another show.
                            saveData(activity, SHOW_OPEN_AD, true);

                            // Clears SystemDialogOpened, using the tracked current activity rather
                            // than the showing activity as the context.
                            saveData(getCurrentActivity(), SystemDialogOpened, false);
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity, shouldShowAfterLoad, activity.getClass().getSimpleName(), Admob_OpenAds);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            appOpenAd = null;
                            isShowingAd = false;
                            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_appopen_) + "f_fts", "f_fts", screenName, true, false);
                            saveData(activity, SHOW_OPEN_AD, true);
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity, shouldShowAfterLoad, activity.getClass().getSimpleName(), Admob_OpenAds);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            try {
                                // isShowingAd becomes true only once the ad is actually on screen.
                                // From then on, onActivityStarted stops replacing currentActivity.
                                isShowingAd = true;
                                AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_appopen_) + "f_show", "f_show", screenName, true, false);
                            } catch (Exception e) {
                            }
                            // Keeps onResume from showing again until the ad is dismissed or
                            // fails.
                            saveData(activity, SHOW_OPEN_AD, false);

                        }

                        @Override
                        public void onAdClicked() {
                            AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(activity.getString(R.string._ads_appopen_) + "f_click", "f_click", screenName, true, false);
                            super.onAdClicked();
                        }

                        @Override
                        public void onAdImpression() {

                            // Impressions add no logging of their own; revenue is reported through
                            // the paid-event listener bound at load time.
                            super.onAdImpression();
                        }
                    });
            appOpenAd.show(activity);
        }
    }

    /**
     * Interface definition for a callback to be invoked when an app open ad is complete.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public interface AppLifecycleListener {
        /**
         * onResume unboxes this result inside a boolean condition, so returning true is what
         * allows the ad to show.
         */
        public Boolean onResumeApp(Activity activity);
    }


    public void setAppLifeCycleListener(AppLifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }





    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // An ad activity is started when an ad is showing, which could be AdActivity class from Google
        // SDK or another activity class implemented by a third party mediation partner. Updating the
        // currentActivity only when an ad is not showing.
        if (!adManager.isShowingAd && !(activity instanceof AdActivity)) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Unlike onActivityStarted, this updates currentActivity even while an ad is showing,
        // excluding only the SDK's AdActivity.
        if (!(activity instanceof AdActivity)) {
            currentActivity = activity;
        }

    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }


    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // The preference is checked first, so when showing is switched off the listener is never
        // consulted.
        if (getBooleanData(this, SHOW_OPEN_AD, true) && lifecycleListener.onResumeApp(currentActivity)) {
            adManager.showAdIfEnabled(currentActivity);
        }
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);

        // Preloads only when remote config enables either splash ads or resume app-open ads. The
        // load passes false for shouldShowAfterLoad, so it only caches the ad.
        if (RcManager.Companion.getInstance().getSplashRcDataModel().getSplash_ad_enable() || RcManager.Companion.getInstance().getEnableControlRcDataModel().getResume_appopen_enable()) {
            try {
                // Uses the current activity's simple class name as the screen name when one is
                // tracked.
                if (currentActivity != null) {
                    adManager.loadAd(this, false, currentActivity.getClass().getSimpleName(), Admob_OpenAds);
                } else {
                    adManager.loadAd(this, false, defaultScreenName, Admob_OpenAds);
                }
            } catch (Exception e) {
                // If the first attempt threw, the load is retried with the default screen name.
                // loadAd's guards still apply, so a request already running is not duplicated.
                adManager.loadAd(this, false, defaultScreenName, Admob_OpenAds);
            }
        }

    }


    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the destroyed activity's own reference is cleared.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }


    /**
     * Shows an app open ad.
     *
     * @param activity                 the activity that shows the app open ad
     * @param onShowAdCompleteListener the listener to be notified when an app open ad is complete
     */
    public void showAdIfAvailable(
            @NonNull final Activity activity,
            boolean shouldShowAfterLoad,
            @NonNull OnShowAdCompleteListener onShowAdCompleteListener,
            @NonNull FirebaseAnalytics firebaseAnalytics) {
        // Storing the analytics instance here makes later loads pass it to
        // attachPaidEventListener.
        setFirebaseAnalytics(firebaseAnalytics);

        // With ads removed, nothing is shown and the listener is called at once so the caller's
        // flow continues.
        if (!getBooleanData(activity, is_remove_ads)) {
            adManager.displayAd(activity, shouldShowAfterLoad, onShowAdCompleteListener);

        } else {
            onShowAdCompleteListener.onShowAdComplete();
        }
    }

    @Nullable
    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public void setFirebaseAnalytics(@Nullable FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }


    /**
     * Logs the paid event as the resource prefix plus key, then passes the revenue value and the
     * ad's unit id to paidAdLog.
     */
    public static void logPaidAdEvent(@NonNull Context context, @NonNull String key, @NonNull String screenName, AppOpenAd appOpenAd, AdValue adValue) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessages(context.getString(R.string._ads_appopen_) + key, key, screenName, true, false);
        paidAdLog(adValue, appOpenAd.getAdUnitId());
    }

    public static void attachPaidEventListener(@NonNull Context context, @NonNull String screenName, @NonNull String key, AppOpenAd appOpenAd, FirebaseAnalytics firebaseAnalytics) {
        bindPaidEventListener(context, screenName, key, appOpenAd, firebaseAnalytics);
    }

    public static void bindPaidEventListener(@NonNull Context context, @NonNull String screenName, @NonNull String key, AppOpenAd appOpenAd, FirebaseAnalytics firebaseAnalytics) {

        // The lambda captures the context, key and screen name from the load call. Revenue is
        // therefore labelled with the screen that requested the load, which may differ from the
        // screen that showed the ad.
        appOpenAd.setOnPaidEventListener(adValue -> {
            logPaidAdEvent(context, key, screenName, appOpenAd, adValue);
        });
    }


}
