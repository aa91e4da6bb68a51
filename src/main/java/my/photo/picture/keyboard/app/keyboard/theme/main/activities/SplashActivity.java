/*
 * Drives the app's launch screen. It clears and reloads remote config, gathers ad consent through
 * the User Messaging Platform, and runs the startup work before choosing where the user goes next.
 * Control passes from onCreate through consentManagement to continueStartup and initAppServices.
 * From there it either opens a screen named by a push notification or starts the splash ad flow.
 * The ad flow waits on a countdown for an app-open or interstitial ad and sends every outcome into
 * finishSplashFlow, which leads in order to the privacy dialog, first-launch setup, and then the
 * paywall, language or home screen.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.InterstitialAdLoaderSplash;
import com.example.admob.adLoader.NativeAdsHome;
import com.example.admob.adLoader.NativeAdsOnBoarding;
import com.example.admob.adLoader.OpenAdApplication;
import com.example.admob.adLoader.SplashOpenAdManager;
import com.example.admob.adsId.FirebaseAds;
import com.example.base.events.AppEventHandler;
import com.example.base.events.EventExtKt;
import com.example.base.firebase.crashLogs.FirebaseCrashManager;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.example.base.utils.SharedPrefHelper;
import com.example.base.utils.extensions.AppExtKt;
import com.example.base.utils.extensions.ContextExtKt;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selrabex.common.utilities.appredirector.utils.AppRedirectorBuilder;
import com.rateus.rateusexitdialog.utils.DialogBuilder;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivitySplashScreenBinding;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.ProductPurchaseHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.easycountdowntimer.CountDownTimer;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.activity.AppLanguageActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.FirebaseTopicsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ApiModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.FancyFont;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.MainUrlResponse;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.ThemeSaveModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.Data;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.SharedPrefKey;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.AllThemeDetailActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.LoggerMain;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.ObjectSerializer;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.whatsappsticker.activities.WAStickerDetailInfoActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the billing listener so that initBillingClient(this, this) reports purchase state
 * back here; of its callbacks, only the found and expired ones change any state.
 */
public class SplashActivity extends BaseActivity implements ProductPurchaseHelper.ProductPurchaseListener {
    /**
     * Main-looper handler used only to run progressRunnable, apart from splashHandler, which
     * carries the delayed navigation.
     */
    public Handler mainHandler;
    public ActivitySplashScreenBinding binding;
    /**
     * Created in initAppServices and used by navigateAfterDelay for its 2000 ms post. It stays
     * null until then, which is why each cleanup method checks it for null first.
     */
    public Handler splashHandler;
    /**
     * The ad wait started by startCountDown. cancelTimers cancels it and sets it to null, so a
     * paused or stopped splash does not reach onFinish through this timer.
     */
    public CountDownTimer countDownTimer;
    public ProgressBar progressBar;
    /**
     * Set only when showPrivacyDialog builds the dialog. onRestart reads null here to mean the
     * flow has not yet reached the privacy step.
     */
    public AlertDialog privacyDialog = null;
    /**
     * Splash ad type copied from remote config in startCountDown and forwarded as the ads_type
     * extra to the paywall, language and home screens. It stays null on paths that never start the
     * countdown, such as the offline path.
     */
    public String adType;

    public final String logTag = SplashActivity.class.getSimpleName();
    public final String screenName = SplashActivity.class.getSimpleName();
    /**
     * Holds the URL entries taken from the backend JSON or the remote config node; loadDynamicUrls
     * writes each usable entry to preferences.
     */
    public ArrayList<ApiModel> apiList = new ArrayList<>();
    /**
     * Launch counts, as strings, on which the splash paywall may appear. logRemoteConfigValues
     * fills it and startAdFlow matches it against exitAppOpenCount.
     */
    public ArrayList<String> visibilityCounters = new ArrayList<String>();
    /**
     * Interval of each progress step: 100 steps of 50 ms fill the bar in about 5000 ms, however
     * long the ad wait lasts.
     */
    public long progressDelay = 50;
    public int progress = 0;

