/*
 * Robolectric tests that drive each ad loader's own load and show code and check callbacks, static
 * loader state and logged analytics events. setUp builds a fresh AppCompat activity, reloads
 * remote config defaults and resets the loaders' static fields, because those fields outlive a
 * single test. Each test calls a loader, then idles the main looper so queued ad callbacks run,
 * and only then asserts. Loads are made to fail by setting the FirebaseAds want-to-fail flags
 * before a load and setting them back right after, so that later loads in the same test succeed.
 * Events are compared by name through events(), which sees only what the current test logged.
 */
package com.example.admob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.example.admob.adLoader.AdSize;
import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.CustomRedirectAds;
import com.example.admob.adLoader.InterstitialFrequencyCappingSystemAdLoader;
import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.admob.adLoader.NativeAds;
import com.example.admob.adLoader.OpenAdApplication;
import com.example.admob.adLoader.SplashOpenAdManager;
import com.example.admob.adLoader.RewardedAdLoader;
import com.example.admob.adLoader.RewardedInterstitialAdLoader;
import com.example.admob.adsId.FirebaseAds;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.firebase.remoteConfig.model.CustomTabRedirectIntentRcDataModel;
import com.example.base.preference.PreferenceManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The ad loaders, run through their own code against the Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdLoadersTest {
    /**
     * The host for every loader call; a new one is built for each test.
     */
    private AppCompatActivity activity;
    private FirebaseAnalytics analytics;
    /**
     * Count of events already logged when the test began, the start index for events().
     */
    private int eventMark;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompatActivity throws on create without an AppCompat theme, so the theme is set
        // before setup runs.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity = controller.setup().get();
        // Clearing and then initialising brings each test back to the remote-config defaults; the
        // idle lets the initialise callback run before any loader reads the config.
        RcManager.getInstance().clearRc();
        RcManager.getInstance().initialise(ok -> null);
        idle();
        analytics = FirebaseAnalytics.getInstance(activity);
        eventMark = analytics.getLoggedEvents().size();
        // The loaders keep their ads and busy flags in static fields, so a value left by one test
        // would change the next one's path; each is reset here.
        PreferenceKeys.isAnyAdShowing = false;
        IntertitialAdLoader.mAdmobInterstitialAd = null;
        IntertitialAdLoader.adLoading = false;
        InterstitialFrequencyCappingSystemAdLoader.mAdmobInterstitialAd = null;
        InterstitialFrequencyCappingSystemAdLoader.loading = false;
        RewardedAdLoader.rewardedAd = null;
        RewardedAdLoader.rewardAdLoading = false;
        RewardedInterstitialAdLoader.interstitialAd = null;
        RewardedInterstitialAdLoader.loading = false;
        NativeAds.preloaded.mNativeAd = null;
        SplashOpenAdManager.appOpenAd = null;
        SplashOpenAdManager.isLoading = false;
    }

    /**
     * Runs every task due on the main looper, which is where the ad callbacks are posted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> events() {
        List<String> names = new ArrayList<>();
        // Each logged event is a pair whose first item is the event name; only events past
        // eventMark are taken.
        analytics.getLoggedEvents().subList(eventMark, analytics.getLoggedEvents().size()).forEach(e -> names.add(e.first));
        return names;
    }

    /**
     * Counts each callback so a test can check that the caller was resumed exactly once.
     */
    private static class Finish implements IntertitialAdLoader.adfinishwithControl {
        int finished, rewarded, failed;

        public void adfinished() {
            finished++;
        }

        public void rewareddismiss(boolean flag) {
            // A dismiss without the reward flag is not counted.
            if (flag) rewarded++;
        }

        public void rewaredfailed() {
            failed++;
        }
    }

    @Test
    public void interstitialIsShownThenTheCallerContinues() {
        // Preloads first, so the show call below takes the cached ad rather than loading one.
        IntertitialAdLoader.loadAd(activity, "interstitial", "home", "home", false, analytics);
        idle();
        assertTrue(IntertitialAdLoader.isAdLoaded(activity));

        Finish finish = new Finish();
        IntertitialAdLoader.loadAdWithControl(activity, false, false, "interstitial", finish, "home", "home", analytics, null);
        idle();

        // One finish means the caller continued exactly once after the dismiss.
        assertEquals(1, finish.finished);
        assertTrue(events().contains("_ads_inter_f_show"));
        assertTrue(events().contains("_ads_inter_f_dismiss"));
        // After the dismiss no ad may still be marked as showing, or the next show would be
        // blocked.
        assertFalse(PreferenceKeys.isAnyAdShowing);
        // This flag is read through the admob module's own PreferenceManager, not the base one
        // used elsewhere in this class.
        assertTrue(com.example.admob.prefrence.PreferenceManager.getBooleanData(activity, PreferenceKeys.SHOW_OPEN_AD));
    }

    @Test
    public void anInterstitialThatFailsToShowLetsTheNextOneShow() {
        IntertitialAdLoader.loadAd(activity, "interstitial", "home", "home", false, analytics);
        idle();
        // Keeps the ad object so it can be put back after it has been shown.
        InterstitialAd spent = IntertitialAdLoader.mAdmobInterstitialAd;
        IntertitialAdLoader.loadAdWithControl(activity, false, false, "interstitial", new Finish(), "home", "home", analytics, null);
        idle();

        // an ad that was shown already fails to show again
        IntertitialAdLoader.mAdmobInterstitialAd = spent;
        Finish failed = new Finish();
        IntertitialAdLoader.loadAdWithControl(activity, false, false, "interstitial", failed, "home", "home", analytics, null);
        idle();
        assertEquals(1, failed.finished);
        assertTrue(events().contains("_ads_inter_f_fts_1"));

        // The show count before the retry, so the assertion below checks a rise of exactly one
        // rather than a total.
        int shown = Collections.frequency(events(), "_ads_inter_f_show");
        IntertitialAdLoader.loadAd(activity, "interstitial", "home", "home", false, analytics);
        idle();
        IntertitialAdLoader.loadAdWithControl(activity, false, false, "interstitial", new Finish(), "home", "home", analytics, null);
        idle();
        // A failed show must leave no busy flag set; otherwise this fresh ad would not show and
        // the count would stay the same.
        assertEquals(shown + 1, Collections.frequency(events(), "_ads_inter_f_show"));
    }

    @Test
    public void withTheAdFreeFlagNothingLoadsAndCallersStillContinue() {
        // the billing code writes the flag through the base module's PreferenceManager
        PreferenceManager.saveData(activity, com.example.base.preference.PreferenceKeys.is_remove_ads, true);
        FrameLayout frame = new FrameLayout(activity);

        IntertitialAdLoader.loadAd(activity, "interstitial", "home", "home", false, analytics);
        BannerAds.loadAdmob_BannerADs(activity, frame, "home", analytics, "home", true);
        Finish finish = new Finish();
        IntertitialAdLoader.loadAdWithControl(activity, false, false, "interstitial", finish, "home", "home", analytics, null);
        idle();

        // With ads removed the caller is still resumed once, so a screen waiting on the ad is
        // never left stuck.
        assertEquals(1, finish.finished);
        assertNull(IntertitialAdLoader.mAdmobInterstitialAd);
        assertEquals(0, frame.getChildCount());
        // Empty means no load, show or failure event was logged at all.
        assertTrue(events().isEmpty());
    }

    @Test
    public void cappedInterstitialShowsReloadsAndLoadsAgainAfterAFailure() {
        // The flag is set only around this load, so this load fails and the next one loads
        // normally.
        FirebaseAds.wantToFailInter = true;
        InterstitialFrequencyCappingSystemAdLoader.loadAd(activity, "home", "fc", analytics, true);
        idle();
        FirebaseAds.wantToFailInter = false;
        // A failed load must leave the loader free to load again, as the next call shows.
        assertFalse(InterstitialFrequencyCappingSystemAdLoader.isAdLoaded(activity));

        InterstitialFrequencyCappingSystemAdLoader.loadAd(activity, "home", "fc", analytics, true);
        idle();
        assertTrue(InterstitialFrequencyCappingSystemAdLoader.isAdLoaded(activity));

        int[] finished = {0};
        // The handler is a lambda here, and the int array gives it a counter it can change.
        InterstitialFrequencyCappingSystemAdLoader.showAdWithHandler(activity, false, false, true, () -> finished[0]++, "home", "fc", analytics, null);
        idle();

        assertEquals(1, finished[0]);
        assertTrue(events().contains("_ads_inter_capp_f_dismiss"));
        // capping is on in the remote-config defaults, so the next ad is already loaded
        assertTrue(InterstitialFrequencyCappingSystemAdLoader.isAdLoaded(activity));
    }

    @Test
    public void rewardedAdReportsTheRewardWhenDismissed() {
        Finish finish = new Finish();
        // No ad was loaded first, so this one call has to load the rewarded ad and then show it.
        IntertitialAdLoader.loadAdWithControl(activity, false, false, "reward", finish, "sounds", "sounds", analytics, null);
        idle();

        // One reward and no failure: the reward is passed through the dismiss callback with its
        // flag true.
        assertEquals(1, finish.rewarded);
        assertEquals(0, finish.failed);
        List<String> events = events();
        assertTrue(events.indexOf("_ads_reward_f_show") < events.indexOf("_ads_reward_f_dismiss"));
        // The paid-impression event is logged along with the loader's own show and dismiss events.
        assertTrue(events.contains("paid_ad_impression"));
    }

    @Test
    public void rewardedInterstitialReportsTheRewardWhenDismissed() {
        Finish finish = new Finish();
        IntertitialAdLoader.loadAdWithControl(activity, false, false, "reward_interstitial", finish, "fonts", "fonts", analytics, null);
        idle();

        assertEquals(1, finish.rewarded);
        assertTrue(events().contains("_ads_reward_inter_b_dismiss"));
    }

    @Test
    public void aRewardedInterstitialAskedForWhileItsPreloadIsInFlightIsShownWhenItArrives() {
        // The looper is not idled between the preload and the show call, so the preload has not
        // finished when the ad is asked for.
        RewardedInterstitialAdLoader.loadPreLoadRewardIntAd(activity, FirebaseAds.rewardedInterstrial_ID(activity), FirebaseAds.rewardedInterstrial_ID_reLoad(activity), "fonts", "fonts", analytics);
        Finish finish = new Finish();
        IntertitialAdLoader.loadAdWithControl(activity, false, false, "reward_interstitial", finish, "fonts", "fonts", analytics, null);
        idle();

        // One reward shows the waiting request was served from the preload when it arrived.
        assertEquals(1, finish.rewarded);
    }

    @Test
    public void splashAppOpenAdLoadsThenShowsAndHandsBack() {
        boolean[] loaded = {false};
        // The listener is set before loadAd so the load result is not missed.
        SplashOpenAdManager.setUpOnAdLoaderListener(new SplashOpenAdManager.AdLoaderListener() {
            public void onAdLoaded() {
                loaded[0] = true;
            }

            public void onAdFailedToLoad() {
            }
        });
        SplashOpenAdManager.loadAd(activity, "splash", "splash");
        idle();
        assertTrue(loaded[0]);
        assertTrue(OpenAdApplication.IS_OPEN_AD_LOADED);

        int[] completed = {0};
        // The completion runs after the dismiss, handing control back to the splash screen.
        SplashOpenAdManager.showAdIfAvailable(activity, () -> completed[0]++);
        idle();

        assertEquals(1, completed[0]);
        // A shown app-open ad is used up; a second show would need a new load.
        assertFalse(SplashOpenAdManager.isAdAvailable());
        assertTrue(events().indexOf("_ads_spl_appopen_f_show") < events().indexOf("_ads_spl_appopen_f_dismiss"));
    }

    @Test
    public void bannerShowsAnAdBox() {
        FrameLayout frame = new FrameLayout(activity);
        BannerAds.loadAdmob_BannerADs(activity, frame, "home", analytics, "home", true);
        idle();

        // The banner adds its AdView as the frame's first child.
        AdView adView = (AdView) frame.getChildAt(0);
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals("Ad", ((TextView) adView.getChildAt(0)).getText().toString());
        assertTrue(events().contains("_ads_banner_home_f_load"));
    }

    @Test
    public void nativeAdIsShownInItsLayoutOrBothViewsHideWhenNoneLoads() {
        FrameLayout frame = new FrameLayout(activity);
        RelativeLayout loading = new RelativeLayout(activity);
        // The loading view is shown while the native ad loads and hidden once a result arrives.
        NativeAds.showAdWithControl(activity, false, frame, loading, AdSize.Small, "settings");
        idle();

        NativeAdView adView = (NativeAdView) frame.getChildAt(0);
        assertEquals("Ad", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(View.GONE, loading.getVisibility());

        FirebaseAds.wantToFailNative = true;
        // Reuses the same frame and loading view, so the failure has to hide a frame that had held
        // an ad.
        NativeAds.showAdWithControl(activity, false, frame, loading, AdSize.Small, "settings");
        idle();
        FirebaseAds.wantToFailNative = false;
        // On a failed load the ad frame is hidden.
        assertEquals(View.GONE, frame.getVisibility());
        assertTrue(events().contains("_ads_native_b_ftl_1"));
    }

    @Test
    public void customRedirectOpensTheConfiguredPageOrCompletes() throws Exception {
        ActivityResultLauncher<Intent> launcher = activity.getActivityResultRegistry()
                .register("redirect", new ActivityResultContracts.StartActivityForResult(), result -> {
                });
        int[] completed = {0};
        // With the default config no redirect is asked for, and the completion runs at once
        // without idling the looper.
        CustomRedirectAds.redirectToCustomIntent(activity, () -> completed[0]++, launcher);
        assertEquals(1, completed[0]);

        // remote config asks for the redirect
        Field field = RcManager.class.getDeclaredField("customTabRedirectIntentRcDataModel");
        field.setAccessible(true);
        field.set(RcManager.getInstance(), new Gson().fromJson(
                "{\"need_to_redirect\":true,\"redirect_url\":\"https://sampleapp.example/offer\"}", CustomTabRedirectIntentRcDataModel.class));
        CustomRedirectAds.redirectToCustomIntent(activity, () -> completed[0]++, launcher);

        // Still 1: when the redirect happens, the completion is not run.
        assertEquals(1, completed[0]);
        assertEquals("https://sampleapp.example/offer", shadowOf(activity).getNextStartedActivity().getDataString());
        // The flag is stored when the redirect page is opened, read here through the base module's
        // PreferenceManager.
        assertTrue(PreferenceManager.getBooleanData(activity, PreferenceKeys.SystemDialogOpened));
    }
}
