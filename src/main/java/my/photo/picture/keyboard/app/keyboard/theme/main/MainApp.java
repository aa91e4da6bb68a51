/*
 * Sets up the process and holds state the rest of the app shares. onCreate stores the instance
 * first and gives the base module its context before the parent's setup runs. It then creates
 * analytics, the internet checker and Fresco, registers showsOpenAdOnResume as the resume check
 * and loads the keyboard settings into Utils. Other code reaches this state through getInstance,
 * getExternalDictionaryFactory and the static Utils fields, so all of them rely on onCreate having
 * run.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main;

import android.app.Activity;
import android.content.Context;

import com.example.admob.adLoader.OpenAdApplication;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.base.BaseModuleBuilder;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.AdActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.ExternalDictionaryFactory;
import my.photo.picture.keyboard.app.keyboard.theme.main.activities.SplashActivity;
import my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker.InternetAvailabilityChecker;
import my.photo.picture.keyboard.app.keyboard.theme.main.staticData.StaticMethod;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The Application (manifest android:name): the app-open ad base, the shared analytics instance,
 * remote config and the keyboard's dictionaries. onCreate starts what the screens take as started:
 * the base module's context, the internet checker and Fresco (SimpleDraweeView), and it decides
 * when the app-open ad shows on resume.
 */
public class MainApp extends OpenAdApplication {

    /**
     * Set at the start of onCreate; getInstance returns null before that.
     */
    private static MainApp instance;
    /**
     * Created on the first getExternalDictionaryFactory call and kept for the life of the process.
     */
    private static ExternalDictionaryFactory externalDictionaryFactory;
    /** Whether the remote-config loaded / not-loaded event has been logged since the last clear. */
    public static boolean isRcEventSent = false;

    public static MainApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Assigned before anything else, so code reached later in onCreate, the parent's setup
        // included, can already use getInstance.
        instance = this;
        // Comes before super.onCreate, so the base module has a context by the time the parent
        // class's setup runs.
        BaseModuleBuilder.with().setBaseContext(getApplicationContext());
        super.onCreate();
        // firebaseAnalytics is the field inherited from the parent; getAnalytics creates it again
        // if it is still null.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        InternetAvailabilityChecker.init(this);
        Fresco.initialize(this);
        // The method reference is asked with the resumed activity each time the app comes back to
        // the foreground.
        setAppLifeCycleListener(MainApp::showsOpenAdOnResume);
        loadKeyboardSettings(this);
    }

    /**
     * Whether the app-open ad shows as the app comes back to activity: not as the app starts
     * through the splash (isFromSplash, cleared here), not over the splash or an ad, not when ads
     * are removed, and not on the return from a screen the app opened itself (SystemDialogOpened,
     * then cleared).
     */
    static Boolean showsOpenAdOnResume(Activity activity) {
        // The flag is read and cleared before any check, so it holds back exactly one resume even
        // when a later condition would also return false.
        boolean fromSplash = PreferenceKeys.isFromSplash;
        PreferenceKeys.isFromSplash = false;
        if (fromSplash || activity == null || activity instanceof SplashActivity || activity instanceof AdActivity
                || StaticMethod.checkIsAppAdFree(activity)) {
            return false;
        }
        // Cleared only when it was set, so an opened screen holds back the ad on one return only;
        // the next resume shows it again.
        if (PreferenceManager.getBooleanData(activity, PreferenceKeys.SystemDialogOpened, false)) {
            PreferenceManager.saveData(activity, PreferenceKeys.SystemDialogOpened, false);
            return false;
        }
        return true;
    }

    /**
     * Loads the keyboard settings' mirrors in Utils from the preferences the app's screens save
     * them under (a setting never saved takes the default the settings screen shows), so the
     * keyboard and the settings screen start from the stored choice. Runs at the process's start,
     * after the splash's first-run setup and each time the keyboard opens.
     */
    public static void loadKeyboardSettings(Context context) {
        Utils.isVibrateOn = PreferenceManager.getBooleanData(context, "vibEnable", true);
        Utils.isSoundOn = PreferenceManager.getBooleanData(context, "soundEnable", true);
        Utils.isCapsOn = PreferenceManager.getBooleanData(context, "capsEnable", true);
        Utils.isPreviewEnabled = PreferenceManager.getBooleanData(context, "prevEnable", true);
        Utils.popupAnim = PreferenceManager.getBooleanData(context, "popupAnim", false);
        Utils.swipeEnable = PreferenceManager.getBooleanData(context, "swipeEnable", false);
        Utils.swipeColorCode = PreferenceManager.getIntData(context, "swipeColorCode", -1);
        Utils.isWordPrediction = PreferenceManager.getBooleanData(context, "isWordPrediction", true);
        Utils.SuggestionView = PreferenceManager.getBooleanData(context, "suggestionEnable", true);
        Utils.progress = PreferenceManager.getFloatData(context, "soundProgress", 10);
        Utils.mFxVolume = PreferenceManager.getFloatData(context, "soundLevel", 0.1f);
        Utils.selectedSountID = PreferenceManager.getIntData(context, "selectedSountID", -1);
    }

    public FirebaseAnalytics getAnalytics() {
        // Falls back to a fresh lookup if called before onCreate assigned the field.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return firebaseAnalytics;
    }

    /** Fetches remote config again; uses no Context of its own, so a fresh MainApp() may call it. */
    public void fireBaseConfigGet() {
        // The callback ignores the success flag and returns Kotlin's Unit because the lambda
        // implements a Kotlin function type; nothing here reacts to the fetch result.
        RcManager.getInstance().initialise(success -> kotlin.Unit.INSTANCE);
    }

    /**
     * The context argument is not used; every call after the first returns the same factory,
     * whatever context is passed.
     */
    public static ExternalDictionaryFactory getExternalDictionaryFactory(Context context) {
        if (externalDictionaryFactory == null) {
            externalDictionaryFactory = new ExternalDictionaryFactory();
        }
        return externalDictionaryFactory;
    }
}