    /**
     * Sent to the next screen as need_to_show_ads. Paths that showed an ad or took the plain delay
     * set it false; paths where no splash ad was ready set it true.
     */
    public Boolean adShown = false;
    public boolean startupDone = true;
    /**
     * Advances the bar by one and re-posts itself until progress reaches 100. At 100 it stops
     * posting, so the loop ends on its own.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (progress < 100) {
                progress++;
                progressBar.setProgress(progress);
                mainHandler.postDelayed(this, progressDelay);
            }
        }
    };

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity starts. The ad loader receives it through initAdLauncher and the show
     * call. When the launched screen returns, the flow resumes with the paywall decision saved in
     * pendingAdFlag.
     */
    public ActivityResultLauncher<Intent> interstitialLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            adShown = false;
                            finishSplashFlow(pendingAdFlag);
                        }
                    });

    /**
     * Written by showAdsByType so that the interstitial result callback, which gets no such
     * argument of its own, knows whether the paywall is due.
     */
    public Boolean pendingAdFlag = false;

    // Called when the countdown ends: goes straight on when the paywall is due, else shows the ad of the given type
    public final void showAdsByType(String adType, boolean gotoSubscriptionCheckForSplash) {
        // The assignment stores the paywall decision in pendingAdFlag and tests it in the same
        // step. When it is true, ads are skipped and the paywall path starts after the 2000 ms
        // delay. Example: type "appopen" with the flag false calls showAppOpenAd; an unknown type
        // such as "none" falls through to the plain delay.
        if (pendingAdFlag = gotoSubscriptionCheckForSplash) {
            navigateAfterDelay(gotoSubscriptionCheckForSplash);
        } else if (adType.equalsIgnoreCase("appopen")) {
            showAppOpenAd(gotoSubscriptionCheckForSplash);
        } else if (adType.equalsIgnoreCase("interstitial")) {
            showInterstitialThenNavigate(gotoSubscriptionCheckForSplash);
        } else {
            navigateAfterDelay(gotoSubscriptionCheckForSplash);
        }
    }

    /**
     * Shows the splash app-open ad when one is ready and continues from its completion callback.
     * When none is ready, or the call throws, it continues at once, so finishSplashFlow is reached
     * on each path.
     */
    public final void showAppOpenAd(boolean postDelay) {
        try {
            if (SplashOpenAdManager.isAdAvailable()) {
                SplashOpenAdManager.showAdIfAvailable(this, new OpenAdApplication.OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                        adShown = false;
                        finishSplashFlow(postDelay);
                    }
                });
            } else {
                // No ad was ready, so adShown is set true and the next screen receives
                // need_to_show_ads true.
                adShown = true;
                finishSplashFlow(postDelay);
            }
        } catch (Exception ex) {
            adShown = false;
            finishSplashFlow(postDelay);
        }
    }

    /**
     * Same contract as showAppOpenAd, for the interstitial. The adfinish callback resumes the flow
     * when the ad closes, and interstitialLauncher is passed along for the library to launch with.
     */
    public final void showInterstitialThenNavigate(boolean postDelay) {
        if (InterstitialAdLoaderSplash.isAdLoaded(this)) {
            InterstitialAdLoaderSplash.showIntetitialAd(this, false, "splash", true, new InterstitialAdLoaderSplash.adfinish() {
                @Override
                public void adfinished() {
                    adShown = false;
                    finishSplashFlow(postDelay);
                }
            }, screenName, "ads_interstitial_splash", MainApp.getInstance().getAnalytics(), interstitialLauncher);
        } else {
            // With no loaded ad, the launcher is detached from the loader before moving on, and
            // adShown becomes true, as in the app-open case.
            InterstitialAdLoaderSplash.removeAdLauncher();
            adShown = true;
            finishSplashFlow(postDelay);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the ad module's isFromSplash flag before any ad work in this activity begins.
        com.example.admob.prefrence.PreferenceKeys.isFromSplash = true;
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        StaticMethod.screenOrientation(this);
        setContentView(binding.getRoot());
        // Clears cached remote config and its once-per-process event guard before initRemoteConfig
        // fetches again, so the load event can be logged again for this launch.
        clearRemoteConfig();
        EventExtKt.postScreenVisitEvent(this, com.example.base.R.string.screen_splash);
        FirebaseCrashManager.Companion.getInstance().logDefaultEvents(this, getString(com.example.base.R.string.screen_visit_prefix) + getString(com.example.base.R.string.screen_splash), getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        initFirebaseAnalytics();
        initRemoteConfig();
        // consentManagement ends in continueStartup on each branch, either directly or from a UMP
        // callback, so all later startup runs only after consent is settled.
        consentManagement();

        progressBar = findViewById(R.id.pbSpash);
        mainHandler = new Handler(Looper.getMainLooper());
        // Starts the progress animation, which runs on its own and is independent of the ad
        // countdown.
        mainHandler.postDelayed(progressRunnable, progressDelay);

        // clearRemoteConfig set the data-set flag false just above, so this block logs the session
        // and app-open events for each new splash instance and then sets the flag.
        if (!UtilsKt.isDataSet()) {
            UtilsKt.sessionEvent(this, screenName);
            Bundle params = new Bundle();
            params.putString("device_id", AppExtKt.getSettingId(this));
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.app_open), params, false);
            UtilsKt.setDataSet(true);
        }
        // Only styles the app redirector dialog; nothing is shown here.
        configureRedirector();
    }


    /**
     * Logs the splash remote config values and also fills visibilityCounters from
     * splash_paywall_visibility_counter. Example: the array [{"value":"2"},{"value":"5"}] adds "2"
     * and "5". A malformed entry stops the loop at that entry, and the values added before it stay
     * in the list.
     */
    public final void logRemoteConfigValues() {
        LoggerMain.w("msg", "Splash remotes ------- splash_ad_enable  -- " + RcManager.Companion.getInstance().getSplashRcDataModel().getSplash_ad_enable());
        LoggerMain.w("msg", ("Splash remotes ------- startLikeProVisibilityCounter  --" + RcManager.Companion.getInstance().getSplashRcDataModel().getSplash_paywall_visibility_counter()));
        LoggerMain.w("msg", ("Splash remotes ------- is_pro_app_enabled  --" + RcManager.Companion.getInstance().getSplashRcDataModel().is_splash_paywall_enabled()));
        LoggerMain.w("msg", ("Splash remotes ------- appOpenRegularTime  --" + RcManager.Companion.getInstance().getSplashRcDataModel().getApp_open_regular_time()));
        LoggerMain.w("msg", ("Splash remotes ------- appOpenFirstTime  --" + RcManager.Companion.getInstance().getSplashRcDataModel().getApp_open_first_time()));
        LoggerMain.w("msg", ("Splash remotes ------- splashAdType  --" + RcManager.Companion.getInstance().getSplashRcDataModel().getSplash_ad_type()));

        try {
            JsonArray paywallVisibilityOrder = RcManager.Companion.getInstance().getSplashRcDataModel().getSplash_paywall_visibility_counter();
            if (paywallVisibilityOrder != null) {
                for (JsonElement jsonArray2 : paywallVisibilityOrder) {
                    JsonObject jsonObject2 = jsonArray2.getAsJsonObject();
                    String value = jsonObject2.get("value").getAsString();
                    visibilityCounters.add(value);
                }
            }
        } catch (Exception ex) {
            LoggerMain.w("msg", ("Something went wrong during JsonExtracting " + ex.getMessage()));
        }
    }

    /**
     * Every ad, delay and error path converges here. It resets "effect_on" and copies the more-app
     * value from remote config before gostart (the privacy agreement, then setupData).
     */
    public final void finishSplashFlow(boolean goToSubscription) {
        if (splashHandler != null) {
            splashHandler.removeCallbacks(null);
        }
        PreferenceManager.saveData(SplashActivity.this, "effect_on", false);
        Utils.more_app = RcManager.Companion.getInstance().getConfigManagerRcDataModel().getMore_app();
        gostart(goToSubscription);
    }

    /**
     * Shows the privacy dialog until the user has agreed once, since only the agree button writes
     * PRIVACY_DIALOG_CHECK. After that it goes straight to setupData.
     */
    public void gostart(boolean subscriptionCheck) {
        boolean isSet = PreferenceManager.getBooleanData(SplashActivity.this, PreferenceKeys.PRIVACY_DIALOG_CHECK);
        if (!isSet) {
            // Posted to the UI thread because this can be reached from ad and handler callbacks,
            // and the dialog work belongs on the UI thread.
            runOnUiThread(() -> showPrivacyDialog(subscriptionCheck));
        } else {
            setupData(subscriptionCheck);
        }
    }

    //---------------------  PrivacyDialog
    public final void showPrivacyDialog(final boolean subscriptionCheck) {
        // While the activity is finishing, nothing is shown and the flow stops here.
        if (!isFinishing()) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Not cancelable, so only the agree button moves the flow on; back presses and
                // outside taps do not dismiss it.
                builder.setCancelable(false);
                View view = getLayoutInflater().inflate(R.layout.dialog_privacy, null);
                builder.setView(view);
                privacyDialog = builder.create();
                privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // The link records SystemDialogOpened before opening the policy and leaves the
                // dialog in place for the user's return.
                view.findViewById(R.id.txt_link).setOnClickListener(v -> {
                    PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true);
                    UtilsKt.openPrivacyPolicy(this);
                });
                // Agreeing stores the flag that lets gostart skip the dialog on later launches,
                // then continues the flow.
                view.findViewById(R.id.agree_layout).setOnClickListener(v -> {
                    PreferenceManager.saveData(SplashActivity.this, PreferenceKeys.PRIVACY_DIALOG_CHECK, true);
                    privacyDialog.dismiss();
                    setupData(subscriptionCheck);
                });

                setPrivacyDialogVisible(true);
            } catch (WindowManager.BadTokenException e) {
                setupData(subscriptionCheck);
            }
        }
    }

    /**
     * Does nothing while finishing or before showPrivacyDialog has created the dialog.
     */
    public void setPrivacyDialogVisible(boolean visible) {
        if (!isFinishing()) {
            if (privacyDialog != null) {
                if (visible) {
                    privacyDialog.show();
                } else {
                    privacyDialog.dismiss();
                }
            }
        }
    }


    @Override
    public void onStop() {
        // Stopping cancels the ad countdown, so a splash sent to the background does not go on to
        // show an ad; onRestart is the path that resumes the flow.
        cancelTimers();
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // Also runs when the user presses Home, cancelling the countdown before onPause.
        cancelTimers();
        super.onUserLeaveHint();
    }

    @Override
    public void onBackPressed() {
        if (splashHandler != null) {
            // Drops every pending post, including the delayed finishSplashFlow from
            // navigateAfterDelay, so leaving with back does not open a next screen later.
            splashHandler.removeCallbacksAndMessages(null);
        }
        cancelTimers();
        super.onBackPressed();
    }

    /**
     * Called from onPause, onStop, onUserLeaveHint and onBackPressed. Repeat calls do nothing
     * more, because the timer is set to null after its first cancel.
     */
    public final void cancelTimers() {
        if (splashHandler != null) {
            splashHandler.removeCallbacks(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * An empty stored language code means no language has been picked yet, so the language screen
     * opens with the ad extras. Otherwise the saved locale is applied and home opens. Any
     * exception is only printed, and the splash then stays on screen.
     */
    public final void checkLanguageAndNavigate() {
        try {
            String language = PreferenceManager.getStringData(SplashActivity.this, PreferenceKeys.localization_country_code);
            if (language.isEmpty()) {
                Intent i = new Intent(SplashActivity.this, AppLanguageActivity.class);
                i.putExtra("isFromSplash", true);
                i.putExtra("need_to_show_ads", adShown);
                i.putExtra("ads_type", adType);
                startActivity(i);
                finish();

            } else {
                UtilsKt.setLocale(language, SplashActivity.this);
                navigateToHome();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wraps the base context through LocaleHelper before the activity reads any resources, so
        // its strings follow the chosen app language.
        super.attachBaseContext(LocaleHelper.Companion.onAttach(context));
    }

    /**
     * Skips the UMP request when the device is offline, when ads were removed by a purchase, or
     * when consent was stored on an earlier launch. Those paths continue at once without calling
     * initMobileAds. Only the offline case without stored consent logs the gather-failure event.
     */
    public void consentManagement() {
        if ((!Utils.isNetworkAvailable(this) || PreferenceManager.getBooleanData(this, SharedPrefKey.is_remove_ads) || PreferenceManager.getBooleanData(this, SharedPrefKey.is_consent_ads))) {
            if (!PreferenceManager.getBooleanData(this, SharedPrefKey.is_consent_ads)) {
                if (!Utils.isNetworkAvailable(this)) {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.consent_gather_fail_update_i_) + getString(com.example.base.R.string._false), new Bundle(), false);

                }

            }
            continueStartup();
            return;
        }
        // Enable this for testing Gdpr
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this).setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .setForceTesting(true).build();

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build(); // For testing enable sdebug settings

        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // Logs the consent status held before the update request is made.
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, (getString(com.example.base.R.string.consent_gather_) + consentInformation.getConsentStatus()), new Bundle(), false);
        // On success, the form is loaded and shown if required; on failure, onConsentError runs.
        // Both routes end in continueStartup.
        consentInformation.requestConsentInfoUpdate(this, params, () -> showConsentForm(consentInformation), this::onConsentError);
    }

    public final void showConsentForm(ConsentInformation consentInformation) {
        // UMP shows the form only when it is required. The callback runs either way, with a null
        // error when nothing failed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, error -> onConsentFormResult(consentInformation, error));
    }

    /**
     * UMP callback when form finished.
     */
    public final void onConsentFormResult(ConsentInformation consentInformation, FormError error) {
        if (error != null) {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.consent_gather_fail_load_i_) + getString(com.example.base.R.string._true), new Bundle(), false);
        }

        // Ads are set up only when they may be requested; consent is then stored, so later
        // launches skip the form. Startup continues either way.
        if (consentInformation.canRequestAds()) {
            PreferenceManager.saveData(this, SharedPrefKey.is_consent_ads, true);
            initMobileAds();
        }
        continueStartup();
    }

    /**
     * When the consent info update itself fails, ads are still initialized and startup continues.
     * The skip path in consentManagement, by contrast, does not initialize ads.
     */
    public final void onConsentError(FormError error) {
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, getString(com.example.base.R.string.consent_gather_fail_update_i_) + getString(com.example.base.R.string._true), new Bundle(), false);
        Log.e("GDPR Request Error", String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        initMobileAds();
        continueStartup();
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

    }

    @Override
    public void onPurchaseFailedOrDismiss(@NonNull BillingResult billingResult) {

    }

    @Override
    public void onPurchasedSuccess(@NonNull Purchase purchase) {

    }

    /**
     * An active in-app or subscription purchase sets is_remove_ads, which consentManagement reads
     * on later launches to skip the consent request.
     */
    @Override
    public void onPurchasedFound(@NonNull String s, @Nullable List<Purchase> list) {
        if (s.equals(BillingClient.ProductType.INAPP) || s.equals(BillingClient.ProductType.SUBS)) {
            PreferenceManager.saveData(this, SharedPrefKey.is_remove_ads, true);
            // Swaps the user from the unsubscribed topic to the subscribed one only while no value
            // is stored under all_topic_subscribe.
            if (!ContextExtKt.checkStringValue(PreferenceManager.getStringData(this, "all_topic_subscribe"))) {
                FirebaseTopicsKt.unsubscribeTopic(this, "all_topic_unsubscribe", "unsubscribed_user", "all_topic_subscribe", "subscribed_user");
            }
        }
    }

    /**
     * Mirror of onPurchasedFound: it clears is_remove_ads and swaps the topic keys and names the
     * other way, guarded by all_topic_unsubscribe.
     */
    @Override
    public void onPurchasedExpired(@NonNull String s) {
        if (s.equals(BillingClient.ProductType.INAPP) || s.equals(BillingClient.ProductType.SUBS)) {
            PreferenceManager.saveData(this, SharedPrefKey.is_remove_ads, false);
            if (!ContextExtKt.checkStringValue(PreferenceManager.getStringData(this, "all_topic_unsubscribe"))) {
                FirebaseTopicsKt.unsubscribeTopic(this, "all_topic_subscribe", "subscribed_user", "all_topic_unsubscribe", "unsubscribed_user");
            }
        }
    }

    @Override
    public void onBillingKeyNotFound(@NonNull String milliSecond) {
    }

    /**
     * The isFrist_update_list_3 flag defaults to true, so the first launch goes through the
     * background setup. Later launches navigate directly.
     */
    public void setupData(boolean subscriptionCheck) {
        LoggerMain.w("msg", ("setupData 1"));
        if (PreferenceManager.getBooleanData(SplashActivity.this, "isFrist_update_list_3", true)) {
            LoggerMain.w("msg", ("setupData 2"));
            runSetupInBackground(subscriptionCheck);
        } else {
            LoggerMain.w("msg", ("setupData 3"));
            goKeyboardSetActivity(subscriptionCheck);
        }
    }

    public final void runSetupInBackground(boolean subscriptionCheck) {
        // A new single-thread executor for each call keeps the preference and asset work off the
        // main thread.
        Executors.newSingleThreadExecutor().execute(() -> setupFirstTimeData(subscriptionCheck));
    }

    // Runs on a background thread; writes the default settings on the first launch, then navigates on the main thread
    public final void setupFirstTimeData(boolean subscriptionCheck) {
        // Checked again on the worker thread. When the flag is already false, no setup runs, but
        // navigation is still posted below.
        if (PreferenceManager.getBooleanData(SplashActivity.this, "isFrist_update_list_3", true)) {
            LoggerMain.w("msg", "SetupFristTimeData");
            PreferenceManager.saveData(SplashActivity.this, "prevEnable", false);
            PreferenceManager.saveData(SplashActivity.this, "keynumber_on", false);
            PreferenceManager.saveData(SplashActivity.this, "vibEnable", false);
            PreferenceManager.saveData(SplashActivity.this, "numeric_on", false);
            PreferenceManager.saveData(SplashActivity.this, "notify", true);
            PreferenceManager.saveData(SplashActivity.this, "flg", 0);
            PreferenceManager.saveData(SplashActivity.this, "DiyActivity.key", false);
            PreferenceManager.saveData(SplashActivity.this, "voice_lang", false);
            PreferenceManager.saveData(SplashActivity.this, "soundEnable", false);
            String onlineTheme = PreferenceManager.getStringData(SplashActivity.this, "onlineTheme");
            String themePackage = "";
            // matches with an empty pattern succeeds only on empty input, so this branch runs when
            // an online theme package name is stored.
            if (!onlineTheme.matches("")) {
                try {
                    // Stores the keyboard background path as "background/" followed by the first
                    // file name listed in that asset folder.
                    PreferenceManager.saveData(SplashActivity.this, "iv_img_bg", "background/" + getApplicationContext().getAssets().list("background")[0]);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String hintColor;
                String themeColor;
                String appName;
                String fontPath;
                try {
                    themePackage = PreferenceManager.getStringData(SplashActivity.this, "onlineTheme");
                    // Reads four string resources out of the installed theme package by looking up
                    // their identifiers in that package's resources. If the package is missing or
                    // any lookup fails, the catch substitutes black colors, the Default font and
                    // the name App.
                    Resources themeResources = getPackageManager().getResourcesForApplication("" + themePackage);
                    fontPath = themeResources.getString(themeResources.getIdentifier("font_path", "string", themePackage));
                    hintColor = themeResources.getString(themeResources.getIdentifier("hint_color", "string", themePackage));
                    themeColor = themeResources.getString(themeResources.getIdentifier("theme_color", "string", themePackage));
                    appName = themeResources.getString(themeResources.getIdentifier("app_name", "string", themePackage));
                } catch (Exception e) {
                    e.printStackTrace();
                    themeColor = "#000000";
                    hintColor = "#000000";
                    fontPath = "Default";
                    appName = "App";
                }
                Utils.setPhotoFromOnlineTheme(getApplicationContext(), themePackage);
                try {
                    if (MainApp.getInstance() != null) {
                        // Builds the online theme model from the strings above; Color.parseColor
                        // turns "#000000" into opaque black, 0xFF000000. The model is built and
                        // applied only when the application instance exists, and any failure is
                        // only logged.
                        Utils.themeSaveModel = new ThemeSaveModel(SplashActivity.this, appName, getFilesDir().getAbsolutePath() + "/keyboard_image.png", false, "online", Utils.onlineSelectedThemePackageName, Color.parseColor(themeColor), Color.parseColor(hintColor), CommonExtKt.getFilePath(SplashActivity.this) + Data.font_file_path + fontPath, false, false, false, false, true, -1, -1, 255, 0, 0, 50, 14, -1, "", "", "", "", "", "", "", "", false, "", "");
                        ThemePrefrenceManager.setTheme(SplashActivity.this, Utils.themeSaveModel, true, true);
                    }
                } catch (Exception e) {
                    LoggerMain.e(logTag, ("doInBackground: " + e.getMessage()));
                }
            } else {
                try {
                    PreferenceManager.saveData(SplashActivity.this, "iv_img_bg", "background/" + getApplicationContext().getAssets().list("background")[0]);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // With no online theme stored, built-in theme 0 from staticTheme in this package
                // becomes the keyboard theme.
                PreferenceManager.saveData(SplashActivity.this, "onlineThemeSelected", false);
                LoggerMain.w("msg", ("getOnline==" + PreferenceManager.getBooleanData(SplashActivity.this, "onlineThemeSelected", false)));
                Utils.onlineThemeSelected = false;
                PreferenceManager.saveData(SplashActivity.this, "theme_no", 0);
                PreferenceManager.saveData(SplashActivity.this, "folderName", "staticTheme");
                PreferenceManager.saveData(SplashActivity.this, "packName", getPackageName());
                ThemePrefrenceManager.setDefaultTheme(SplashActivity.this, true);
                Utils.setPhoto(SplashActivity.this, 0);
            }
            // Cleared after the theme step, so later launches skip this block; the font steps
            // below catch their own failures.
            PreferenceManager.saveData(SplashActivity.this, "isFrist_update_list_3", false);
            /*---------Fancy Font---------*/
            try {
                // Fills the fancy-font lists in memory, then saves them: stringarr serialized as
                // FancyList and FancyFontList as a JSON array. restoreFancyFonts reads both back
                // on later launches.
                FancyFont.addFont();
            } catch (Exception e) {
                LoggerMain.e(logTag, ("doInBackground: " + e.getMessage()));
            }
            try {
                PreferenceManager.saveData(SplashActivity.this, "FancyList", ObjectSerializer.serialize(FancyFont.stringarr));
            } catch (IOException e) {
                LoggerMain.e(logTag, ("doInBackground: " + e.getMessage()));
            }
            PreferenceManager.saveData(SplashActivity.this, "FancyFontList", new JSONArray(FancyFont.FancyFontList).toString());
            PreferenceManager.saveData(SplashActivity.this, "swipeEnable", false);
            PreferenceManager.saveData(SplashActivity.this, "isWordPrediction", true);
            PreferenceManager.saveData(SplashActivity.this, "suggestionEnable", true);
            PreferenceManager.saveData(SplashActivity.this, "isEmojiSuggestion", true);
            // Loads the keyboard settings only after all the defaults above are written.
            MainApp.loadKeyboardSettings(SplashActivity.this);
        }
        // Navigation has to run on the main thread, so it is posted to the main looper rather than
        // called from the worker.
        new Handler(Looper.getMainLooper()).post(() -> navigateToKeyboardSetup(subscriptionCheck));
    }

    public final void navigateToKeyboardSetup(boolean subscriptionCheck) {
        goKeyboardSetActivity(subscriptionCheck);
    }

    /**
     * With subscriptionCheck true, the paywall opens as the intro screen with need_to_show_ads
     * fixed to true. Otherwise the language check chooses between the language picker and home.
     */
    public void goKeyboardSetActivity(boolean subscriptionCheck) {
        if (subscriptionCheck) {
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, (getString(com.example.base.R.string.paywall_o_from_) + getString(com.example.base.R.string.splash_act)), new Bundle(), false);
            PreferenceManager.saveData(SplashActivity.this, "is_for_introscreen", true);
            Intent getBgPuzzleIntent = new Intent(SplashActivity.this, SubscriptionPurchaseActivity.class);
            getBgPuzzleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getBgPuzzleIntent.putExtra("isFromSplash", true);
            getBgPuzzleIntent.putExtra("need_to_show_ads", true);
            getBgPuzzleIntent.putExtra("ads_type", adType);
            startActivity(getBgPuzzleIntent);
            finish();
        } else {
            checkLanguageAndNavigate();
        }
    }

    /**
     * Passes adShown and adType so the home screen can decide about its own ad. Finishing removes
     * the splash from the back stack.
     */
    public final void navigateToHome() {
        Intent i = new Intent(SplashActivity.this, HomeActivity.class);
        i.putExtra("need_to_show_ads", adShown);
        i.putExtra("ads_type", adType);
        startActivity(i);
        finish();
    }

    /**
     * Stores the installed versionCode twice: as a string under APP_VERSION_CODE and as a number
     * under VERSION_CODE.
     */
    public void loadAppPkgAndVerCode() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LoggerMain.e(logTag, ("loadAppPkgAndVerCode: " + e.getMessage()));
        }
        PreferenceManager.saveData(SplashActivity.this, PreferenceKeys.APP_VERSION_CODE, "" + pInfo.versionCode);
        PreferenceManager.saveData(SplashActivity.this, PreferenceKeys.VERSION_CODE, pInfo.versionCode);
    }

    /**
     * The callback receives whether the fetch succeeded. Either branch logs one load event per
     * process, guarded by isRcEventSent, which clearRemoteConfig resets. Success reads the URL
     * list from remote config; failure fetches the backend JSON instead.
     */
    public final void initRemoteConfig() {
       RcManager.Companion.getInstance().initialise(new Function1<Boolean, Unit>(){
           @Override
           public Unit invoke(Boolean isTrue){
               if (isTrue) {
                   if (!MainApp.isRcEventSent) {
                       MainApp.isRcEventSent = true;
                       AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, (getString(com.example.base.R.string.rc_loaded)), new Bundle(), false);
                   }
                   loadDynamicUrls(false);
                   LoggerMain.e("msg", ("onComplete: " + "-----------Firebase Success"));
               } else {
                   if (!MainApp.isRcEventSent) {
                       MainApp.isRcEventSent = true;
                       AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, (getString(com.example.base.R.string.rc_not_loaded_) + "i_" + Utils.isNetworkConnected(SplashActivity.this)), new Bundle(), false);
                   }
                   fetchMainUrls();
               }
               return null;
           }
       });
    }

    /**
     * Getting the instance starts Firebase Analytics for this context. It also enables AppCompat
     * vector drawables from resources, and any failure there is only logged.
     */
    public final void initFirebaseAnalytics() {
        FirebaseAnalytics.getInstance(this);
        try {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        } catch (Exception ex) {
            LoggerMain.e(logTag, ("onCreate: " + ex.getMessage()));
        }
    }

    /**
     * Used when remote config fails to load. A successful response's entries are appended to
     * apiList and written out by loadDynamicUrls(true). A failed call leaves the stored URLs as
     * they were.
     */
    public final void fetchMainUrls() {
        Call<MainUrlResponse> getMainJsonLinks = UtilsApi.getAPIService127().getMainUrlJson("AllBackendApi/MPK_All_Backend_Url.json");
        getMainJsonLinks.enqueue(new retrofit2.Callback<MainUrlResponse>() {
            @Override
            public void onResponse(Call<MainUrlResponse> call, Response<MainUrlResponse> response) {
                if (response.isSuccessful()) {
                    apiList.addAll((response.body()).getApi());
                    loadDynamicUrls(true);
                }
            }

            @Override
            public void onFailure(Call<MainUrlResponse> call, Throwable t) {
            }
        });
    }

    /**
     * With error false, apiList is replaced by the entries parsed from the dynamic_urls_node JSON.
     * Each entry whose pref key passes checkStringValue then has its URL saved under that key,
     * overwriting the earlier value. Parse failures are caught and printed, and the preferences
     * then stay as they were.
     */
    public final void loadDynamicUrls(boolean error) {
        try {
            // If error is true => apiList was already filled from the backend
            if (!error) {
                // fetch from RemoteConfig
                String json = RcManager.Companion.getInstance().getString("dynamic_urls_node");
                MainUrlResponse response = new Gson().fromJson(json, (Class<MainUrlResponse>) MainUrlResponse.class);
                apiList = new ArrayList<>();
                apiList.addAll((response).getApi());
            }

            // Update shared prefs
            for (ApiModel e : apiList) {
                if (ContextExtKt.checkStringValue(e.getPrefKey()))
                    PreferenceManager.saveData(this, e.getPrefKey(), e.getUrl());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The splash banner is requested only when the splash ad type is interstitial. The home native
     * ad is preloaded only when the device is online, the app is not ad-free and remote config
     * enables it.
     */
    private void preloadHomeAds() {
        if (RcManager.Companion.getInstance().getSplashRcDataModel().getSplash_ad_type().equals("interstitial")) {
            BannerAds.loadAdmob_BannerADs(this, findViewById(R.id.ad_rel).findViewById(R.id.adView), screenName, MainApp.getInstance().getAnalytics(), "splash", RcManager.Companion.getInstance().getSplashRcDataModel().is_splash_banner_available());
        }

        if (Utils.isNetworkConnected(SplashActivity.this) && !StaticMethod.checkIsAppAdFree(SplashActivity.this)) {
            if (RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().is_home_native_ad_enabled())
                NativeAdsHome.preLoadNativeAd(SplashActivity.this, screenName);
        }
    }

    /**
     * Logs, for each signing certificate, its SHA digest encoded in Base64 with flags 0, the
     * default encoding, which ends in a line break. Any failure is logged and ignored.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i("msg", ("printHashKey() Hash Key: " + hashKey));
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("msg", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("msg", "printHashKey()", e);
        }
    }

    /**
     * Reloads the fancy-font lists saved by setupFirstTimeData. The default for FancyList is the
     * serialized in-memory list, so with nothing saved, stringarr is rebuilt from its own current
     * contents. Deserialization failures are ignored.
     */
    public final void restoreFancyFonts() {
        FancyFont.FancyFontList = Utils.getArrayFancy("FancyFontList", this);
        try {
            FancyFont.stringarr = (ArrayList<String>) ObjectSerializer.deserialize(PreferenceManager.getStringData(this, "FancyList", ObjectSerializer.serialize(FancyFont.stringarr)));
        } catch (Exception e) {
        }
    }

    /**
     * Static reset run at each onCreate. It clears cached remote config, re-arms the
     * once-per-process load event and clears the data-set flag.
     */
    public static void clearRemoteConfig() {
        RcManager.Companion.getInstance().clearRc();
        MainApp.isRcEventSent = false;
        UtilsKt.setDataSet(false);
    }

    /**
     * Decides whether to show a splash ad and how long to wait for it. Offline or ad-free users go
     * on after 2000 ms without the paywall. Otherwise the paywall is due when the current launch
     * count is in visibilityCounters and StaticMethod agrees. With splash ads disabled, that
     * decision is kept and the 2000 ms delay is used; else the configured ad is loaded and the
     * countdown started.
     */
    public final void startAdFlow() {
        // Has to run before the paywall check below, because it is what fills visibilityCounters.
        logRemoteConfigValues();
        LoggerMain.w("msg", ("Splsh_open==" + RcManager.Companion.getInstance().getSplashRcDataModel().getSplash_ad_enable()));
        try {
            if (!(Utils.isNetworkConnected(this)) || StaticMethod.checkIsAppAdFree(this)) {
                navigateAfterDelay(false);
                return;
            }

            // Example: with counters "2" and "5" and exitAppOpenCount 5, the first test passes and
            // StaticMethod.gotoSubscriptionCheckForSplash decides. At count 3 the result is false
            // without that call.
            boolean gotoSubscriptionCheckForSplash = visibilityCounters.contains(String.valueOf(UtilsKt.exitAppOpenCount)) && StaticMethod.gotoSubscriptionCheckForSplash(this);
            if (!RcManager.Companion.getInstance().getSplashRcDataModel().getSplash_ad_enable()) {
                navigateAfterDelay(gotoSubscriptionCheckForSplash);
                return;
            }
            if (RcManager.Companion.getInstance().getSplashRcDataModel().getSplash_ad_type().equalsIgnoreCase("interstitial")) {
                InterstitialAdLoaderSplash.loadAd(this, screenName, "ads_interstitial_splash", false, MainApp.getInstance().getAnalytics(), "splash", FirebaseAds.SplashInterestialAdLoaderIDS(SplashActivity.this), FirebaseAds.interestialAdLoaderIDS_reLoad(SplashActivity.this));
                // Hands interstitialLauncher to the loader for the later show call.
                InterstitialAdLoaderSplash.initAdLauncher(interstitialLauncher);
            } else {
                SplashOpenAdManager.loadAd(SplashActivity.this, screenName, (logTag));
            }
            long waitingTimeForAds;
            int exitAppOpenCount = UtilsKt.exitAppOpenCount;
            // Launch count 1 waits app_open_first_time; later launches wait app_open_regular_time.
            // If reading either value throws, 8000 ms or 6000 ms is used.
            if (exitAppOpenCount == 1)
                try {
                    waitingTimeForAds = RcManager.Companion.getInstance().getSplashRcDataModel().getApp_open_first_time();
                } catch (Exception ex) {
                    LoggerMain.w("msg", ("lauchNextScreenWithAds: " + "Exception For AppOpenRegularTime " + ex.getMessage()));
                    waitingTimeForAds = 8000;
                }
            else
                try {
                    waitingTimeForAds = RcManager.Companion.getInstance().getSplashRcDataModel().getApp_open_regular_time();
                } catch (Exception ex) {
                    LoggerMain.w("msg", ("lauchNextScreenWithAds: " + "Exception For AppOpenRegularTime " + ex.getMessage()));

                    waitingTimeForAds = 6000;
                }

            LoggerMain.w("msg", ("checkAdsAndSubscription:---- " + waitingTimeForAds));

            startCountDown(waitingTimeForAds, gotoSubscriptionCheckForSplash);
        } catch (Exception e) {
            // Any failure in this setup falls back to the plain 2000 ms path without the paywall.
            navigateAfterDelay(false);
        }
    }

    /**
     * Waits up to waitingTimeForAds for the ad and ends early on the first tick that finds it
     * ready. Example: with an 8000 ms wait and an interstitial that loads after about 3 s, the
     * next tick cancels the timer and calls onFinish. If the ad never loads, onFinish runs at the
     * end and showAdsByType handles the missing ad.
     */
    public final void startCountDown(Long waitingTimeForAds, boolean gotoSubscriptionCheckForSplash) {
        // Stored in the field because onFinish and the navigation extras both read it.
        adType = RcManager.Companion.getInstance().getSplashRcDataModel().getSplash_ad_type();
        (countDownTimer = new CountDownTimer(waitingTimeForAds, 1000) {
            @Override
            public void onFinish() {
                showAdsByType(adType, gotoSubscriptionCheckForSplash);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    if (adType.equalsIgnoreCase("appopen")) {
                        // For app-open, the early finish is keyed on the splash app-open ad
                        // being available. For interstitial, it is keyed on the splash interstitial
                        // being loaded.
                        if (SplashOpenAdManager.isAdAvailable()) {
                            cancel();
                            onFinish();
                        }
                    } else if (adType.equalsIgnoreCase("interstitial")) {
                        if (InterstitialAdLoaderSplash.isAdLoaded(SplashActivity.this)) {
                            cancel();
                            onFinish();
                        }
                    } else {
                        // An unknown ad type has nothing to wait for, so the first tick ends the
                        // wait at once.
                        cancel();
                        onFinish();
                    }

                } catch (Exception e) {
                    // If a readiness check throws, the flow falls back to the delayed path with
                    // the same paywall decision.
                    try {
                        navigateAfterDelay(gotoSubscriptionCheckForSplash);
                    } catch (Exception ex) {
                        navigateAfterDelay(gotoSubscriptionCheckForSplash);
                    }

                }
            }

        }).start();
    }

    /**
     * Reads the stored launch count, adds one and saves it back, keeping UtilsKt.exitAppOpenCount
     * equal to the stored value; a stored 4 becomes 5. It runs in continueStartup before
     * startAdFlow, which reads the count for the paywall check and the wait time.
     */
    public final void incrementExitAppOpenCount() {
        UtilsKt.exitAppOpenCount = PreferenceManager.getIntData(this, "exitAppOpenCount");
        UtilsKt.exitAppOpenCount = UtilsKt.exitAppOpenCount + 1;
        PreferenceManager.saveData(this, "exitAppOpenCount", UtilsKt.exitAppOpenCount);
        LoggerMain.w("msg", ("exitAppOpenCount: " + PreferenceManager.getIntData(this, "exitAppOpenCount", UtilsKt.exitAppOpenCount)));
    }

    /**
     * Subscribes to the all-user topic while all_topic holds no value, and to the
     * unsubscribed-user topic while neither purchase key holds a value. It also keeps a version
     * topic named name_v_ plus versionCode, so versionCode 42 gives name_v_42. When the stored
     * version topic does not contain the current code, the old topic is swapped for the new one.
     */
    public final void subscribeTopics() {
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
        } catch (Exception e) {
        }
        String versionTopic = "name_v_" + info.versionCode;

        if (!ContextExtKt.checkStringValue(PreferenceManager.getStringData(this, "all_topic", ""))) {
            FirebaseTopicsKt.subscribeTopic(this, "all_user", "all_topic");
        }

        if (!ContextExtKt.checkStringValue(PreferenceManager.getStringData(this, "all_topic_unsubscribe", ""))) {
            if (!ContextExtKt.checkStringValue(PreferenceManager.getStringData(this, "all_topic_subscribe", ""))) {
                FirebaseTopicsKt.subscribeTopic(this, "unsubscribed_user", "all_topic_unsubscribe");
            }
        }
        if (PreferenceManager.getStringData(this, "version_topic", "").equals("")) {
            FirebaseTopicsKt.subscribeTopic(this, versionTopic, "version_topic");
        } else {
            if (!PreferenceManager.getStringData(this, "version_topic", "").contains("" + info.versionCode)) {
                FirebaseTopicsKt.unsubscribeTopic(this, "version_topic", PreferenceManager.getStringData(this, "version_topic", ""), "version_topic", versionTopic);
            }
        }
    }

    /**
     * Only sets colors and star drawables on the rate-us and exit dialog builder; nothing is shown
     * here.
     */
    public final void configureRateDialog() {
        int bgColor = ContextCompat.getColor(this, R.color.rate_dialog_bg_color);
        int btnColor = ContextCompat.getColor(this, R.color.white);
        int btnBgColor = ContextCompat.getColor(this, R.color.main_theme_color);
        int topBgColor = ContextCompat.getColor(this, R.color.main_theme_color);
        DialogBuilder.with(this).setExitDialogBgColor(bgColor)
                .setExitDialogBtnColor(btnColor)
                .setRateUsDialogSubmitBtnColor(btnBgColor)
                .setRateUsDialogTopBgColor(topBgColor)
                .setRatingBarSelectedDrawable(R.drawable.ic_star_1) // Optional
                .setRatingBarUnSelectedDrawable(R.drawable.ic_star_2);//Optional
    }

    public final void configureRedirector() {
        //------------------------App Redirector Dialog Styling------------------------
        AppRedirectorBuilder dialogBuilder = new AppRedirectorBuilder();
        AppRedirectorBuilder.with(this).setAppMainColor(CommonExtKt.getColorValue(this, R.color.txtcolor_header))
                .setAppDialogBgColor(CommonExtKt.getColorValue(this, R.color.white))
                .setTitleTextColor(CommonExtKt.getColorValue(this, R.color.black))
                .setDescriptionTextColor(CommonExtKt.getColorValue(this, R.color.gray69))
                .setNotNowButtonTextColor(CommonExtKt.getColorValue(this, R.color.gray69))
                .setImmediateButtonTextColor(CommonExtKt.getColorValue(this, R.color.white))
                .setAppLauncherIcon(R.mipmap.app_ic_launcher);
    }

    /**
     * Starts the Mobile Ads SDK, and its completion only logs. Within this class it is called
     * after consent allows ads or after the consent update fails.
     */
    public final void initMobileAds() {
        try {
            MobileAds.initialize(this, status -> onAdsInitialized(status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onAdsInitialized(InitializationStatus status) {
        Log.w("TAG", ("onInitializationComplete: " + "Splash Act"));
    }

    /**
     * The single continuation after consent. It preloads the language screen's native ad when no
     * language is stored, records storage paths, resets per-launch counters and counts the launch.
     * It then runs initAppServices, which ends in notification routing or the ad flow.
     */
    public final void continueStartup() {
        startupDone = true;
        String country = (String) SharedPrefHelper.INSTANCE.get(PreferenceKeys.localization_country_code, "");
        if (country.isBlank()) {
            if (RcManager.Companion.getInstance().getSplashRcDataModel().getEnable_language_screen_ad())
                NativeAdsOnBoarding.preLoadNativeAd(this, screenName);
        }

        try {
            // Prefers the app's external files directory for app_root_path and falls back to
            // internal files. getExternalFilesDir returns null when storage is unavailable; the
            // resulting exception sends all three paths to the internal files directory.
            if (getExternalFilesDir(null) == null)
                getExternalFilesDir(null);
            if (ContextExtKt.checkStringValue(getExternalFilesDir(null).getAbsolutePath()))
                PreferenceManager.saveData(SplashActivity.this, "app_root_path", getExternalFilesDir(null).getAbsolutePath()); // set file path
            else if (ContextExtKt.checkStringValue(getFilesDir().getAbsolutePath()))
                PreferenceManager.saveData(SplashActivity.this, "app_root_path", getFilesDir().getAbsolutePath()); // set file path

            PreferenceManager.saveData(SplashActivity.this, "app_root_dcim_path", getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath()); // set DCIM path file path
            PreferenceManager.saveData(SplashActivity.this, "app_root_picture_path", getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath()); // set PICTURE path file path

        } catch (Exception ex) {
            if (ContextExtKt.checkStringValue(getFilesDir().getAbsolutePath())) {
                PreferenceManager.saveData(SplashActivity.this, "app_root_path", getFilesDir().getAbsolutePath()); // set file path
                PreferenceManager.saveData(SplashActivity.this, "app_root_dcim_path", getFilesDir().getAbsolutePath()); // set DCIM
                PreferenceManager.saveData(SplashActivity.this, "app_root_picture_path", getFilesDir().getAbsolutePath()); // set PICTURE

            }
        }

        // The sticker counter and flg start at 0 on each launch; notification routing may set flg
        // again later.
        PreferenceManager.saveData(SplashActivity.this, "sticker_click_count", 0);
        PreferenceManager.saveData(getApplicationContext(), "flg", 0);
        // Must come before initAppServices, whose startAdFlow reads the updated count.
        incrementExitAppOpenCount();
        initAppServices();
        restoreFancyFonts();
        printHashKey(this);
}

    public final void initAppServices() {
        // Created first because the ad flow reached at the end of this method posts its delayed
        // navigation to this handler.
        splashHandler = new Handler();
        try {
            FirebaseApp.initializeApp(this);
        } catch (Exception e) {
            LoggerMain.e(logTag, ("inits: " + e.getMessage()));
        }

        preloadHomeAds();
        checkUiMode();
        subscribeTopics();
        try {
            // If either drawable cannot be loaded, the user is sent to AppReInstallActivity with
            // CLEAR_TOP and the splash finishes.
            getDrawable(R.drawable.title_bg);
            getDrawable(R.drawable.pixel);
        } catch (Exception e) {
            Intent i = new Intent(SplashActivity.this, AppReInstallActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }
        // Theme numbers 1 to 5 are reset to 0, and the photo is reset to index 0.
        int en_no = PreferenceManager.getIntData(this, "theme_no");
        if (en_no == 1 || en_no == 2 || en_no == 3 || en_no == 4 || en_no == 5) {
            Utils.setPhoto(this, 0);
            PreferenceManager.saveData(this, "theme_no", 0);
        }
        //---------------Pkg name verCode
        loadAppPkgAndVerCode();
        configureRateDialog();
        //-------------Get keyboard first setup---------
        PreferenceManager.saveData((Context) SplashActivity.this, "isFirstSetup", true);
        if (!StaticMethod.KeyboardIsEnabled(SplashActivity.this)) {
            PreferenceManager.saveData(SplashActivity.this, "isFirstSetupTheme", true);
            PreferenceManager.saveData(SplashActivity.this, "isFirstSetupEffect", true);
            PreferenceManager.saveData(SplashActivity.this, "isFirstSetupFont", true);
            PreferenceManager.saveData(SplashActivity.this, "isFirstSetupDiy", true);
            PreferenceManager.saveData(SplashActivity.this, "isFirstSetupDiyList", true);
            PreferenceManager.saveData(SplashActivity.this, "isFirstSetupLang", true);
            PreferenceManager.saveData(SplashActivity.this, "Clipboard_On_Off", true);
        }
        // Routes a notification or starts the ad flow. Billing setup follows only when a network
        // is available.
        handleNotificationIntent();
        if (Utils.isNetworkAvailable(SplashActivity.this)) {
            initializeInAppPurchase();
        }
    }

    public final void checkUiMode() {
        try {
            int uiMode = getResources().getConfiguration().uiMode;
        } catch (Exception ex) {
        }
    }

    /**
     * Reads the subscriptionPlan JSON from remote config: key becomes the subscription key, and
     * subscription_offer and special_offer become the plan JSON. Billing then starts with this
     * activity as listener. Any exception, such as a missing field, is rethrown unchecked out of
     * initAppServices.
     */
    public void initializeInAppPurchase() {
        try {
            JSONObject remoteConfigJson = new JSONObject(RcManager.Companion.getInstance().getString("subscriptionPlan"));
            ProductPurchaseHelper.INSTANCE.setSubscriptionKey(remoteConfigJson.getString("key"));
            String sub_plan = remoteConfigJson.getString("subscription_offer");
            String inapp_plan = remoteConfigJson.getString("special_offer");
            ProductPurchaseHelper.INSTANCE.setPurchasePlanJson(sub_plan, inapp_plan);
            ProductPurchaseHelper.INSTANCE.initBillingClient(this, this);
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Glide requires disk cache clearing off the main thread, which is why onLowMemory runs this
     * on a new thread.
     */
    public final void clearGlideDiskCache() {
        Glide.get(this).clearDiskCache();
    }

    // Opens the screen named by a push notification, else starts the ad flow
    public final void handleNotificationIntent() {
        // Extras mean the launch may come from a push notification; each extra is logged before
        // routing.
        final Bundle extras = getIntent().getExtras();
        if (null != extras) {
            for (String key : extras.keySet()) {
                LoggerMain.w("msg", ("Extras received at onCreate:  Key: " + key + " Value: " + extras.get(key)));
            }
            try {
                String actName = extras.getString("activity_name");
                // themeName and themeFlag replace these defaults. Bundle.getString returns null
                // for an absent key, and from_flg is skipped when themeFlag is null.
                String messageThme = "School Days";
                String themeFlag = "New";

                try {
                    messageThme = extras.getString("themeName");
                } catch (Exception e) {
                }
                try {
                    themeFlag = extras.getString("themeFlag");
                } catch (Exception e) {
                }

                // A non-empty activity_name logs a notification-click event and routes by
                // substring. The checks run in the order below and the first match wins, so
                // "StickerStore" is tested before "StickerItem". These routes finish the splash
                // directly, skipping the ad, privacy dialog, first-launch setup and paywall steps.
                if (ContextExtKt.checkStringValue(actName)) {
                    Bundle paramsNoti = new Bundle();
                    paramsNoti.putString(getString(com.example.base.R.string.act_name), actName);
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(screenName, (getString(com.example.base.R.string.push_noti_click)), paramsNoti, false);
                    LoggerMain.w("msg", ("message :: " + messageThme));
                    if (actName.contains("ThemeItem")) {
                        PreferenceManager.saveData(SplashActivity.this, PreferenceKeys.THEME_FROM_FIREBASE, true);
                        Intent detailIntent = new Intent(SplashActivity.this, AllThemeDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        detailIntent.putExtra("name", messageThme);
                        if (themeFlag != null)
                            detailIntent.putExtra("from_flg", themeFlag);
                        startActivity(detailIntent);
                        finish();
                    } else if (actName.contains("Wallpaper")) {
                        // Wallpaper, StickerStore and Community all open home, differing only in
                        // the flg value saved (3, 3 or 2) and in the extras passed.
                        Intent getBgPuzzleIntent = new Intent(SplashActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getBgPuzzleIntent.putExtra("wall_flg", 0);
                        PreferenceManager.saveData(getApplicationContext(), "flg", 3);
                        PreferenceManager.saveData(SplashActivity.this, "FromHomeScreen", true);
                        startActivity(getBgPuzzleIntent);
                        finish();
                    } else if (actName.contains("StickerStore")) {
                        Intent stickerIntent = new Intent(SplashActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        PreferenceManager.saveData(getApplicationContext(), "flg", 3);
                        startActivity(stickerIntent);
                        finish();
                    } else if (actName.contains("StickerItem")) {
                        PreferenceManager.saveData(getApplicationContext(), PreferenceKeys.STICKER_FROM_FIREBASE, true);
                        Intent intent = new Intent(SplashActivity.this, WAStickerDetailInfoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("name", messageThme);
                        startActivity(intent);
                        finish();
                    } else if (actName.contains("Diy")) {
                        Intent getBgPuzzleIntent = new Intent(SplashActivity.this, CreateCustomThemeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getBgPuzzleIntent.putExtra("thmeEdit", false);
                        getBgPuzzleIntent.putExtra("from", "Notification");
                        getBgPuzzleIntent.putExtra("fromDiyList", false);
                        startActivity(getBgPuzzleIntent);
                        finish();
                    } else if (actName.contains("EffectList")) {
                        Intent getBgPuzzleIntent = new Intent(SplashActivity.this, DIYEffectsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(getBgPuzzleIntent);
                        finish();
                    } else if (actName.contains("FontList")) {
                        Intent getBgPuzzleIntent = new Intent(SplashActivity.this, DIYFontActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(getBgPuzzleIntent);
                        finish();
                    } else if (actName.contains("SoundList")) {
                        Intent getBgPuzzleIntent = new Intent(SplashActivity.this, DIYSoundsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(getBgPuzzleIntent);
                        finish();
                    } else if (actName.contains("Community")) {
                        Intent getBgPuzzleIntent = new Intent(SplashActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        PreferenceManager.saveData(getApplicationContext(), "flg", 2);
                        startActivity(getBgPuzzleIntent);
                        finish();
                    } else if (actName.contains("Textart")) {
                        Intent getBgPuzzleIntent = new Intent(SplashActivity.this, TextArtActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(getBgPuzzleIntent);
                        finish();
                    } else if (actName.contains("Kaomoji")) {
                        Intent getBgPuzzleIntent = new Intent(SplashActivity.this, KeyboardKamojiActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(getBgPuzzleIntent);
                        finish();
                    } else if (actName.contains("RamBooster")) {
                        Intent getBgPuzzleIntent = new Intent(SplashActivity.this, MobileBoosterActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(getBgPuzzleIntent);
                        finish();
                    } else if (actName.contains("ExtarnalLink")) {
                        // Opens themeName as a browsable URL. Clearing the component and selector
                        // leaves resolution to the URL alone.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        FirebaseCrashManager.Companion.getInstance().logRedirectionEvents(this, messageThme);
                        intent.setData(Uri.parse(messageThme));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                        finish();
                    } else if (actName.contains("Subscription")) {
                        LoggerMain.w("msg", ("splash notification to == " + "Subscription"));
                        // The paywall opens with is_for_introscreen false, unlike the splash
                        // paywall path in goKeyboardSetActivity.
                        PreferenceManager.saveData(SplashActivity.this, "is_for_introscreen", false);
                        Intent getBgPuzzleIntent = new Intent(SplashActivity.this, SubscriptionPurchaseActivity.class);
                        finish();
                        startActivity(getBgPuzzleIntent);
                        finish();
                    } else {
                        // An unrecognized activity name, a missing name or any exception during
                        // routing falls back to the normal ad flow.
                        startAdFlow();
                    }
                } else {
                    startAdFlow();
                }
            } catch (Exception e) {
                LoggerMain.w("msg", ("catch notification to == " + "Splash_Screen" + " " + e.getMessage()));
                startAdFlow();
            }
        } else {
            startAdFlow();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            // Hints a garbage collection and clears Glide's disk cache on a new thread; failures
            // are only logged.
            System.gc();
            // clear big cache in background
            new Thread(this::clearGlideDiskCache).start();
        } catch (Exception e) {
            LoggerMain.e(logTag, ("onLowMemory: " + e.getMessage()));
        }
    }

    /**
     * The common path when no ad is shown: it clears adShown and resumes the flow 2000 ms later on
     * splashHandler, which initAppServices must already have created. onBackPressed and onDestroy
     * remove this post.
     */
    public final void navigateAfterDelay(boolean showsubs) {
        adShown = false;
        splashHandler.postDelayed(() -> finishSplashFlow(showsubs), 2000);
    }

    @Override
    public void onPause() {
        cancelTimers();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes every pending post, so no delayed finishSplashFlow runs after the activity is
        // gone.
        if (splashHandler != null) {
            splashHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        try {
            // Runs when the user returns after onStop cancelled the countdown. If the flow had not
            // yet built the privacy dialog, it tries the app-open ad and then finishes the flow
            // without the paywall.
            if (privacyDialog == null) {
                SplashOpenAdManager.showAdIfAvailable(SplashActivity.this, () -> {
                    adShown = false;
                    finishSplashFlow(false);
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
