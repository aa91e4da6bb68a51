package my.photo.picture.keyboard.app.keyboard.theme.main;

import android.content.Context;

import com.example.admob.adLoader.OpenAdApplication;
import com.example.base.BaseModuleBuilder;
import com.example.base.firebase.remoteConfig.RcManager;
import com.example.base.preference.PreferenceManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.analytics.FirebaseAnalytics;

import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.ExternalDictionaryFactory;
import my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker.InternetAvailabilityChecker;
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.Utils;

/**
 * The Application (manifest android:name): the app-open ad base, the shared analytics instance,
 * remote config and the keyboard's dictionaries. onCreate starts what the screens take as started:
 * the base module's context, the internet checker and Fresco (SimpleDraweeView).
 */
public class MainApp extends OpenAdApplication {

    private static MainApp instance;
    private static ExternalDictionaryFactory externalDictionaryFactory;
    /** Whether the remote-config loaded / not-loaded event has been logged since the last clear. */
    public static boolean isRcEventSent = false;

    public static MainApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        BaseModuleBuilder.with().setBaseContext(getApplicationContext());
        super.onCreate();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        InternetAvailabilityChecker.init(this);
        Fresco.initialize(this);
        loadKeyboardSettings(this);
    }

    /**
     * Loads the keyboard settings' mirrors in Utils from the preferences the settings screens save
     * them under (a setting never saved keeps its Utils default), so the keyboard and the settings
     * screen start from the stored choice.
     */
    public static void loadKeyboardSettings(Context context) {
        Utils.isVibrateOn = PreferenceManager.getBooleanData(context, "vibEnable", Utils.isVibrateOn);
        Utils.isSoundOn = PreferenceManager.getBooleanData(context, "soundEnable", Utils.isSoundOn);
        Utils.isCapsOn = PreferenceManager.getBooleanData(context, "capsEnable", Utils.isCapsOn);
        Utils.isPreviewEnabled = PreferenceManager.getBooleanData(context, "prevEnable", Utils.isPreviewEnabled);
        Utils.popupAnim = PreferenceManager.getBooleanData(context, "popupAnim", Utils.popupAnim);
        Utils.swipeEnable = PreferenceManager.getBooleanData(context, "swipeEnable", Utils.swipeEnable);
        Utils.swipeColorCode = PreferenceManager.getIntData(context, "swipeColorCode", Utils.swipeColorCode);
        Utils.isWordPrediction = PreferenceManager.getBooleanData(context, "isWordPrediction", Utils.isWordPrediction);
        Utils.SuggestionView = PreferenceManager.getBooleanData(context, "suggestionEnable", Utils.SuggestionView);
        Utils.progress = PreferenceManager.getFloatData(context, "soundProgress", Utils.progress);
        Utils.mFxVolume = PreferenceManager.getFloatData(context, "soundLevel", Utils.mFxVolume);
        Utils.selectedSountID = PreferenceManager.getIntData(context, "selectedSountID", Utils.selectedSountID);
    }

    public FirebaseAnalytics getAnalytics() {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return firebaseAnalytics;
    }

    /** Fetches remote config again; uses no Context of its own, so a fresh MainApp() may call it. */
    public void fireBaseConfigGet() {
        RcManager.getInstance().initialise(success -> kotlin.Unit.INSTANCE);
    }

    public static ExternalDictionaryFactory getExternalDictionaryFactory(Context context) {
        if (externalDictionaryFactory == null) {
            externalDictionaryFactory = new ExternalDictionaryFactory();
        }
        return externalDictionaryFactory;
    }
}
