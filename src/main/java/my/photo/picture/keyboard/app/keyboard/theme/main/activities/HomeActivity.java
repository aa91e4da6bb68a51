/*
 * Runs the app's main screen: a bottom tab bar that swaps fragments in one container, a navigation
 * drawer, a guide that walks the user through enabling and selecting the keyboard, and the ads,
 * billing, in-app update and Google sign-in flows around them. onCreate runs a fixed sequence of
 * setup helpers, and later ones rely on fields that earlier ones fill in, such as context, mImm
 * and settingsPoolingHandler. Tab clicks, drawer items, back presses and the stored "flg" value
 * all go through selectNavigation plus one of the fragment-change methods, and they keep
 * navigationTab up to date. The guide state lives in step and guideSteps and is refreshed on
 * restart, resume and focus changes. The splash-ad overlay is coordinated through loadingDialog
 * and dialogHandler, which several callbacks check for null.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.refactor.lib.colordialog.EnableDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.CustomRedirectAds;
import com.example.admob.adLoader.InterstitialAdLoaderSplash;
import com.example.admob.adLoader.InterstitialFrequencyCappingSystemAdLoader;
import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.admob.adLoader.NativeAds;
import com.example.admob.adLoader.OpenAdApplication;
import com.example.admob.adLoader.SplashOpenAdManager;
import com.example.admob.helper.Utility;
import com.example.base.events.AppEventHandler;
import com.example.base.events.EventExtKt;
import com.example.base.firebase.crashLogs.FirebaseCrashManager;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.firebase.remoteConfig.model.SocialMediaManager;
import com.example.base.preference.Preference;
import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;
import com.example.base.utils.auto_enable_switch.SettingsPoolingHandler;
import com.example.base.utils.auto_enable_switch.UncachedInputMethodManagerUtils;
import com.example.base.utils.extensions.AppExtKt;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.selrabex.common.utilities.appredirector.dialog.CheckAppIsLiveOrNot;
import com.selrabex.commondata.coroutine.BackgroundTaskKt;
import com.selrabex.commondata.utils.OthersKt;
import com.selrabex.commondata.utils.StringsKt;
import com.selrabex.commondata.utils.ToastKt;
import com.selrabex.commondata.utils.ViewKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;

import kotlin.Unit;

import my.photo.picture.keyboard.app.keyboard.theme.R;
import my.photo.picture.keyboard.app.keyboard.theme.databinding.ActivityHomeBinding;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.Dictionary;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.DictionaryAddOnAndBuilder;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.DictionaryBackgroundLoader;
import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.Suggest;
import my.photo.picture.keyboard.app.keyboard.theme.main.MainApp;
import my.photo.picture.keyboard.app.keyboard.theme.main.apiservice.UtilsApi;
import my.photo.picture.keyboard.app.keyboard.theme.main.asynctasks.DictionaryLoader;
import my.photo.picture.keyboard.app.keyboard.theme.main.community.fragment.CommunityThemeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.crashLog.LogException;
import my.photo.picture.keyboard.app.keyboard.theme.main.fragments.MainProfileFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.inAppUpdate.Constants;
import my.photo.picture.keyboard.app.keyboard.theme.main.inAppUpdate.InAppUpdateManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.inAppUpdate.InAppUpdateStatus;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.ProductPurchaseHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.inapp.SubscriptionPurchaseActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker.InternetAvailabilityChecker;
import my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker.InternetConnectivityListener;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.CallDiy;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.MyViewUpdateListener;
import my.photo.picture.keyboard.app.keyboard.theme.main.listeners.OnSingleClickListener;
import my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper.LocaleHelper;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.FirebaseTopicsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.CommunityUserProfileModel;
import my.photo.picture.keyboard.app.keyboard.theme.main.models.UserProfiledetail;
import my.photo.picture.keyboard.app.keyboard.theme.main.newhome.fragment.HomeFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.receivers.InputMethodChangedReceiver;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.FireBaseLogKey;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.SharedPrefKey;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.allURL;
import my.photo.picture.keyboard.app.keyboard.theme.main.stores.HomeStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.fragment.ThemeStoreFragment;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.CommonExtKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.UtilsKt;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.dialog.DialogExitRating;
import my.photo.picture.keyboard.app.keyboard.theme.nextword.NextWordDictionary;
import my.photo.picture.keyboard.app.keyboard.theme.nextword.NextWordsContainer;
import my.photo.picture.keyboard.app.keyboard.theme.nextword.Word;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is itself the listener for navigation-drawer clicks, view clicks, in-app update
 * status, purchase events and connectivity changes. It registers itself with the billing helper in
 * initializeInAppPurchase, with the update manager in checkInAppUpdate and with the connectivity
 * checker in startInternetChecker.
 */
public class HomeActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, InAppUpdateManager.InAppUpdateHandler, ProductPurchaseHelper.ProductPurchaseListener, InternetConnectivityListener {

    /**
     * Set to the most recently created instance in initActivityState. checkAppUpdate returns early
     * while it is still null.
     */
    @SuppressLint("StaticFieldLeak")
    public static HomeActivity mInstance;
    /**
     * Overlay shown while a splash interstitial or app-open ad is awaited. The cancel listener and
     * dismissLoadingDialog reset it to null, and showInterstitialAd and showAppOpenAd read null as
     * "the wait is over, do not show the ad".
     */
    public Dialog loadingDialog;
    /**
     * Created only inside showLoadingAds to post the overlay timeout. The ad show methods return
     * at once while it is null, so they do nothing unless that loading flow was started.
     */
    public Handler dialogHandler;
    public ActivityHomeBinding binding;
    /**
     * Obtained in setupToolbarAndNav. getImeStatus and SettingsPoolingHandler both use it, so it
     * must be set before showUserGuide runs.
     */
    public InputMethodManager mImm;
    public static ArrayList<String> langs_code = new ArrayList<>();
    /**
     * Current guide step. 1 means the keyboard is not enabled and 2 means it is enabled but not
     * the current input method. Values such as 3 from getImeStatus or 5 from computeInitialStep
     * match no guide step. Saved and restored under the "step" key.
     */
    public int step;
    /**
     * When non-null, showUserGuide and onResume read step from its "step" entry instead of asking
     * the input method manager.
     */
    public Bundle savedBundle;
    /**
     * Refreshed in onWindowFocusChanged. The step-one action starts keyboard monitoring only while
     * this is false.
     */
    public boolean keyboardEnabled;
    public Preference preference = new Preference();
    public Context context;
    /**
     * Read from the "fromKbd" extra. It triggers the controlled interstitial load in loadAds and
     * is written to SystemDialogOpened in updateThemeState.
     */
    public boolean fromKeyboard = false;
    public GuideSteps guideSteps;
    /**
     * The last index passed to selectNavigation. onResume checks the profile drawer item again
     * when it is 4.
     */
    public int navigationIndex;
    /**
     * Tab whose fragment is in front: 0 home, 1 themes, 2 community, 3 store, 4 profile.
     * onBackPressed falls back to 0 from any other value, and manageSearchViewBroadcastReceiver
     * registers the search receiver only while it is 3.
     */
    public int navigationTab = 0;
    public String tag = HomeActivity.class.getSimpleName();
    public SettingsPoolingHandler settingsPoolingHandler;
    public InputMethodChangedReceiver inputMethodReceiver;
    public Handler menuHandler = new Handler();
    /**
     * Indexed by tab number, so selectedIcons[3] is the pressed store icon. The order must match
     * the navigationTab values used by selectNavigation.
     */
    public int[] selectedIcons = {R.drawable.ic_nav_home_press, R.drawable.ic_nav_shirt_press, R.drawable.ic_nav_community_press, R.drawable.ic_nav_store_press,
            R.drawable.ic_nav_profile_press};
    public int[] unselectedIcons = {R.drawable.ic_nav_home_unpress, R.drawable.ic_nav_shirt_unpress, R.drawable.ic_nav_community_unpress, R.drawable.ic_nav_store_unpress,
            R.drawable.ic_nav_profile_unpress};
    /**
     * One debounce timestamp shared by the search icon, the DIY entry and several drawer items. A
     * tap on any of them therefore blocks a tap on another inside the same window.
     */
    public long lastClickTime = 0;
    public InAppUpdateManager inAppUpdateManager;
    public DialogExitRating exitRatingDialog;
    /**
     * Starts true so that the step-two action does nothing until onWindowFocusChanged has read the
     * real keyboard state.
     */
    public boolean keyboardSet = true;
    /**
     * Final fields with constant initializers count as constant variables. That is what lets
     * navigateByFlag and computeInitialStep use them as switch case labels and step values.
     */
    public final int valueOne = 1;
    public final int valueTwo = 2;
    public final int valueThree = 3;
    public View headerView;
    public InternetAvailabilityChecker internetChecker;
    /**
     * Request code handed to the update manager. onActivityResult compares against it to tell a
     * cancelled update flow apart from other results.
     */
    public int requestCode = 530;
    public boolean updateShown = false;
    // empty until the first empty sticker search has been skipped
    public String stickerSearchFlag = "";
    /**
     * Names the search bar currently shown in the store tab. Receiver and enableSearchBar compare
     * against it so that repeated requests do not wipe the typed text.
     * manageSearchViewBroadcastReceiver resets it to empty when it unregisters.
     */
    public String searchType = "";

    /**
     * Registered only while the store tab is active, for the "enable_search_bar" action. It
     * switches the toolbar between the sticker search bar and the title plus search icon, based on
     * the "search" extra.
     */
    public final BroadcastReceiver searchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String search = intent.getStringExtra("search");
            switch (search) {
                case "sticker":
                case "stickerRefresh":
                    // The bar is reset only when the type changes. For example, with searchType
                    // "sticker" a second "sticker" broadcast keeps the query, while
                    // "stickerRefresh" differs, so the field is cleared and searchType becomes
                    // "stickerRefresh".
                    if (!searchType.equalsIgnoreCase(search)) {
                        searchType = search;
                        binding.listOnlineLy.relSearchSticker.clearFocus();
                        binding.listOnlineLy.relSearchSticker.setText(null);
                        binding.listOnlineLy.llSearchSticker.setVisibility(View.VISIBLE);
                        binding.listOnlineLy.llSearchGif.setVisibility(View.GONE);
                        binding.listOnlineLy.llSearchWallpaper.setVisibility(View.GONE);
                        binding.listOnlineLy.ivTopTitle.setVisibility(View.GONE);
                        binding.listOnlineLy.ivSearch.setVisibility(View.GONE);
                    }
                    break;
                case "unsplash_wallpaper":
                case "gif":
                case "gifRefresh":
                    // All three cases store "unsplash_wallpaper". A later "sticker" broadcast
                    // therefore always differs from it and resets the sticker bar.
                    searchType = "unsplash_wallpaper";
                    binding.listOnlineLy.llSearchSticker.setVisibility(View.GONE);
                    binding.listOnlineLy.llSearchGif.setVisibility(View.GONE);
                    binding.listOnlineLy.ivTopTitle.setVisibility(View.VISIBLE);
                    binding.listOnlineLy.ivSearch.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Passed into every MainProfileFragment this activity creates. When the fragment reports an
     * update, the user is logged out, and logoutUser then swaps in a fresh profile fragment
     * through transactFragment.
     */
    public MyViewUpdateListener viewUpdateListener = new MyViewUpdateListener() {
        @Override
        public void onViewUpdated() {
            logoutUser(HomeActivity.this);
        }
    };

    public HomeActivity() {
    }

    /**
     * The billing result itself is not inspected. Only the stored ad-free state decides whether
     * the pro icon in the toolbar stays visible.
     */
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        if (!StaticMethod.checkIsAppAdFree(HomeActivity.this)) {
            binding.listOnlineLy.ivProAd.setVisibility(View.VISIBLE);
        } else {
            binding.listOnlineLy.ivProAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.Companion.onAttach(newBase));
    }


