package my.photo.picture.keyboard.app.keyboard.theme.main;

import android.content.Context;

import com.example.admob.adLoader.OpenAdApplication;
import com.example.base.BaseModuleBuilder;
import com.example.base.firebase.remoteConfig.RcManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.analytics.FirebaseAnalytics;

import my.photo.picture.keyboard.app.keyboard.theme.dictionaries.ExternalDictionaryFactory;
import my.photo.picture.keyboard.app.keyboard.theme.main.internetavailabilitychecker.InternetAvailabilityChecker;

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