    @SuppressLint("InvalidAnalyticsName")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of the helpers below matters: initActivityState sets context for nearly
        // everything, setupToolbarAndNav creates mImm, settingsPoolingHandler and the support
        // action bar, and loadActionBarDrawerToggle and showUserGuide need those.
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventExtKt.postScreenVisitEvent(this, com.example.base.R.string.screen_home);
        FirebaseCrashManager.Companion.getInstance().logDefaultEvents(this, getString(com.example.base.R.string.screen_visit_prefix) + getString(com.example.base.R.string.screen_home), getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
        requestNotificationPermission();
        StaticMethod.screenOrientation(this);
        StaticMethod.hideKeyboard(HomeActivity.this);

        // Must run first, because loadAds, showLoadingAds and most preference calls below pass the
        // context field it sets.
        initActivityState();
        loadAds();

        // Reads "need_to_show_ads" and "ads_type" from the launch intent and may show the loading
        // overlay right away.
        showLoadingAds();

        loadSocialLinks();

        applyLocale();

        // Sets the toolbar as the support action bar. Without it getSupportActionBar returns null
        // in loadActionBarDrawerToggle. It also builds mImm and the polling handler used by
        // showUserGuide.
        setupToolbarAndNav();
        runBackgroundTask();


        // Billing is set up only when a network is available at launch. Without one, no purchase
        // callbacks arrive during this activity's lifetime.
        if (Utils.isNetworkAvailable(HomeActivity.this)) {
            initializeInAppPurchase();
        }

        // Must run in onCreate, because onDestroy dereferences internetChecker unconditionally.
        startInternetChecker();
        loadDictionary2();
        scheduleAppRedirectCheck();
        loadActionBarDrawerToggle();

        setClickListener();

        checkInAppUpdate();
        checkAppUpdate();
        loadDictionary();
        // Needs settingsPoolingHandler and mImm from setupToolbarAndNav, since computeInitialStep
        // calls getImeStatus.
        showUserGuide();
        preloadNativeAd();
        setupSuggest();
        saveDeviceSize();
        copyStickerAssets(StaticMethod.DEFAULT_STICKER_PACK);

        // Posted so the drawer icons are set after onCreate returns, not during it.
        loadMenuIcon();

        updateHomeVisibility();
        // Adds the first fragment, chosen by the stored "flg" value. Any exception is swallowed,
        // so the tab icons set by setupToolbarAndNav remain.
        try {
            navigateByFlag();
        } catch (Exception e) {
        }
        // Fetches text-art data only on a first run, that is when both the cached list and the
        // cached category list are empty strings.
        if (Objects.equals(PreferenceManager.getStringData(HomeActivity.this, PreferenceKeys.LIST_DATA_LIST), "") && Objects.equals(PreferenceManager.getStringData(HomeActivity.this, PreferenceKeys.CATEGORY_LIST), "")) {
            UtilsKt.getArtDatas(HomeActivity.this, UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(HomeActivity.this)), UtilsKt.getTextArtList(HomeActivity.this), CommonExtKt.getCountryCode(HomeActivity.this), CommonExtKt.getDeviceVersion(HomeActivity.this), CommonExtKt.getAppVersion(HomeActivity.this), CommonExtKt.getRegionName(HomeActivity.this));
            UtilsKt.getArtCategoryDatas(HomeActivity.this, UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(HomeActivity.this)), UtilsKt.getTextArtCategory(HomeActivity.this), CommonExtKt.getCountryCode(HomeActivity.this), CommonExtKt.getDeviceVersion(HomeActivity.this), CommonExtKt.getAppVersion(HomeActivity.this), CommonExtKt.getRegionName(HomeActivity.this));
        }
        // The kaomoji fetch also requires CATEGORY_LIST to be empty, so once art categories are
        // cached it is skipped even if the kaomoji list is still empty.
        if (Objects.equals(PreferenceManager.getStringData(HomeActivity.this, PreferenceKeys.KAMOJI_LIST_DATA_LIST), "") && Objects.equals(PreferenceManager.getStringData(HomeActivity.this, PreferenceKeys.CATEGORY_LIST), "")) {
            UtilsKt.getKamojiFirstTimeData(HomeActivity.this, UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(HomeActivity.this)), UtilsKt.getKamoji_List(HomeActivity.this), CommonExtKt.getCountryCode(HomeActivity.this), CommonExtKt.getDeviceVersion(HomeActivity.this), CommonExtKt.getAppVersion(HomeActivity.this), CommonExtKt.getRegionName(HomeActivity.this));
        }
    }

    /**
     * Reads the "subscriptionPlan" remote-config string as JSON with "key", "subscription_offer"
     * and "special_offer" members. The helper must have these before initBillingClient starts the
     * connection. Any parse or lookup failure is rethrown unchecked and propagates out of
     * onCreate.
     */
    private void initializeInAppPurchase() {
        try {
            JSONObject obj_in_app_plans = new JSONObject(RcManager.Companion.getInstance().getString("subscriptionPlan"));
            ProductPurchaseHelper.INSTANCE.setSubscriptionKey(obj_in_app_plans.getString("key"));
            ProductPurchaseHelper.INSTANCE.setPurchasePlanJson(obj_in_app_plans.getString("subscription_offer"), obj_in_app_plans.getString("special_offer"));
            ProductPurchaseHelper.INSTANCE.initBillingClient(this, this);

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public final void startInternetChecker() {
        // The checker is a shared instance; the matching removal happens in onDestroy.
        internetChecker = InternetAvailabilityChecker.getInstance();
        internetChecker.addInternetConnectivityListener(HomeActivity.this);
    }

    /**
     * Copies the remote social-media links into static allURL fields, which the drawer handlers
     * read later. If the config lookup throws, those fields keep whatever values they held before.
     */
    public final void loadSocialLinks() {
        try {
            SocialMediaManager socialMediaManger = RcManager.Companion.getInstance().getConfigManagerRcDataModel().getSocial_media_link();
            allURL.FACEBOOK_URL = socialMediaManger.getFacebook_url();
            allURL.FACEBOOK_PAGE_ID = socialMediaManger.getFacebook_page_id();
            allURL.INSTAGRAM_URL = socialMediaManger.getInstagram_url();
            allURL.YOUTUBE_URL = socialMediaManger.getYoutube_url();
            allURL.SNAPCHAT_URL = socialMediaManger.getSnapchat_url();
            allURL.TIKTOK_URL = socialMediaManger.getTiktok_url();
            allURL.PINTEREST_URL = socialMediaManger.getPinterest_url();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses the stored localization code when it is non-empty, otherwise the device language. For
     * example, an empty stored value on an English device passes "en".
     */
    public final void applyLocale() {
        try {
            String outcome = PreferenceManager.getStringData(HomeActivity.this, PreferenceKeys.localization_country_code);
            if (!outcome.isEmpty()) {
                UtilsKt.setLocale(outcome, HomeActivity.this);
            } else {
                UtilsKt.setLocale(Locale.getDefault().getLanguage(), HomeActivity.this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupToolbarAndNav() {
        setSupportActionBar(binding.listOnlineLy.toolbar);

        // Index 0 is the single header inflated into the navigation view.
        headerView = binding.navView.getHeaderView(0);
        binding.navView.clearAnimation();
        // A null tint list lets each drawer icon keep its own colours instead of a uniform tint.
        binding.navView.setItemIconTintList(null);
        binding.navView.setNavigationItemSelectedListener(HomeActivity.this);

        binding.listOnlineLy.ivGame.setImageDrawable(getResources().getDrawable(R.drawable.ic_game_toolbar));
        binding.listOnlineLy.ivTabDiy.setImageDrawable(getResources().getDrawable(R.drawable.ic_diy));
        binding.listOnlineLy.ivProAd.setImageDrawable(getResources().getDrawable(R.drawable.ic_ads));
        binding.listOnlineLy.ivSetting.setImageDrawable(getResources().getDrawable(R.drawable.ic_drawer_settings));

        // Sets the home tab's icon and text state only; the fragment itself is added later by
        // navigateByFlag.
        selectNavigation(0);
        binding.listOnlineLy.ivProAd.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin));
        // Initial receiver instance. restartKeyboardMonitoring cancels and replaces it before
        // scheduling.
        inputMethodReceiver = new InputMethodChangedReceiver(getApplicationContext(), true);
        mImm = AppExtKt.getInputMethodManager(context);
        settingsPoolingHandler = new SettingsPoolingHandler(HomeActivity.this, mImm, true);

    }

    public final void runBackgroundTask() {
        // updateThemeState runs through the background-task helper, and noOp is the completion
        // callback, which does nothing.
        BackgroundTaskKt.callBackgroundTaskLaunch(() -> updateThemeState(), () -> noOp());
    }

    /**
     * Checks connectivity and finishing state once, at scheduling time, then shows the redirect
     * dialog after 3000 ms. A failure here is only logged.
     */
    public final void scheduleAppRedirectCheck() {
        try {
            if (CommonExtKt.isNetworkConnected(HomeActivity.this) && !HomeActivity.this.isFinishing()) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    showAppRedirectDialog();
                }, 3000);
            }
        } catch (Exception e) {

            Log.w("msg", "mFirebaseRemoteConfig List  admob_ boolean is_app_redirect_immediate  Catch --" + e.getMessage());
        }
    }
    /**
     * The drawer indicator is disabled so the custom menu icon is shown. The toolbar navigation
     * click listener then has to open and close the drawer itself, hiding the soft keyboard first.
     */
    public void loadActionBarDrawerToggle() {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(HomeActivity.this, binding.drawerLayout, binding.listOnlineLy.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.setDrawerIndicatorEnabled(false);
        toggle.setHomeAsUpIndicator(R.drawable.ic_drawer_menu);
        toggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StaticMethod.hideKeyboard(HomeActivity.this);
                if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });
        toggle.syncState();
        // Registers the toggle for drawer slide events. syncState above aligns the icon with the
        // drawer's current open or closed state.
        binding.drawerLayout.setDrawerListener(toggle);
    }

    /**
     * Builds a new update manager on every call. onCreate, checkAppUpdate and the update menu
     * handlers all call it. Only an exact "immediate" mode string selects the immediate flow; any
     * other value uses the flexible one. Config lookup failures are only printed.
     */
    private void checkInAppUpdate() {
        try {
            if (RcManager.Companion.getInstance().getAppRedirectionManagerRcDataModel().getAppUpdateModel().getIn_app_update_mode().equals("immediate")) {
                inAppUpdateManager = InAppUpdateManager.Builder(HomeActivity.this, requestCode)
                        .resumeUpdates(true)

                        .mode(Constants.UpdateMode.IMMEDIATE)

                        .snackBarMessage("An update has just been downloaded.")

                        .snackBarAction("RESTART")

                        .useCustomNotification(true)

                        .handler(HomeActivity.this);
                inAppUpdateManager.checkForAppUpdate();
            } else {
                inAppUpdateManager = InAppUpdateManager.Builder(HomeActivity.this, requestCode)
                        .resumeUpdates(true)

                        .mode(Constants.UpdateMode.FLEXIBLE)

                        .snackBarMessage("An update has just been downloaded.")

                        .snackBarAction("RESTART")

                        .useCustomNotification(true)

                        .handler(HomeActivity.this);
                inAppUpdateManager.checkForAppUpdate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when the app is not ad-free, the launch intent asked for ads and remote config
     * enables the dialog. It shows a cancelable overlay, posts a timeout that dismisses it, then
     * either shows an already loaded ad or waits for the loader's callback. Success, failure,
     * timeout and cancel each end the overlay.
     */
    public final void showLoadingAds() {
        if ((!StaticMethod.checkIsAppAdFree(HomeActivity.this)) && getIntent().getBooleanExtra("need_to_show_ads", false) && RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().getHome_spl_inter_dialog().getDialog_show()) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.layout_dialog_loading_ads);
            loadingDialog.setCancelable(RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().getHome_spl_inter_dialog().getDialog_cancelable());
            loadingDialog.setCanceledOnTouchOutside(RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().getHome_spl_inter_dialog().getDialog_cancelable());
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // On cancel, the pending timeout is removed and the field cleared, so a late ad-loaded
            // callback finds loadingDialog null and shows nothing.
            loadingDialog.setOnCancelListener(dialog -> {
                if (dialogHandler != null) {
                    dialogHandler.removeCallbacksAndMessages(null);
                }
                loadingDialog = null;
            });

            dialogHandler = new Handler();
            // The configured duration is in seconds as a string. For example, "5" gives 5 × 1000 =
            // 5000 ms before dismissLoadingDialog runs.
            dialogHandler.postDelayed(this::dismissLoadingDialog, Long.parseLong(RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().getHome_spl_inter_dialog().getDialog_duration()) * 1000L);
            // Only "interstitial" and "appopen", matched case-insensitively, start an ad; any
            // other type leaves the overlay unshown until its timeout.
            if (getIntent().getStringExtra("ads_type").equalsIgnoreCase("interstitial")) {
                if (!isFinishing() && loadingDialog != null) {
                    loadingDialog.show();
                }
                // If the splash interstitial is already loaded it is shown now; otherwise the
                // launcher and listener are installed so the ad is shown as soon as loading
                // finishes.
                if (InterstitialAdLoaderSplash.isAdLoaded(this)) {
                    showInterstitialAd();
                } else {
                    // Hands over the launcher that dismisses the overlay when the ad activity
                    // returns.
                    InterstitialAdLoaderSplash.initAdLauncher(interstitialLauncher);
                    InterstitialAdLoaderSplash.setUpOnAdLoaderListener(new InterstitialAdLoaderSplash.AdLoaderListener() {
                        @Override
                        public void onAdLoaded() {
                            showInterstitialAd();
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            // A failed load closes the overlay at once instead of waiting for the
                            // timeout.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }

                        }
                    });
                }
            } else if (getIntent().getStringExtra("ads_type").equalsIgnoreCase("appopen")) {
                if (!isFinishing() && loadingDialog != null) {
                    loadingDialog.show();
                }
                if (SplashOpenAdManager.isAdAvailable()) {
                    showAppOpenAd();
                } else {
                    SplashOpenAdManager.setUpOnAdLoaderListener(new SplashOpenAdManager.AdLoaderListener() {
                        @Override
                        public void onAdLoaded() {
                            showAppOpenAd();
                        }

                        @Override
                        public void onAdFailedToLoad() {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                }

            }
        }

    }

    public final void requestNotificationPermission() {
        // Launches the system prompt only while notifications are not enabled. The result is
        // ignored, see onPermissionResult.
        if (!AppExtKt.isNotificationPermissionEnabled(HomeActivity.this)) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    public final void initActivityState() {
        // mInstance and context both point to this activity; context is what most helpers and
        // preference calls use.
        mInstance = this;
        context = this;
        fromKeyboard = getIntent().getBooleanExtra("fromKbd", false);
    }

    /**
     * The logout button is shown only when the community feature is enabled in remote config and a
     * non-blank "id" preference, set at sign-in, exists.
     */
    public void checkIsCommunityEnabled() {
        if (RcManager.Companion.getInstance().getEnableControlRcDataModel().is_community_enabled()) {
            String loginId = preference.getPreference(context, "id");
            if (!loginId.isBlank()) {
                binding.listOnlineLy.mrlLogout.setVisibility(View.VISIBLE);
            } else {
                binding.listOnlineLy.mrlLogout.setVisibility(View.GONE);
            }
        } else {
            binding.listOnlineLy.mrlLogout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only the first time it is called, because that call flips the stored flag to
     * false. Every later call returns false.
     */
    public boolean isHomeTooltipEnable() {
        if (PreferenceManager.getBooleanData(context, PreferenceKeys.HOME_TOOLTIP_ENABLE, true)) {
            PreferenceManager.saveData(context, PreferenceKeys.HOME_TOOLTIP_ENABLE, false);
            return true;
        }
        return false;
    }

    /**
     * When not ad-free and online, it preloads the frequency-capped interstitial plus two regular
     * interstitials, one with the configured content ad type and one with "interstitial". The home
     * banner is loaded separately, as a collapsible or standard banner depending on config.
     */
    public final void loadAds() {
        if ((!StaticMethod.checkIsAppAdFree(HomeActivity.this)) && Utils.isNetworkConnected(HomeActivity.this)) {
            InterstitialFrequencyCappingSystemAdLoader.loadAd(HomeActivity.this, tag, FireBaseLogKey.Admob_Interstitial_FC, MainApp.getInstance().firebaseAnalytics, RcManager.Companion.getInstance().getEnableControlRcDataModel().is_capping_ad_enabled());
            IntertitialAdLoader.loadAd(HomeActivity.this, RcManager.Companion.getInstance().getAdTypeManagerRcDataModel().getSimple_content_ad_type(), tag, FireBaseLogKey.Admob_Interstitial, false, MainApp.getInstance().firebaseAnalytics);
            IntertitialAdLoader.loadAd(HomeActivity.this, "interstitial", tag, FireBaseLogKey.Admob_Interstitial, false, MainApp.getInstance().firebaseAnalytics);
        }
        if (Utils.isNetworkConnected(HomeActivity.this)) {
            if ((!StaticMethod.checkIsAppAdFree(context))) {
                if (RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().is_home_bottom_ad_enabled()) {
                    if (RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().is_home_bottom_ad_collapsible())
                        BannerAds.loadCollapsibleBanner(HomeActivity.this, findViewById(R.id.adView), tag);
                    else
                        checkAd();
                }
            }
        }
        // Only when opened from the keyboard: loads and shows a controlled interstitial, with a
        // toast if the ad fails.
        if (fromKeyboard)
            IntertitialAdLoader.loadAdWithControl(HomeActivity.this, true, false, "interstitial", new IntertitialAdLoader.adfinishwithControl() {
                public void adfinished() {
                }

                @Override
                public void rewaredfailed() {
                    Utility.showAdFailedToast(HomeActivity.this);
                }

                @Override
                public void rewareddismiss(boolean Complete) {
                }
            }, tag, "interstitial", MainApp.getInstance().firebaseAnalytics, adControlLauncher);

    }

    /**
     * menuHandler is created on the main thread during construction, so the icons are set on the
     * main thread after the current message. onDestroy clears any still-pending post.
     */
    public void loadMenuIcon() {
        menuHandler.post(() -> {
            setupMenuIcons();
        });
    }

    public final void preloadNativeAd() {
        if (!RcManager.Companion.getInstance().getEnableControlRcDataModel().is_custom_ad_enabled()) {
            NativeAds.preLoadNativeAd(HomeActivity.this, tag);
        }
    }

    public void loadDictionary() {
        // Loads the dictionary through an AsyncTask on the application context, so the load does
        // not hold this activity.
        new DictionaryLoader(getApplicationContext()).execute();
    }

    /**
     * Reads an asset file in which each line is a word followed by the words that may come after
     * it, separated by spaces. Each line becomes one next-word entry, and every follower gets the
     * fixed weight 5. For example, "good morning night" stores "good" → [morning, night]. The
     * whole map is written in one store call, and the prediction flag is set at the end.
     */
    public void loadBiGramFreqtFile(String str, Suggest suggest) throws IOException {
        InputStream file = context.getAssets().open(str);

        BufferedReader br = new BufferedReader(new InputStreamReader(file));

        String line;

        NextWordDictionary nwDictionary = new NextWordDictionary(context, "en");
        // Existing next-word data is loaded before the new map is stored.
        nwDictionary.load();
        final Map<String, NextWordsContainer> nextWordMap = new HashMap<>();
        while ((line = br.readLine()) != null) {

            String[] data = line.split(" ");

            String currentWord = data[0];

            List<Word> nextWords = new ArrayList<>();

            for (int i = 1; i < data.length; i++) {
                nextWords.add(new Word(data[i], 5));
            }

            String nextWord = data[1];
            // A line is skipped when the current word or the first follower is exactly "-s-",
            // since matches must match the whole string.
            if (!currentWord.matches("-s-") && !nextWord.matches("-s-")) {


                // Words the suggester does not yet know are added to the user dictionary so they
                // can be suggested as well as predicted.
                if (!suggest.isValidWord(currentWord)) {
                    suggest.addWordToUserDictionary(currentWord);
                    Log.e("suggest", "loadBiGramFreqtFile: --------ListOnline" + suggest + "---------------Word:" + currentWord);
                }

                final NextWordsContainer container = new NextWordsContainer(currentWord, nextWords);
                // HashMap.put replaces an existing key, so if a word heads two lines only the
                // later line's followers are kept.
                nextWordMap.put(currentWord, container);
                Log.e("suggest", "loadBiGramFreqtFile: --------ListOnline------SuggestList" + nextWords.size());
            }

        }
        nwDictionary.store(nextWordMap);

        try {
            file.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        br.close();

        // Set only after the whole file has been read and stored. If anything throws earlier,
        // setupSuggest sees the flag still false and runs again on the next launch.
        PreferenceManager.saveData(context, PreferenceKeys.LOAD_PREDICTION, true);
    }

    /**
     * Assigns drawer icons in code and adjusts visibility. OutOfMemoryError is caught separately
     * because it is an Error and would escape the Exception catch.
     */
    public final void setupMenuIcons() {
        try {
            Menu menu = binding.navView.getMenu();

            menu.findItem(R.id.nav_profile).setIcon(R.drawable.ic_drawer_profile);
            menu.findItem(R.id.nav_update).setIcon(R.drawable.ic_drawer_update);

            menu.findItem(R.id.nav_languages).setIcon(R.drawable.ic_drawer_language);
            menu.findItem(R.id.nav_fonts).setIcon(R.drawable.ic_drawer_font);
            menu.findItem(R.id.nav_diy).setIcon(R.drawable.ic_drawer_diy);
            menu.findItem(R.id.nav_effects).setIcon(R.drawable.ic_drawer_effect);
            menu.findItem(R.id.nav_sounds).setIcon(R.drawable.ic_drawer_sound);
            menu.findItem(R.id.nav_game).setIcon(R.drawable.nav_game);

            menu.findItem(R.id.nav_remove_ad).setIcon(R.drawable.ic_ads);
            menu.findItem(R.id.nav_wallpaper).setIcon(R.drawable.ic_drawer_wallpaper);
            menu.findItem(R.id.nav_setting).setIcon(R.drawable.ic_drawer_settings);
            menu.findItem(R.id.nav_about_us).setIcon(R.drawable.ic_drawer_about_us);
            menu.findItem(R.id.nav_more_app).setIcon(R.drawable.ic_drawer_more_apps);
            menu.findItem(R.id.nav_sticker).setIcon(R.drawable.ic_drawer_sticker);


            // The TikTok item is hidden when the country code is "IN", ignoring case, and shown
            // with its icon otherwise.
            if (OthersKt.getCountryCode(context).equalsIgnoreCase("IN")) {
                menu.findItem(R.id.nav_tiktok).setVisible(false);
            } else {
                menu.findItem(R.id.nav_tiktok).setVisible(true);
                menu.findItem(R.id.nav_tiktok).setIcon(R.drawable.ic_drawer_tiktok);
            }

            MenuItem followUs = menu.findItem(R.id.follow_us);
            SpannableString spannableString = new SpannableString(followUs.getTitle().toString());
            // The span covers the whole title, from index 0 to its length, so the entire "follow
            // us" header is drawn in black.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)), 0, spannableString.length(), 0);
            followUs.setTitle(spannableString);
            // The profile drawer item follows the same remote community switch as the community
            // tab.
            if (RcManager.Companion.getInstance().getEnableControlRcDataModel().is_community_enabled()) {
                binding.navView.getMenu().findItem(R.id.nav_profile).setVisible(true);
            } else {
                binding.navView.getMenu().findItem(R.id.nav_profile).setVisible(false);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isStepValid(int initialStep) {
        // True only for 1 and 2, the two values that correspond to an actual guide step.
        return initialStep >= valueOne && initialStep <= valueTwo;
    }

    /**
     * Maps the IME status to a guide step: status 1 gives step 1 and status 2 gives step 2. Status
     * 3 falls through and keeps 5, a value isStepValid rejects, meaning no step is pending.
     */
    public final int computeInitialStep() {

        int imeStatus = getImeStatus();
        int initialStep = 5;
        switch (imeStatus) {
            case 1: {
                initialStep = valueOne;
                break;
            }
            case 2: {
                initialStep = valueTwo;
                break;
            }
        }
        return initialStep;
    }

    /**
     * Returns 1 when this keyboard is not enabled, 2 when it is enabled but not the current input
     * method, and 3 when both hold. Every call first cancels IME settings polling, so callers such
     * as onRestart and updateStepState stop an active poll.
     */
    public final int getImeStatus() {
        settingsPoolingHandler.cancelPollingImeSettings();
        UncachedInputMethodManagerUtils.Companion companionUtils = UncachedInputMethodManagerUtils.Companion;
        if (!companionUtils.isThisImeEnabled(HomeActivity.this, mImm)) {
            return 1;
        }
        if (!companionUtils.isThisImeCurrent(HomeActivity.this, mImm)) {
            return 2;
        }

        return 3;
    }

    public final void showUserGuide() {
        // Marks the system dialog state as opened before the guide is built.
        PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true);
        // A fresh start asks the input method manager for the step; otherwise the saved value is
        // reused.
        if (savedBundle == null) {
            step = computeInitialStep();
        } else {
            step = savedBundle.getInt("step");
        }
        guideSteps = new GuideSteps();
        // Called before any step is added, so it loops over an empty list and changes nothing. The
        // real visibility is applied later by updateStepState in onResume.
        guideSteps.updateSteps(valueOne, false);
        String app_name = getResources().getString(this.getApplicationInfo().labelRes);

        //STEP 1
        GuideStep step1 = new GuideStep(valueOne, app_name, binding.listOnlineLy.guideStepOneRippleLayout);
        // Step one sends the user to keyboard settings and starts watching for the change, but
        // only while the keyboard is still not enabled. Polling of the IME settings starts on
        // every tap.
        step1.setAction("step1", new Runnable() {
            @Override
            public void run() {
                if (!keyboardEnabled && !isFinishing()) {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.home_kb_strip_enable), new Bundle(), false);
                    restartKeyboardMonitoring();
                }

                settingsPoolingHandler.startPollingImeSettings(false);
            }
        });
        guideSteps.addStep(step1);

        //STEP 2
        GuideStep step2 = new GuideStep(valueTwo, app_name, binding.listOnlineLy.guideStepTwoRippleLayout);
        // Step two opens the system input method picker only while this keyboard is not the
        // current one.
        step2.setAction("step2", new Runnable() {
            @Override
            public void run() {
                Log.w("msg", "step2 setAction :");

                if (!keyboardSet && !isFinishing()) {
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.home_kb_strip_switch), new Bundle(), false);
                    StaticMethod.gotoSwitchKeyboard(HomeActivity.this);


                }
            }
        });
        guideSteps.addStep(step2);

    }

    @Override
    public void onActivityResult(int code, int resultCode, Intent data) {
        Log.w("msg", "Listonlinetheme onActivityResult: " + code);
        if (code == requestCode && resultCode == RESULT_CANCELED) {
            // In immediate mode a cancelled update is offered again at once. In flexible mode the
            // cancel is accepted and only SystemDialogOpened is recorded.
            if (RcManager.Companion.getInstance().getAppRedirectionManagerRcDataModel().getAppUpdateModel().getIn_app_update_mode().equals("immediate")) {
                PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, false);
                inAppUpdateManager.checkForAppUpdate();
            } else {
                PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true);
            }
            Log.w("msg", "Update flow failed! Result code: $resultCode");
        }
        super.onActivityResult(code, resultCode, data);
        if (code == 953) {
            Task signInTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            Log.w("msg", "login onActivityResult: " + signInTask);
            handleSignInResult(signInTask);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (navigationTab != 0) {

                navigationTab = 0;
                selectNavigation(0);
                binding.listOnlineLy.ivGame.setVisibility(View.GONE);
                binding.listOnlineLy.mrlLogout.setVisibility(View.GONE);
                changeFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
            } else {
                CustomRedirectAds.redirectToCustomIntent(HomeActivity.this, HomeActivity.this::showExitRatingOnBack, redirectLauncher);

            }
        }
    }

    /**
     * Passes the app-live flag, the force-redirect flag and the target package from remote config.
     * The completion callback ends the process with exit status 1.
     */
    public final void showAppRedirectDialog() {
        CheckAppIsLiveOrNot.INSTANCE.openAppRedirectorDialog(HomeActivity.this, RcManager.Companion.getInstance().getAppRedirectionManagerRcDataModel().getAppRedirectorModel().is_app_live(), RcManager.Companion.getInstance().getAppRedirectionManagerRcDataModel().getAppRedirectorModel().getEnable_redirect_forcefully(), RcManager.Companion.getInstance().getAppRedirectionManagerRcDataModel().getAppRedirectorModel().getRedirection_package(), "en", () -> {
            System.exit(valueOne);
            return null;
        });
    }

    /**
     * Shows the update drawer item only when the remote version code is a number greater than the
     * stored one. For example, stored 40 and remote "42" show it, while remote "" hides it. A
     * non-numeric remote value throws, and the catch hides the item. The remove-ads item is set at
     * the end whatever happened above.
     */
    public void checkAppUpdate() {
        try {
            if (mInstance == null || binding.drawerLayout == null) {
                return;
            }
            MenuItem update = binding.navView.getMenu().findItem(R.id.nav_update).setVisible(true);
            if (RcManager.Companion.getInstance().getAppRedirectionManagerRcDataModel().getAppUpdateModel().getVersion_code().equals("")) {
                update.setVisible(false);
            } else {
                if (PreferenceManager.getIntData(HomeActivity.this, PreferenceKeys.VERSION_CODE) < Integer.valueOf(RcManager.Companion.getInstance().getAppRedirectionManagerRcDataModel().getAppUpdateModel().getVersion_code())) {
                    // The second setOnMenuItemClickListener call below replaces this one, so only
                    // onUpdateMenuClickAlt stays attached.
                    update.setOnMenuItemClickListener(item -> onUpdateMenuClick(item));
                    checkInAppUpdate();
                    update.setOnMenuItemClickListener(item -> onUpdateMenuClickAlt(item));

                } else {
                    update.setVisible(false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogException.logError("Error in checkAppUpdate", e);
            binding.navView.getMenu()
                    .findItem(R.id.nav_update)
                    .setVisible(true)
                    .setVisible(false);
        }
        // The remove-ads item is visible exactly when the app is not ad-free.
        binding.navView.getMenu().findItem(R.id.nav_remove_ad).setVisible(true).setVisible(!(StaticMethod.checkIsAppAdFree(context)));
    }

    /**
     * Runs the update check again and closes the drawer. It returns true to report the menu click
     * as handled.
     */
    public final boolean onUpdateMenuClickAlt(MenuItem item) {
        checkInAppUpdate();
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    public final boolean onUpdateMenuClick(MenuItem item) {
        checkInAppUpdate();
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        return true;
    }

    /**
     * The toolbar shows either the community entry or the DIY entry, never both, depending on the
     * remote community switch. The fragment container is then revealed and the progress view
     * hidden.
     */
    public final void updateHomeVisibility() {
        if (RcManager.Companion.getInstance().getEnableControlRcDataModel().is_community_enabled()) {
            ViewKt.visible(binding.listOnlineLy.relCommunity);
            ViewKt.gone(binding.listOnlineLy.diyRel);
        } else {
            ViewKt.visible(binding.listOnlineLy.diyRel);
            ViewKt.gone(binding.listOnlineLy.relCommunity);
        }
        ViewKt.visibleIfOrElseGone(binding.listOnlineLy.ivProAd, !StaticMethod.checkIsAppAdFree(context));

        ViewKt.visible(binding.listOnlineLy.frameContainer);
        ViewKt.gone(binding.listOnlineLy.mainProgress);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the guide step is saved; tab and search state are rebuilt from preferences and
        // defaults.
        outState.putInt("step", step);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        step = savedInstanceState.getInt("step");
    }

    /**
     * Marks "isForEnable" when the keyboard is not yet enabled, opens the enable settings, and
     * restarts the 500 ms watcher that detects the change.
     */
    public final void restartKeyboardMonitoring() {
        try {
            if (!StaticMethod.KeyboardIsEnabled(HomeActivity.this)) {
                preference.setPreferenceBool(HomeActivity.this, "isForEnable", true);
            }
            StaticMethod.enableKeyboardFromSetting(HomeActivity.this);
            // The shared timer is replaced with a new one before scheduling.
            Utils.timer.purge();
            Utils.timer = null;
            Utils.timer = new Timer();
            // A TimerTask can be scheduled only once, so the old receiver is cancelled and a new
            // instance is created for the new timer.
            if (inputMethodReceiver != null) {
                inputMethodReceiver.cancel();
            }
            inputMethodReceiver = null;
            inputMethodReceiver = new InputMethodChangedReceiver(getApplicationContext(), true);
            // First run after 500 ms, then every 500 ms, until onWindowFocusChanged cancels the
            // task when the activity regains focus.
            Utils.timer.scheduleAtFixedRate(inputMethodReceiver, 500L, 500L);


        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Only the guide entry whose index equals step is shown. For example, step 1 with IME status 2
     * calls updateSteps(1, true), which shows step one's ripple view and hides step two's.
     */
    public final void updateStepState() {
        try {
            int kbdStatus = getImeStatus();
            if (step < kbdStatus) {
                guideSteps.updateSteps(step, true);
            } else {
                guideSteps.updateSteps(step, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        if (isStepValid(step)) {
            step = getImeStatus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (navigationIndex == 4) {
            binding.navView.getMenu().findItem(R.id.nav_profile).setChecked(true);
        }
        // The flag is cleared before the swap so that the next resume does not replace the profile
        // fragment again.
        if (PreferenceManager.getBooleanData(HomeActivity.this, PreferenceKeys.SIGNIN_FROM_OTHER_ACTIVITY)) {
            PreferenceManager.saveData(context, PreferenceKeys.SIGNIN_FROM_OTHER_ACTIVITY, false);
            transactFragment();
        }
        if (savedBundle != null) {
            step = savedBundle.getInt("step");
        }
        updateStepState();
        if ((!StaticMethod.checkIsAppAdFree(context)) && RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().is_home_bottom_ad_enabled()) {
            BannerAds.resumeAd();
        }
        // Registers or unregisters the search receiver according to the tab currently in front.
        manageSearchViewBroadcastReceiver();
    }

    @Override
    public void onPause() {
        // The banner is paused under the same ad-free and remote-config check used in onResume, so
        // pause and resume calls stay paired.
        if ((!StaticMethod.checkIsAppAdFree(context)) && RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().is_home_bottom_ad_enabled()) {
            BannerAds.pauseAd();
        }
        manageSearchViewBroadcastReceiver();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if ((!StaticMethod.checkIsAppAdFree(context)) && RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().is_home_bottom_ad_enabled()) {
            BannerAds.destroyAd(tag);
        }
        if (exitRatingDialog != null && exitRatingDialog.isShowing()) {
            exitRatingDialog.dismiss();
        }
        exitRatingDialog = null;
        menuHandler.removeCallbacksAndMessages(null);
        internetChecker.removeInternetConnectivityChangeListener(HomeActivity.this);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (dialogHandler != null) {
            dialogHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onInAppUpdateStatus(InAppUpdateStatus status) {
        Log.w("msg", "Main act onInAppUpdateStatus " + status);
        try {
            if (status.isDownloaded()) {
                Log.w("msg", "Main act onInAppUpdateStatus isDownloaded ");
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
                snackbar.setAction("RESTART", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        inAppUpdateManager.completeUpdate();
                    }
                });
                snackbar.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInAppUpdateError(int code, Throwable error) {
    }

    @Override
    public void onInternetConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            new MainApp().fireBaseConfigGet();
            IntertitialAdLoader.loadAd(HomeActivity.this, RcManager.Companion.getInstance().getAdTypeManagerRcDataModel().getSimple_content_ad_type(), tag, FireBaseLogKey.Admob_Interstitial, false, MainApp.getInstance().firebaseAnalytics);
            IntertitialAdLoader.loadAd(HomeActivity.this, "interstitial", tag, FireBaseLogKey.Admob_Interstitial, false, MainApp.getInstance().firebaseAnalytics);
        }
    }

    @Override
    public void onLowMemory() {
        // Glide's disk cache must be cleared off the main thread, so the call runs in a new
        // background thread.
        super.onLowMemory();
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(HomeActivity.this).clearDiskCache();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (!isFinishing()) {
            StaticMethod.hideKeyboard(HomeActivity.this);
        }
    }

    /**
     * Exists as a plain method so it can be passed as a method reference to the exit redirect in
     * onBackPressed.
     */
    public final void showExitRatingOnBack() {
        showExitRating();

    }

    /**
     * Ignores taps less than 700 ms after the previous debounced tap. For example, taps at 10,000
     * ms and 10,500 ms of uptime let only the first through. CallDiy then either launches through
     * diyLauncher or calls openCustomThemeCallback.
     */
    public final void openDiyScreen() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 700){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        new CallDiy().goToDiy(HomeActivity.this,
                diyLauncher,
                HomeActivity.this::openCustomThemeCallback);
    }

    public final void openCustomThemeCallback() {
        openCreateCustomTheme();
    }

    /**
     * Whatever the DIY screen returns, the custom theme editor is opened next.
     */
    public final void onDiyResult(ActivityResult result) {
        openCreateCustomTheme();
    }

    /**
     * Records emoji support as true in the static Utils field and in the "emojisupport"
     * preference.
     */
    public final void initEmojiSupport() {
        try {
            Utils.emojisupport = true;
        } catch (Exception e) {
            Utils.emojisupport = false;
        }
        PreferenceManager.saveData(context, "emojisupport", Utils.emojisupport);
    }

    @SuppressLint("ResourceAsColor")
    public void setClickListener() {

        binding.listOnlineLy.mrlTabDiy.setOnClickListener(this::onDiyClick);
        binding.listOnlineLy.ivSearch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Shares lastClickTime with the other debounced actions, with a 700 ms window.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 700){
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    Intent searchIntent = new Intent(getApplicationContext(), SearchThemeActivity.class);
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    searchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(searchIntent);
                    AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.home_ic_search), new Bundle(), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.listOnlineLy.relSearchSticker.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            public void afterTextChanged(Editable s) {

                // The text is read when the 200 ms delay ends, not taken from s. Several quick
                // edits each post a search, and each one uses the latest text.
                new Handler().postDelayed(() -> {
                    applyStickerSearch(String.valueOf(binding.listOnlineLy.relSearchSticker.getText()));

                }, 200);


            }
        });
        binding.listOnlineLy.relSearchGif.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text that is non-blank after trimming is sent as a "search_key" query. Anything
                // else, including spaces only, sends a "refresh_data" request that restores the
                // full list.
                if (s.toString().trim().length() > 0) {
                    final Intent setthemeIntent = new Intent("gif_search");
                    setthemeIntent.putExtra("search_key", s.toString());
                    // The GIF search uses the global sendBroadcast while the sticker search uses
                    // LocalBroadcastManager. A receiver has to register the matching way to see
                    // either one.
                    sendBroadcast(setthemeIntent);
                    binding.listOnlineLy.ivSearchGif.setVisibility(View.GONE);
                    binding.listOnlineLy.ivCloseGifSearch.setVisibility(View.VISIBLE);
                } else {
                    final Intent setthemeIntent = new Intent("gif_search");
                    setthemeIntent.putExtra("refresh_data", "refresh");
                    sendBroadcast(setthemeIntent);
                    binding.listOnlineLy.ivCloseGifSearch.setVisibility(View.GONE);
                    binding.listOnlineLy.ivSearchGif.setVisibility(View.VISIBLE);
                }
            }

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        binding.listOnlineLy.ivCloseStickerSearch.setOnClickListener(this::onCloseStickerSearchClick);
        binding.listOnlineLy.ivCloseGifSearch.setOnClickListener(this::onCloseGifSearchClick);

        binding.listOnlineLy.ivGame.setOnClickListener(this::onGameZoneClick);

        binding.listOnlineLy.mrlLogout.setOnClickListener(this::onLogoutClick);

        binding.listOnlineLy.llTabTheme.setOnClickListener(this::onThemeTabClick);

        binding.listOnlineLy.llTabHomepage.setOnClickListener(this::onHomeTabClick);

        binding.listOnlineLy.llTabStore.setOnClickListener(this::onStoreTabClick);

        binding.listOnlineLy.llTabCommunity.setOnClickListener(this::onCommunityTabClick);

        binding.listOnlineLy.llTabProfile.setOnClickListener(this::onProfileTabClick);

        binding.listOnlineLy.ivProAd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clears "is_for_introscreen" before opening the paywall from the toolbar icon,
                // and tags the launch with "from" = "HomeActivity".
                PreferenceManager.saveData(context, "is_for_introscreen", false);
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.paywall_o_from_) + getString(com.example.base.R.string.home_top), new Bundle(), false);
                Intent subsIntent = new Intent(HomeActivity.this, SubscriptionPurchaseActivity.class);
                subsIntent.putExtra("from", "HomeActivity");

                startActivity(subsIntent);
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.home_ic_paywall), new Bundle(), false);
            }
        });

        findViewById(R.id.guide_help).setOnClickListener(v -> startActivity(new Intent(this, UserHelpActivity.class)));
        binding.listOnlineLy.ivSetting.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent in = new Intent(HomeActivity.this, AppSettingsActivity.class);
                startActivity(in);
                AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.home_ic_setting), new Bundle(), false);
            }
        });

    }

    public final void onDiyClick(View view) {
        // Clears the "diy_Animated" flag before the debounced DIY launch.
        PreferenceManager.saveData(context, "diy_Animated", false);
        openDiyScreen();
    }

    /**
     * Sends a refresh request, then clears the field. Clearing also fires the sticker TextWatcher,
     * so applyStickerSearch runs again after 200 ms with empty text.
     */
    public final void onCloseStickerSearchClick(View view) {
        Intent refreshIntent = new Intent("sticker_search");
        refreshIntent.putExtra("refresh_data", "refresh");
        LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(refreshIntent);
        binding.listOnlineLy.relSearchSticker.clearFocus();
        binding.listOnlineLy.relSearchSticker.setText(null);
        binding.listOnlineLy.ivCloseStickerSearch.setVisibility(View.GONE);
        binding.listOnlineLy.ivSearchSticker.setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the text also fires onTextChanged with empty text, which broadcasts a second
     * "refresh_data" request right after this one.
     */
    public final void onCloseGifSearchClick(View view) {
        Intent refreshIntent = new Intent("gif_search");
        refreshIntent.putExtra("refresh_data", "refresh");
        sendBroadcast(refreshIntent);
        binding.listOnlineLy.relSearchGif.clearFocus();
        binding.listOnlineLy.relSearchGif.getText().clear();
        binding.listOnlineLy.ivCloseGifSearch.setVisibility(View.GONE);
        binding.listOnlineLy.ivSearchGif.setVisibility(View.VISIBLE);
    }

    public final void onGameZoneClick(View view) {
        UtilsKt.gameZoneMainActivity(HomeActivity.this, tag);
    }

    public final void onLogoutClick(View view) {
        showLogoutDialog(HomeActivity.this);
    }

    public final void onThemeTabClick(View view) {
        // navigationTab is set before manageSearchViewBroadcastReceiver reads it. Moving the tab
        // assignment below that call would unregister or register the search receiver for the
        // wrong tab.
        navigationTab = 1;
        binding.listOnlineLy.ivGame.setVisibility(View.GONE);
        binding.listOnlineLy.mrlLogout.setVisibility(View.GONE);
        selectNavigation(1);
        changeFragment(new ThemeStoreFragment(), ThemeStoreFragment.class.getSimpleName());
        manageSearchViewBroadcastReceiver();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.home_tab_theme), new Bundle(), false);
    }

    public final void onHomeTabClick(View view) {
        navigationTab = 0;
        binding.listOnlineLy.ivGame.setVisibility(View.GONE);
        binding.listOnlineLy.mrlLogout.setVisibility(View.GONE);
        selectNavigation(0);
        changeFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
        manageSearchViewBroadcastReceiver();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.home_tab_home), new Bundle(), false);
    }

    public final void onStoreTabClick(View view) {
        // The store tab shows the game icon in the toolbar; the theme and home tabs hide it.
        navigationTab = 3;
        binding.listOnlineLy.ivGame.setVisibility(View.VISIBLE);
        binding.listOnlineLy.mrlLogout.setVisibility(View.GONE);
        selectNavigation(3);
        changeFragment(new HomeStoreFragment(), HomeStoreFragment.class.getSimpleName());
        manageSearchViewBroadcastReceiver();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.home_tab_store), new Bundle(), false);
    }

    public final void onCommunityTabClick(View view) {
        navigationTab = 2;
        binding.listOnlineLy.ivGame.setVisibility(View.VISIBLE);
        binding.listOnlineLy.mrlLogout.setVisibility(View.GONE);
        selectNavigation(2);
        changeFragment(new CommunityThemeFragment(), CommunityThemeFragment.class.getSimpleName());
        manageSearchViewBroadcastReceiver();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.home_tab_community), new Bundle(), false);
    }

    public final void onProfileTabClick(View view) {
        // The analytics event is logged after the profile fragment has been switched in.
        navigateToProfile();
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.home_tab_profile), new Bundle(), false);
    }

    /**
     * If sign-in was started from another activity and flagged, a brand-new profile fragment
     * replaces the container. Otherwise the cached profile fragment is shown, and the logout
     * button follows checkIsCommunityEnabled.
     */
    public final void navigateToProfile() {
        navigationTab = 4;
        binding.navView.getMenu().findItem(R.id.nav_profile).setChecked(true);
        selectNavigation(4);
        binding.listOnlineLy.ivGame.setVisibility(View.GONE);
        if (PreferenceManager.getBooleanData(context, PreferenceKeys.SIGNIN_FROM_ACTIVITY)) {
            PreferenceManager.saveData(context, PreferenceKeys.SIGNIN_FROM_ACTIVITY, false);
            transactFragment();
        } else {
            checkIsCommunityEnabled();
            changeFragment(new MainProfileFragment(viewUpdateListener), MainProfileFragment.class.getSimpleName());
        }
    }

    /**
     * Non-blank text is broadcast locally as a sticker search and the close icon is shown. For
     * empty text, the first call only sets the flag; every later one broadcasts a refresh and
     * shows the search icon again.
     */
    public final void applyStickerSearch(String searchText) {
        if (searchText.trim().length() > 0) {
            Intent searchIntent = new Intent("sticker_search");
            searchIntent.putExtra("search_key", searchText);
            LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(searchIntent);
            binding.listOnlineLy.ivCloseStickerSearch.setVisibility(View.VISIBLE);
            binding.listOnlineLy.ivSearchSticker.setVisibility(View.GONE);
        } else {
            // the first empty search only marks the flag, later ones refresh the list
            if (!StringsKt.checkStringValue(stickerSearchFlag)) {
                stickerSearchFlag = "test";
                return;
            }
            Intent refreshIntent = new Intent("sticker_search");
            refreshIntent.putExtra("refresh_data", "refresh");
            LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(refreshIntent);
            binding.listOnlineLy.ivCloseStickerSearch.setVisibility(View.GONE);
            binding.listOnlineLy.ivSearchSticker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The positive button logs out and dismisses; the negative button only dismisses.
     */
    public final void showLogoutDialog(Context context) {
        new AlertDialog.Builder(context).setTitle(R.string.logout).setMessage(R.string.logout_wrng)
                .setPositiveButton(R.string.yes, (dialog, which) -> onLogoutConfirmed(context, dialog, which))
                .setNegativeButton(R.string.no, (dialog, which) -> dismissDialog(dialog, which)).show();
    }

    public final void onLogoutConfirmed(Context context, DialogInterface dialog, int which) {
        logoutUser(context);
        dialog.dismiss();
    }

    /**
     * Static so it can be used as a method reference for the dialog's negative button.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public final void logoutUser(Context context) {
        // The Google sign-out runs only when an account is signed in, but the local login
        // preferences are always removed. The profile tab is then replaced with a fresh fragment.
        if (GoogleSignIn.getLastSignedInAccount(context) != null) {
            GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).signOut();
            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.profile_logout), new Bundle(), false);
            ToastKt.showToast(context, R.string.logout_successful);
        }
        preference.removePreference(context, "id");
        preference.removePreference(context, "UserId");
        preference.removePreference(context, "profile_img_type");
        preference.removePreference(context, "profile_img");
        preference.removePreference(context, "login_id");
        preference.removePreference(context, "login_key");
        preference.removePreference(context, "login_email");
        binding.listOnlineLy.mrlLogout.setVisibility(View.GONE);
        transactFragment();
    }

    @Override
    public void onClick(View view) {
        int newStep = step;
        int kbdStatus = getImeStatus();
        if (kbdStatus == valueTwo) {
            newStep = valueOne;
        }
        if (step != newStep) {
            step = newStep;
            updateStepState();
        }
    }

    public final void showExitRating() {
        // A dialog that is already showing is dismissed before a new one is created, so at most
        // one exit dialog is on screen.
        if (exitRatingDialog != null && exitRatingDialog.isShowing()) {
            exitRatingDialog.dismiss();
            exitRatingDialog = null;
        }
        exitRatingDialog = new DialogExitRating(HomeActivity.this, () -> onExitConfirmed());
        exitRatingDialog.show();
    }

    public final Unit onExitConfirmed() {
        // Confirming exit finishes this activity and every activity below it in the task.
        finishAffinity();
        return null;
    }

    /**
     * Returns without showing anything unless the loading flow created dialogHandler and the
     * overlay is still referenced. Otherwise it cancels the timeout, so only the ad callback or
     * the launcher closes the overlay from here on.
     */
    public final void showInterstitialAd() {
        if (dialogHandler == null) {
            return;
        }
        dialogHandler.removeCallbacksAndMessages(null);
        if (loadingDialog == null) {
            return;
        }
        InterstitialAdLoaderSplash.showIntetitialAd(HomeActivity.this, false, "splash", true, new InterstitialAdLoaderSplash.adfinish() {
            @Override
            public void adfinished() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

        }, HomeActivity.this.tag, "ads_interstitial_splash", MainApp.getInstance().getAnalytics(), interstitialLauncher);
    }

    /**
     * Same guards as showInterstitialAd: no handler or no overlay means the wait already ended.
     * The completion listener closes the overlay.
     */
    public final void showAppOpenAd() {
        if (dialogHandler == null) {
            return;
        }
        dialogHandler.removeCallbacksAndMessages(null);
        if (loadingDialog == null) {
            return;
        }
        SplashOpenAdManager.showAdIfAvailable(HomeActivity.this, new OpenAdApplication.OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Timeout path. The field is cleared only when the dialog was showing, and any other pending
     * callbacks on the handler are removed.
     */
    public final void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (dialogHandler != null) {
            dialogHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Opens the tab stored under "flg": 1 themes, 2 community, 3 store, 4 profile. Anything else,
     * including the default 0, opens home. Only the store case registers the search receiver.
     */
    public final void navigateByFlag() {
        int value = PreferenceManager.getIntData(getApplicationContext(), "flg", 0);
        switch (value) {
            case valueOne: {
                navigationTab = 1;
                binding.listOnlineLy.ivGame.setVisibility(View.GONE);
                selectNavigation(1);
                changeFragment(new ThemeStoreFragment(), ThemeStoreFragment.class.getSimpleName());
                break;
            }
            case valueTwo: {

                navigationTab = 2;
                checkIsCommunityEnabled();
                selectNavigation(2);
                changeFragment(new CommunityThemeFragment(), CommunityThemeFragment.class.getSimpleName());
                break;
            }
            case valueThree: {
                navigationTab = 3;
                binding.listOnlineLy.ivGame.setVisibility(View.VISIBLE);
                selectNavigation(3);
                changeFragment(new HomeStoreFragment(), HomeStoreFragment.class.getSimpleName());
                manageSearchViewBroadcastReceiver();
                break;
            }
            case 4: {

                navigationTab = 4;
                checkIsCommunityEnabled();
                selectNavigation(4);
                changeFragment(new MainProfileFragment(viewUpdateListener), MainProfileFragment.class.getSimpleName());
                break;
            }
            default: {
                navigationTab = 0;
                binding.listOnlineLy.ivGame.setVisibility(View.GONE);
                selectNavigation(0);
                changeFragment(new HomeFragment(), HomeFragment.class.getSimpleName());
                break;
            }
        }
    }

    /**
     * Opens the custom theme editor in create mode, not edit mode, marked as launched from the
     * home screen.
     */
    public final void openCreateCustomTheme() {
        Intent customIntent = new Intent(getApplicationContext(), CreateCustomThemeActivity.class);
        customIntent.putExtra("thmeEdit", false);
        customIntent.putExtra("fromDiyList", false);
        customIntent.putExtra("from", "Homescreen");
        startActivity(customIntent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        keyboardEnabled = StaticMethod.KeyboardIsEnabled(HomeActivity.this);
        keyboardSet = StaticMethod.KeyboardIsSet(HomeActivity.this);
        Log.w("msg", "onWindowFocusChanged Step  ListOnlineActivity== " + keyboardEnabled + keyboardSet);
        if (hasFocus) {
            Log.w("msg", "1121---------ListOnline");

            try {
                if (inputMethodReceiver != null) {
                    inputMethodReceiver.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        UtilsKt.printKeyboardEnableEvent(HomeActivity.this, tag, getString(com.example.base.R.string.screen_home));

        // The first time the keyboard is enabled but not selected, all first-setup flags are
        // cleared and, after 50 ms, the input method picker is opened. The one-time "isFirstSetup"
        // flag is written false before posting, so this happens once.
        if (keyboardEnabled && !keyboardSet) {
            PreferenceManager.saveData(context, "isFirstSetupTheme", false);
            PreferenceManager.saveData(context, "isFirstSetupEffect", false);
            PreferenceManager.saveData(context, "isFirstSetupFont", false);
            PreferenceManager.saveData(context, "isFirstSetupDiy", false);
            PreferenceManager.saveData(context, "isFirstSetupDiyList", false);
            PreferenceManager.saveData(context, "isFirstSetupLang", false);

            if (PreferenceManager.getBooleanData(context, "isFirstSetup", true)) {
                PreferenceManager.saveData(context, "isFirstSetup", false);
                new Handler().postDelayed(() -> promptKeyboardSwitch(), 50);

            }


        } else if (keyboardEnabled && keyboardSet) {
            binding.listOnlineLy.guideStepOneRippleLayout.clearAnimation();
            binding.listOnlineLy.guideStepTwoRippleLayout.clearAnimation();
            binding.listOnlineLy.guideStepOneRippleLayout.setVisibility(View.GONE);
            binding.listOnlineLy.guideStepTwoRippleLayout.setVisibility(View.GONE);
            binding.listOnlineLy.relEnabled.setVisibility(View.GONE);
            PreferenceManager.saveData(context, "isFirstSetupTheme", false);

        } else {
            if (!PreferenceManager.getBooleanData(context, PreferenceKeys.APP_OPEN_LOG_TAG)) {
                PreferenceManager.saveData(context, PreferenceKeys.APP_OPEN_LOG_TAG, true);
            }
            // The explanatory enable dialog is shown at most once, guarded by "isFirstSetup1", and
            // only if the keyboard is still not enabled.
            if (PreferenceManager.getBooleanData(context, "isFirstSetup1", true)) {
                PreferenceManager.saveData(context, "isFirstSetup1", false);
                if (!keyboardEnabled && !HomeActivity.this.isFinishing()) {
                    new EnableDialog(HomeActivity.this).setDialogType(3).setAnimationEnable(true)
                            .setTitleText("Enable Picture Keyboard \u2764 \u2764")
                            .setContentText("Picture Keyboard will NEVER collect any personal data like passwords and credit card numbers.")
                            .setOtherContentText("")
                            .setPositiveListener(R.string.go_to_enable, dialog -> {
                                dialog.dismiss();
                                restartKeyboardMonitoring();
                            }).show();


                }
            }
        }

    }

    /**
     * Always adds a new ThemeStoreFragment carrying the given type, via changeFragmentCategory,
     * instead of reusing a cached one.
     */
    public void openThemeFragmentWithType(String type) {
        navigationTab = 1;
        selectNavigation(1);
        changeFragmentCategory(new ThemeStoreFragment(type), ThemeStoreFragment.class.getSimpleName());
    }


    /**
     * Registers the non-exported search receiver on the store tab and unregisters it on every
     * other tab. unregisterReceiver throws when the receiver is not registered, so that exception
     * is swallowed, and searchType is reset on every non-store pass.
     */
    public void manageSearchViewBroadcastReceiver() {
        if (navigationTab == 3) {
            ContextCompat.registerReceiver(HomeActivity.this, searchReceiver, new IntentFilter("enable_search_bar"), ContextCompat.RECEIVER_NOT_EXPORTED);
        } else {
            try {
                searchType = "";
                unregisterReceiver(searchReceiver);
            } catch (Exception e) {

            }
        }


    }

    public void navigateToSliderStickerData() {
        navigationTab = 3;
        binding.listOnlineLy.ivGame.setVisibility(View.VISIBLE);
        selectNavigation(3);
        changeFragment(new HomeStoreFragment(), HomeStoreFragment.class.getSimpleName());
        manageSearchViewBroadcastReceiver();
    }

    /**
     * Sets "ForSticker" and forces a new HomeStoreFragment built with argument 2, skipping the
     * cached store fragment.
     */
    public void navigateToSliderStickerForce() {
        navigationTab = 3;
        binding.listOnlineLy.ivGame.setVisibility(View.VISIBLE);
        selectNavigation(3);
        PreferenceManager.saveData(HomeActivity.this, "ForSticker", true);
        changeFragmentForcefully(new HomeStoreFragment(2), HomeStoreFragment.class.getSimpleName());
        manageSearchViewBroadcastReceiver();
    }

    /**
     * Like navigateToSliderStickerForce but without the sticker flag and with the
     * default-constructed store fragment.
     */
    public void navigateToSliderWallpaperForce() {
        navigationTab = 3;
        binding.listOnlineLy.ivGame.setVisibility(View.VISIBLE);
        selectNavigation(3);
        changeFragmentForcefully(new HomeStoreFragment(), HomeStoreFragment.class.getSimpleName());
        manageSearchViewBroadcastReceiver();
    }

    public final void promptKeyboardSwitch() {
        // Marks "isForSwitch" before opening the picker, and only when the activity is not
        // finishing, since it runs from a delayed post.
        if (!isFinishing()) {
            preference.setPreferenceBool(context, "isForSwitch", true);
            StaticMethod.gotoSwitchKeyboard(context);
        }
    }

    /**
     * Applies pressed and unpressed icons and colours for tabs 0–4 and sets which toolbar title or
     * search views are visible. Any other index only updates navigationIndex.
     */
    public void selectNavigation(int index) {
        navigationIndex = index;


        if (index == 0) {
            binding.listOnlineLy.ivTabHomepage.setImageDrawable(getResources().getDrawable(selectedIcons[0]));
            binding.listOnlineLy.ivTabTheme.setImageDrawable(getResources().getDrawable(unselectedIcons[1]));
            binding.listOnlineLy.ivTabCommunity.setImageDrawable(getResources().getDrawable(unselectedIcons[2]));
            binding.listOnlineLy.ivTabStore.setImageDrawable(getResources().getDrawable(unselectedIcons[3]));
            binding.listOnlineLy.ivTabProfile.setImageDrawable(getResources().getDrawable(unselectedIcons[4]));
            binding.listOnlineLy.tvTabHomepage.setTextColor(getResources().getColor(R.color.main_theme_color));
            binding.listOnlineLy.tvTabTheme.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabProfile.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabStore.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabCommunity.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.ivSearch.setVisibility(View.VISIBLE);
            binding.listOnlineLy.llSearchSticker.setVisibility(View.GONE);
            binding.listOnlineLy.llSearchGif.setVisibility(View.GONE);
            binding.listOnlineLy.llSearchWallpaper.setVisibility(View.GONE);
            binding.listOnlineLy.ivTopTitle.setVisibility(View.VISIBLE);
            binding.listOnlineLy.ivTopTitle.setText(R.string.app_name);

        } else if (index == 1) {
            binding.listOnlineLy.ivTabHomepage.setImageDrawable(getResources().getDrawable(unselectedIcons[0]));
            binding.listOnlineLy.ivTabTheme.setImageDrawable(getResources().getDrawable(selectedIcons[1]));
            binding.listOnlineLy.ivTabCommunity.setImageDrawable(getResources().getDrawable(unselectedIcons[2]));
            binding.listOnlineLy.ivTabStore.setImageDrawable(getResources().getDrawable(unselectedIcons[3]));
            binding.listOnlineLy.ivTabProfile.setImageDrawable(getResources().getDrawable(unselectedIcons[4]));
            binding.listOnlineLy.tvTabHomepage.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabTheme.setTextColor(getResources().getColor(R.color.main_theme_color));
            binding.listOnlineLy.tvTabProfile.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabStore.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabCommunity.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.ivSearch.setVisibility(View.VISIBLE);
            binding.listOnlineLy.ivTopTitle.setVisibility(View.VISIBLE);
            binding.listOnlineLy.llSearchSticker.setVisibility(View.GONE);
            binding.listOnlineLy.llSearchGif.setVisibility(View.GONE);
            binding.listOnlineLy.llSearchWallpaper.setVisibility(View.GONE);
            binding.listOnlineLy.ivTopTitle.setText(R.string.app_name);
        } else if (index == 2) {

            binding.listOnlineLy.ivTabHomepage.setImageDrawable(getResources().getDrawable(unselectedIcons[0]));
            binding.listOnlineLy.ivTabTheme.setImageDrawable(getResources().getDrawable(unselectedIcons[1]));
            binding.listOnlineLy.ivTabCommunity.setImageDrawable(getResources().getDrawable(selectedIcons[2]));
            binding.listOnlineLy.ivTabStore.setImageDrawable(getResources().getDrawable(unselectedIcons[3]));
            binding.listOnlineLy.ivTabProfile.setImageDrawable(getResources().getDrawable(unselectedIcons[4]));
            binding.listOnlineLy.tvTabHomepage.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabTheme.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabProfile.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabStore.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabCommunity.setTextColor(getResources().getColor(R.color.main_theme_color));
            binding.listOnlineLy.llSearchSticker.setVisibility(View.GONE);
            binding.listOnlineLy.llSearchGif.setVisibility(View.GONE);
            binding.listOnlineLy.llSearchWallpaper.setVisibility(View.GONE);
            binding.listOnlineLy.ivGame.setVisibility(View.GONE);
            binding.listOnlineLy.ivTopTitle.setVisibility(View.VISIBLE);
            binding.listOnlineLy.ivSearch.setVisibility(View.VISIBLE);
            binding.listOnlineLy.ivTopTitle.setText(R.string.app_name);
        } else if (index == 3) {
            binding.listOnlineLy.ivTabHomepage.setImageDrawable(getResources().getDrawable(unselectedIcons[0]));
            binding.listOnlineLy.ivTabTheme.setImageDrawable(getResources().getDrawable(unselectedIcons[1]));
            binding.listOnlineLy.ivTabCommunity.setImageDrawable(getResources().getDrawable(unselectedIcons[2]));
            binding.listOnlineLy.ivTabStore.setImageDrawable(getResources().getDrawable(selectedIcons[3]));
            binding.listOnlineLy.ivTabProfile.setImageDrawable(getResources().getDrawable(unselectedIcons[4]));
            binding.listOnlineLy.tvTabHomepage.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabTheme.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabProfile.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabStore.setTextColor(getResources().getColor(R.color.main_theme_color));
            binding.listOnlineLy.tvTabCommunity.setTextColor(getResources().getColor(R.color.main_title_color));

            // Only the store tab replaces the toolbar title with the sticker search bar.
            binding.listOnlineLy.llSearchSticker.setVisibility(View.VISIBLE);

            binding.listOnlineLy.ivTopTitle.setVisibility(View.GONE);
            binding.listOnlineLy.ivGame.setVisibility(View.GONE);
            binding.listOnlineLy.ivSearch.setVisibility(View.GONE);
        } else if (index == 4) {
            binding.listOnlineLy.ivTabHomepage.setImageDrawable(getResources().getDrawable(unselectedIcons[0]));
            binding.listOnlineLy.ivTabTheme.setImageDrawable(getResources().getDrawable(unselectedIcons[1]));
            binding.listOnlineLy.ivTabCommunity.setImageDrawable(getResources().getDrawable(unselectedIcons[2]));
            binding.listOnlineLy.ivTabStore.setImageDrawable(getResources().getDrawable(unselectedIcons[3]));
            binding.listOnlineLy.ivTabProfile.setImageDrawable(getResources().getDrawable(selectedIcons[4]));
            binding.listOnlineLy.tvTabHomepage.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabTheme.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabProfile.setTextColor(getResources().getColor(R.color.main_theme_color));
            binding.listOnlineLy.tvTabStore.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.tvTabCommunity.setTextColor(getResources().getColor(R.color.main_title_color));
            binding.listOnlineLy.ivSearch.setVisibility(View.GONE);
            binding.listOnlineLy.llSearchSticker.setVisibility(View.GONE);
            binding.listOnlineLy.llSearchGif.setVisibility(View.GONE);
            binding.listOnlineLy.llSearchWallpaper.setVisibility(View.GONE);
            binding.listOnlineLy.ivTopTitle.setVisibility(View.VISIBLE);
            binding.listOnlineLy.ivTopTitle.setText(R.string.profile);
        }

    }

    /**
     * Same job as the broadcast receiver's switch but called directly. Here "gif" and
     * "unsplash_wallpaper" are stored as given, and the sticker bar resets only when searchType is
     * not already "sticker".
     */
    public void enableSearchBar(String value) {
        switch (value) {
            case "sticker":
                if (!searchType.equalsIgnoreCase("sticker")) {
                    searchType = value;
                    binding.listOnlineLy.relSearchSticker.clearFocus();
                    binding.listOnlineLy.relSearchSticker.setText(null);
                    binding.listOnlineLy.llSearchSticker.setVisibility(View.VISIBLE);
                    binding.listOnlineLy.llSearchGif.setVisibility(View.GONE);

                    binding.listOnlineLy.ivTopTitle.setVisibility(View.GONE);
                    binding.listOnlineLy.llSearchWallpaper.setVisibility(View.GONE);

                    binding.listOnlineLy.ivSearch.setVisibility(View.GONE);
                }
                break;
            case "unsplash_wallpaper":
            case "gif":

                searchType = value;

                binding.listOnlineLy.llSearchSticker.setVisibility(View.GONE);
                binding.listOnlineLy.llSearchGif.setVisibility(View.GONE);

                binding.listOnlineLy.ivTopTitle.setVisibility(View.VISIBLE);

                binding.listOnlineLy.ivSearch.setVisibility(View.VISIBLE);

                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onNavigationItemSelected(MenuItem item) {
        int _id = item.getItemId();

        String analyticsEvent = "";
        if (_id == R.id.nav_profile) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_profile);
            navigateToProfile();
        } else if (_id == R.id.nav_update) {
        } else if (_id == R.id.nav_languages) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_Keyboard_languages);
            // Returning true here skips closing the drawer and logging for the ignored tap.
            if (SystemClock.elapsedRealtime() - lastClickTime < 900) {
                return true;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            item.setChecked(false);
            Intent in = new Intent(getApplicationContext(), KeyboardLanguagesActivity.class);
            startActivity(in);
            Log.w("msg", "languages drawer 2725");
        } else if (_id == R.id.nav_fonts) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_keyboard_fonts);
            if (SystemClock.elapsedRealtime() - lastClickTime < 900) {
                return true;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            item.setChecked(false);

            // Sets the tab index to 1 without changing the fragment or the tab icons; the font
            // screen itself is a separate activity.
            navigationTab = 1;
            Intent intent = new Intent(HomeActivity.this, DIYFontActivity.class);

            startActivity(intent);

        } else if (_id == R.id.nav_diy) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_diy);
            item.setChecked(false);
            openDiyScreen();

        } else if (_id == R.id.nav_sticker) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_sticker);
            navigateToSliderStickerForce();

        } else if (_id == R.id.nav_wallpaper) {
            navigateToSliderWallpaperForce();

        } else if (_id == R.id.nav_effects) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_effects);
            if (SystemClock.elapsedRealtime() - lastClickTime < 900) {
                return true;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            item.setChecked(false);
            openEffects();

        } else if (_id == R.id.nav_sounds) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_sound);
            if (SystemClock.elapsedRealtime() - lastClickTime < 900) {
                return true;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            item.setChecked(false);
            openSounds();

        } else if (_id == R.id.nav_game) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_gamezone);
            if (SystemClock.elapsedRealtime() - lastClickTime < 900) {
                return true;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            UtilsKt.gameZoneMainActivity(HomeActivity.this, tag);

        } else if (_id == R.id.nav_fb) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_facebook);
            // Each social link uses the URL loaded by loadSocialLinks and a callback that does
            // nothing, returning null as Kotlin's Unit.
            CommonExtKt.redirectUrl(HomeActivity.this, allURL.FACEBOOK_URL, HomeActivity::onFacebookRedirect);

        } else if (_id == R.id.nav_insta) {
			analyticsEvent = getString(com.example.base.R.string.home_drawer_instagram);
			CommonExtKt.redirectUrl(HomeActivity.this, allURL.INSTAGRAM_URL, HomeActivity::onInstagramRedirect);

        } else if (_id == R.id.nav_yt) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_youtube);
            CommonExtKt.redirectUrl(HomeActivity.this, allURL.YOUTUBE_URL, HomeActivity::onYoutubeRedirect);

        } else if (_id == R.id.nav_snap) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_snapchat);
            CommonExtKt.redirectUrl(HomeActivity.this, allURL.SNAPCHAT_URL, HomeActivity::onSnapchatRedirect);

        } else if (_id == R.id.nav_tiktok) {
            CommonExtKt.redirectUrl(HomeActivity.this, allURL.TIKTOK_URL, HomeActivity::onTiktokRedirect);

        } else if (_id == R.id.nav_pint) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_pinterest);
            CommonExtKt.redirectUrl(HomeActivity.this, allURL.PINTEREST_URL, HomeActivity::onPinterestRedirect);

        } else if (_id == R.id.nav_remove_ad) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_get_premium);
            if (SystemClock.elapsedRealtime() - lastClickTime < 900) {
                return true;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // Same paywall entry as the toolbar icon, tagged "fromDrawer" instead.
            PreferenceManager.saveData(context, "is_for_introscreen", false);

            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.paywall_o_from_) + getString(com.example.base.R.string.home_drawer_list), new Bundle(), false);
            Intent in = new Intent(getApplicationContext(), SubscriptionPurchaseActivity.class);
            in.putExtra("from", "fromDrawer");
            startActivity(in);
        } else if (_id == R.id.nav_setting) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_Setting);
            Intent in = new Intent(HomeActivity.this, AppSettingsActivity.class);
            startActivity(in);
        } else if (_id == R.id.nav_about_us) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_about_us);
            Intent in = new Intent(this, AboutAppActivity.class);
            startActivity(in);
        } else if (_id == R.id.nav_more_app) {
            analyticsEvent = getString(com.example.base.R.string.home_drawer_more_app);
            UtilsKt.getMoreApps(HomeActivity.this);
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START);
        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, analyticsEvent, new Bundle(), false);
        return true;
    }

    /**
     * These static callbacks only satisfy the Kotlin function type expected by redirectUrl; a Java
     * method returning Unit may return null.
     */
    public static Unit onFacebookRedirect(CustomTabsIntent intent) {
        return null;
    }

    public static Unit onInstagramRedirect(CustomTabsIntent intent) {
        return null;
    }

    public static Unit onYoutubeRedirect(CustomTabsIntent intent) {
        return null;
    }

    public static Unit onPinterestRedirect(CustomTabsIntent intent) {
        return null;
    }

    public static Unit onSnapchatRedirect(CustomTabsIntent intent) {
        return null;
    }

    public static Unit onTiktokRedirect(CustomTabsIntent intent) {
        return null;
    }

    /**
     * Passes the drawer's analytics event name to the effects screen through the extra named by
     * event_name.
     */
    public final void openEffects() {
        Intent intent = new Intent(this, DIYEffectsActivity.class);
        intent.putExtra(getString(com.example.base.R.string.event_name), getString(com.example.base.R.string.home_drawer_effects));
        startActivity(intent);
    }

    public final void openSounds() {
        Intent intent = new Intent(this, DIYSoundsActivity.class);
        intent.putExtra(getString(com.example.base.R.string.event_name), getString(com.example.base.R.string.home_drawer_sound));
        startActivity(intent);
    }

    /**
     * Runs on the background task: loads the current theme into Utils, stores fromKeyboard as
     * SystemDialogOpened, and records emoji support.
     */
    public final Unit updateThemeState() {
			Utils.themeSaveModel = ThemePrefrenceManager.getCurrantTheme(context);
			PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, fromKeyboard);
			initEmojiSupport();
			return null;
    }

    /**
     * Hides the current primary fragment and shows the fragment cached under tag, adding
     * targetFragment only when none exists. Tabs therefore keep their state between switches, and
     * a passed instance is dropped when a cached one is found. The commit is synchronous, so the
     * next findFragmentByTag already sees the result.
     */
    public void changeFragment(Fragment targetFragment, String tag) {
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction transaction = fragmentManager.beginTransaction();

			Fragment primaryNavigationFragment = fragmentManager.getPrimaryNavigationFragment();
			if (primaryNavigationFragment != null) {
					transaction.hide(primaryNavigationFragment);
			}
			Fragment fragment = fragmentManager.findFragmentByTag(tag);
			if (fragment == null) {

					transaction.add(R.id.frame_container, targetFragment, tag);
					fragment = targetFragment;
			} else {
					transaction.show(fragment);
			}

			transaction.setPrimaryNavigationFragment(fragment);
			transaction.setReorderingAllowed(true);
			transaction.commitNowAllowingStateLoss();//commit a transaction synchronously in the UI thread.
    }

    /**
     * Unlike changeFragment, the supplied instance is always added even if a fragment with this
     * tag already exists, so its constructor argument takes effect.
     */
    public void changeFragmentCategory(Fragment targetFragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment primaryNavigationFragment = fragmentManager.getPrimaryNavigationFragment();
        if (primaryNavigationFragment != null) {
            transaction.hide(primaryNavigationFragment);
        }
        fragmentManager.findFragmentByTag(tag);
        transaction.add(R.id.frame_container, targetFragment, tag);

        transaction.setPrimaryNavigationFragment(targetFragment);
        transaction.setReorderingAllowed(true);
        transaction.commitNowAllowingStateLoss();//commit a transaction synchronously in the UI thread.
    }

    /**
     * Same always-add transaction as changeFragmentCategory, used by the forced store navigations.
     */
    public void changeFragmentForcefully(Fragment targetFragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment primaryNavigationFragment = fragmentManager.getPrimaryNavigationFragment();
        if (primaryNavigationFragment != null) {
            transaction.hide(primaryNavigationFragment);
        }
        fragmentManager.findFragmentByTag(tag);
        transaction.add(R.id.frame_container, targetFragment, tag);

        transaction.setPrimaryNavigationFragment(targetFragment);
        transaction.setReorderingAllowed(true);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Sets tab state for any position but switches fragments only for 1, 2 and 4. Position 2 falls
     * back to the theme store when community is disabled. Positions 0 and 3 change icons without
     * changing the fragment.
     */
    public void setFragmentData(int position) {

        navigationTab = position;
        selectNavigation(position);


        if (position == 1) {
            changeFragment(new ThemeStoreFragment(), ThemeStoreFragment.class.getSimpleName());

        } else if (position == 2) {
            if (RcManager.Companion.getInstance().getEnableControlRcDataModel().is_community_enabled()) {
                changeFragment(new CommunityThemeFragment(), CommunityThemeFragment.class.getSimpleName());
            } else {
                changeFragment(new ThemeStoreFragment(), ThemeStoreFragment.class.getSimpleName());
            }
        } else if (position == 4) {

            changeFragment(new MainProfileFragment(viewUpdateListener), MainProfileFragment.class.getSimpleName());
        }


    }

    /**
     * Stores the display height in pixels; for example, a 1080×2400 portrait screen stores 2400.
     */
    public final void saveDeviceSize() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        PreferenceManager.saveData(context, PreferenceKeys.DEVICE_SIZE, height);
    }

    /**
     * Copies every file in the named asset folder into the sticker directory, creating it first,
     * but only when the destination folder does not exist yet. Later launches skip the copy. A
     * file that fails to copy is skipped, and the folder name is saved as "sticker_addon_sort"
     * afterwards.
     */
    public final void copyStickerAssets(String folderName) {
        AssetManager assetManager = getAssets();

        String[] logoStr = null;
        try {
            logoStr = getApplicationContext().getAssets().list(folderName);
        } catch (IOException e) {
            Log.e("getSticker", "Failed to get asset file list.", e);
        }

        File file = new File(CommonExtKt.getStickerFilePath(context));
        if (!file.exists()) {
            file.mkdirs();
        }

        String destinationPUth = CommonExtKt.getStickerFilePath(HomeActivity.this) + "/" + folderName;
        // The existence of the destination folder is the only "already copied" marker, so it is
        // created before the files are copied.
        if (!new File(destinationPUth).exists()) {
            new File(destinationPUth).mkdir();
            for (String filename : logoStr) {
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = assetManager.open(folderName + "/" + filename);
                    File outFile = new File(destinationPUth, filename);
                    out = new FileOutputStream(outFile);
                    copyStream(in, out);
                    in.close();
                    out.flush();
                    out.close();
                    in = null;
                    out = null;
                } catch (IOException e) {
                }
            }
            PreferenceManager.saveData(context, "sticker_addon_sort", folderName);
        }
    }

    /**
     * Copies in chunks of up to 1024 bytes until read returns -1. For example, a 2500-byte file
     * takes reads of 1024, 1024 and 452. Any throwable is rethrown unchanged without a
     * checked-exception declaration.
     */
    public final void copyStream(InputStream in, OutputStream out) {
        byte[] buffer = new byte[1024];
        int read;
        try {
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Throwable thr) {
            throw rethrowUnchecked(thr);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because of erasure the cast is not checked at run time, so the original throwable is
        // thrown as is; the caller's throw statement is never reached.
        throw (T) thrown;
    }

    public void checkAd() {
        // Loads the standard home banner into the adView placement, passing the remote enable
        // flag.
        BannerAds.loadAdmob_BannerADs(HomeActivity.this, findViewById(R.id.adView), tag, MainApp.getInstance().firebaseAnalytics, "home", RcManager.Companion.getInstance().getHomeAdMangerRcDataModel().is_home_bottom_ad_enabled());
    }

    @Override
    public void onPurchasedSuccess(@NonNull Purchase purchase) {
    }

    @Override
    public void onPurchasedFound(@NonNull String type, @Nullable List<Purchase> purchases) {
        if (type.equals(BillingClient.SkuType.INAPP)) {
            PreferenceManager.saveData(context, SharedPrefKey.is_remove_ads, true);
            if (!StringsKt.checkStringValue(PreferenceManager.getStringData(HomeActivity.this, "all_topic_subscribe"))) {
                FirebaseTopicsKt.unsubscribeTopic(HomeActivity.this, "all_topic_unsubscribe", "unsubscribed_user", "all_topic_subscribe", "subscribed_user");
            }
        } else if (type.equals(BillingClient.SkuType.SUBS)) {
            PreferenceManager.saveData(context, SharedPrefKey.is_remove_ads, true);
            if (!StringsKt.checkStringValue(PreferenceManager.getStringData(HomeActivity.this, "all_topic_subscribe"))) {
                FirebaseTopicsKt.unsubscribeTopic(HomeActivity.this, "all_topic_unsubscribe", "unsubscribed_user", "all_topic_subscribe", "subscribed_user");
            }
        }
    }

    @Override
    public void onBillingKeyNotFound(@NonNull String skuType) {
    }

    @Override
    public void onPurchasedExpired(@NonNull String type) {
        if (type.equals(BillingClient.SkuType.INAPP)) {
            {
                PreferenceManager.saveData(context, SharedPrefKey.is_remove_ads, false);
                if (!StringsKt.checkStringValue(PreferenceManager.getStringData(HomeActivity.this, "all_topic_unsubscribe"))) {
                    FirebaseTopicsKt.unsubscribeTopic(HomeActivity.this, "all_topic_subscribe", "subscribed_user", "all_topic_unsubscribe", "unsubscribed_user");
                }
            }
        } else if (type.equals(BillingClient.SkuType.SUBS)) {
            {
                PreferenceManager.saveData(context, SharedPrefKey.is_remove_ads, false);
                if (!StringsKt.checkStringValue(PreferenceManager.getStringData(HomeActivity.this, "all_topic_unsubscribe"))) {
                    FirebaseTopicsKt.unsubscribeTopic(HomeActivity.this, "all_topic_subscribe", "subscribed_user", "all_topic_unsubscribe", "unsubscribed_user");
                }
            }
        }
    }

    @Override
    public void onPurchaseFailedOrDismiss(@NonNull BillingResult billingResult) {

    }

    /**
     * Launchers are registered in field initializers, which run during construction, before the
     * activity reaches STARTED, as registerForActivityResult requires. This one's result is
     * ignored.
     */
    public ActivityResultLauncher adControlLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), HomeActivity::onInterstitialResult);

    public static void onInterstitialResult(ActivityResult result) {

    }

    /**
     * When the splash interstitial activity returns, the loading overlay is closed if it is still
     * showing.
     */
    public ActivityResultLauncher interstitialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    });

    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> onPermissionResult(isGranted));

    public static void onPermissionResult(Boolean aBoolean) {
        // the result is not used
        if (aBoolean) {
        } else {
        }
    }

    /**
     * Unlike changeFragment, this replaces everything in the container with a brand-new profile
     * fragment, dropping cached tab fragments, and commits asynchronously. The logout button
     * visibility is updated right after.
     */
    public void transactFragment() {
        MainProfileFragment mProfileFragment = new MainProfileFragment(viewUpdateListener);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container, mProfileFragment, MainProfileFragment.class.getSimpleName());
        transaction.setPrimaryNavigationFragment(mProfileFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
        checkIsCommunityEnabled();
    }

    /**
     * Records SystemDialogOpened as true first. Offline, only a toast is shown. Online, a failed
     * or cancelled sign-in surfaces as an exception from getResult and shows "try again". Success
     * stores the account and marks the community feed for refresh.
     */
    public void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        PreferenceManager.saveData(context, PreferenceKeys.SystemDialogOpened, true);
        if (Utils.isNetworkConnected(context)) {

            try {
                GoogleSignInAccount account = (GoogleSignInAccount) completedTask.getResult(ApiException.class);
                handleSignInAccount(account, valueOne);
                PreferenceManager.saveData(context, PreferenceKeys.REFRESH_NEEDED_COMMUNITY, true);

            } catch (Exception e) {
                Log.w("msg", "login cancel onActivityResult: ");
                Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.check_internet_connection), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Saves the account id, source "Gmail", display name and photo URL to preferences, then
     * registers the user with the community login API. A null photo URL or email becomes "". The
     * server's profile details are saved only on a successful response.
     */
    public void handleSignInAccount(GoogleSignInAccount account, int isFrom) {
        if (account != null) {
            String user_image = "";

            try {


                if (account.getPhotoUrl() == null) {
                    user_image = "";
                } else {
                    user_image = account.getPhotoUrl().toString();
                }
                String id = account.getId();
                String from = "Gmail";
                preference.setPreference(this, "id", id);
                preference.setPreference(this, "login_from", from);

                String username = null;
                try {
                    username = account.getDisplayName();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                String email = "";
                if (account.getEmail() != null) {
                    email = account.getEmail();
                }

                Log.w("msg", "REsult_email== " + email);
                String userId = "";
                String date = "";
                // From API 26 on, the date is LocalDateTime's ISO text; older versions use
                // "yyyy-MM-dd hh:mm:ss", where hh is the 12-hour clock.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    date = String.valueOf(LocalDateTime.now());
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "yyyy-MM-dd hh:mm:ss");
                    Date serverDate = new Date();
                    date = dateFormat.format(serverDate);
                }
                String timezone;
                timezone = TimeZone.getDefault().getID();
                String number = "";
                preference.setPreference(this, PreferenceKeys.COMMUNITY_USER_PROFILE_IMG, user_image);
                preference.setPreference(this, PreferenceKeys.COMMUNITY_USER_NAME, username);
                // If sign-in was started from this activity's profile flow, the profile fragment
                // is replaced now, before the network call completes.
                if (PreferenceManager.getBooleanData(HomeActivity.this, PreferenceKeys.SIGNIN_FROM_ACTIVITY)) {
                    PreferenceManager.saveData(context, PreferenceKeys.SIGNIN_FROM_ACTIVITY, false);
                    transactFragment();
                }
                String fcmToken = PreferenceManager.getStringData(HomeActivity.this, PreferenceKeys.FCMTOKEN);
                Call<CommunityUserProfileModel> call = UtilsApi.getAPIServiceEmojiNew(UtilsKt.getBaseUrlNode(HomeActivity.this)).loginCommunity(UtilsKt.getCommunity_Login(HomeActivity.this), username, from, id, userId, email, user_image, number, timezone, date, "1", fcmToken);
                call.enqueue(new Callback<CommunityUserProfileModel>() {
                    @Override
                    public void onResponse(Call<CommunityUserProfileModel> call,
                                           Response<CommunityUserProfileModel> response) {
                        // Non-2xx responses are ignored silently. Only network failures reach
                        // onFailure, which logs a failed-login event.
                        if (response.isSuccessful()) {
                            UserProfiledetail userProfiledetail = response.body().getProfiledetail();

                            UtilsKt.saveLoginData(context, userProfiledetail);
                            AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.login_) + getString(com.example.base.R.string.s_) + getString(com.example.base.R.string._profile), new Bundle(), false);
                            Toast.makeText(HomeActivity.this, getString(R.string.login_successful), Toast.LENGTH_SHORT).show();


                        }
                    }

                    @Override
                    public void onFailure(Call<CommunityUserProfileModel> call, Throwable t) {
                        AppEventHandler.Companion.getInstance().logFirebaseEventsMessagesNewModel(tag, getString(com.example.base.R.string.login_) + getString(com.example.base.R.string.f_) + getString(com.example.base.R.string._profile), new Bundle(), false);
                        Log.w("msg", "login error== " + t.getMessage());
                    }
                });


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    public final void loadDictionary2() {

    }

    /**
     * Runs only until LOAD_PREDICTION is set by loadBiGramFreqtFile. It builds a suggester, loads
     * the external dictionaries for the keyboard, and when a dictionary finishes loading it reads
     * "words.txt" in the background.
     */
    public void setupSuggest() {
        if (!PreferenceManager.getBooleanData(context, PreferenceKeys.LOAD_PREDICTION, false)) {
            Suggest suggest = createSuggest();
            suggest.setCorrectionMode(true, 2, 3, 1);
            suggest.resetNextWordSentence();
            try {
                if (MainApp.getExternalDictionaryFactory(HomeActivity.this) != null) {
                    List<DictionaryAddOnAndBuilder> dictList = MainApp.getExternalDictionaryFactory(HomeActivity.this).getBuildersForKeyboard(HomeActivity.this);
                    if (dictList != null) {
                        suggest.setupSuggestionsForKeyboard(dictList, new DictionaryBackgroundLoader.Listener() {
                            @Override
                            public void onDictionaryLoadingStarted(Dictionary dictionary) {

                            }

                            @Override
                            public void onDictionaryLoadingDone(Dictionary dictionary) {
                                // Runs once per dictionary that finishes loading, so several
                                // dictionaries start several background reads of the same file.
                                new loadBiGramFreqtFileInBg(HomeActivity.this, suggest).execute();
                            }

                            @Override
                            public void onDictionaryLoadingFailed(Dictionary dictionary, Throwable exception) {
                            }
                        });
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

    }

    @NonNull
    public Suggest createSuggest() {
        return new Suggest(HomeActivity.this);
    }

    /**
     * Result of the exit redirect: whatever comes back, the exit rating dialog is shown next.
     */
    public ActivityResultLauncher redirectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            onFirstIntentResult(result);
        }

        private void onFirstIntentResult(ActivityResult result) {
            HomeActivity.this.showExitRating();
        }
    });

    /**
     * Whatever the DIY flow returns, onDiyResult opens the custom theme editor.
     */
    public ActivityResultLauncher diyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onDiyResult(result));

    /**
     * Completion callback for runBackgroundTask; returns null as Kotlin's Unit.
     */
    public static Unit noOp() {
        return null;
    }


    /**
     * Holds the guide entries in the order added. Showing a step means hiding every other entry.
     */
    public static final class GuideSteps {

        public final ArrayList steps = new ArrayList();
        public int currentStep = 1;

        public void addStep(GuideStep step) {
            steps.add(step);
        }

        /**
         * Each entry is shown when its index equals index and hidden otherwise. For example, index
         * 2 shows step two's ripple and hides step one's, whatever visible says.
         */
        public void updateSteps(int index, boolean visible) {
            Iterator localIter = steps.iterator();

            while (localIter.hasNext()) {
                GuideStep it = (GuideStep) localIter.next();
                GuideStep element = it;
                boolean isCurrentStep = element.index == index;
                element.setVisible2(isCurrentStep, visible);
            }
        }

    }

    /**
     * One guide entry. It is bound to a ripple layout for visibility and runs its action when that
     * layout is tapped.
     */
    public final class GuideStep implements View.OnClickListener {

        public final int index;
        public final View rippleView;
        public String actionName;
        public Runnable action;

        public GuideStep(int index, String app, View rippleView) {
            this.index = index;
            this.rippleView = rippleView;
        }


        /**
         * "step1" attaches this entry as the click listener of the step-one ripple layout; any
         * other name attaches it to the step-two layout.
         */
        public void setAction(String actionName, Runnable action) {
            this.actionName = actionName;
            if (actionName.equals("step1")) {
                binding.listOnlineLy.guideStepOneRippleLayout.setOnClickListener(this);
            } else {
                binding.listOnlineLy.guideStepTwoRippleLayout.setOnClickListener(this);
            }
            this.action = action;
        }


        /**
         * Visibility depends only on enabled: VISIBLE when true, GONE when false.
         */
        public void setVisible2(boolean enabled, boolean visible) {
            Log.w("msg", "enbled==== " + enabled);
            this.rippleView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View v) {
            Runnable action = this.action;
            if (action != null) {
                action.run();
            }

        }
    }

    /**
     * Runs loadBiGramFreqtFile off the main thread for the suggester handed in by setupSuggest.
     */
    public class loadBiGramFreqtFileInBg extends AsyncTask<Integer, Void, String> {
        public Context context;
        public Suggest suggest;

        public loadBiGramFreqtFileInBg(Context context, Suggest suggest) {
            this.context = context;
            this.suggest = suggest;
        }

        @Override
        public String doInBackground(Integer... integers) {
            try {
                Log.e("suggest","loadBiGramFreqtFileInBg:AsyncTask --------ListOnline");
                loadBiGramFreqtFile("words.txt",suggest);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return "OK";
        }

        @Override
        public void onPostExecute(String s) {

        }

    }

}
