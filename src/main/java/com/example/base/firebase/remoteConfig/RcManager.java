/*
 * Keeps one parsed model per remote config block, replacing each model whenever readModels runs
 * and keeping the previous one when a block is absent or bad. initialise is the only path that
 * reads remote values: it reads once right away and again after fetchAndActivate completes, so
 * callers see defaults or the last activated values first and fresh ones after onComplete. Each
 * getter hands out whichever model is current at the moment of the call, so code that keeps a
 * model keeps that snapshot.
 */
package com.example.base.firebase.remoteConfig;

import androidx.annotation.NonNull;

import com.example.base.R;
import com.example.base.firebase.remoteConfig.model.AdTypeManagerRcDataModel;
import com.example.base.firebase.remoteConfig.model.AppRedirectionManagerRcDataModel;
import com.example.base.firebase.remoteConfig.model.ConfigManagerRcDataModel;
import com.example.base.firebase.remoteConfig.model.CustomTabRedirectIntentRcDataModel;
import com.example.base.firebase.remoteConfig.model.EnableControlRcDataModel;
import com.example.base.firebase.remoteConfig.model.HomeAdMangerRcDataModel;
import com.example.base.firebase.remoteConfig.model.RecyclerNativeRcDataModel;
import com.example.base.firebase.remoteConfig.model.SplashRcDataModel;
import com.example.base.firebase.remoteConfig.model.ThemeDetailsManagerRcDataModel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's remote config: raw values by key and the JSON blocks read into their models. The
 * defaults come from res/xml/remote_config_defaults.xml. Until initialise has run, and after
 * clearRc, every model holds its own defaults; getString answers what remote config holds.
 * One shared instance: Java `RcManager.Companion.getInstance()`, Kotlin `RcManager.getInstance()`
 * or `RcManager.instance`. Written in Java so that Kotlin can read the models both as
 * getX() calls and as properties.
 */
public class RcManager {
    /**
     * Created when the class loads; its constructor sets every model to its defaults.
     */
    public static final RcManager instance = new RcManager();
    /**
     * Mimics a Kotlin companion object, so Java can call RcManager.Companion.getInstance() as it
     * would for the Kotlin singletons.
     */
    public static final Companion Companion = new Companion();

    /**
     * None of the models is ever null: clearRc fills them all and read never returns null.
     */
    private EnableControlRcDataModel enableControlRcDataModel;
    private AdTypeManagerRcDataModel adTypeManagerRcDataModel;
    private AppRedirectionManagerRcDataModel appRedirectionManagerRcDataModel;
    private ConfigManagerRcDataModel configManagerRcDataModel;
    private CustomTabRedirectIntentRcDataModel customTabRedirectIntentRcDataModel;
    private SplashRcDataModel splashRcDataModel;
    private HomeAdMangerRcDataModel homeAdMangerRcDataModel;
    private RecyclerNativeRcDataModel recyclerNativeRcDataModel;
    private ThemeDetailsManagerRcDataModel themeDetailsManagerRcDataModel;

    /**
     * Private, so instance is the only RcManager.
     */
    private RcManager() {
        clearRc();
    }

    public static RcManager getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public RcManager getInstance() {
            return instance;
        }
    }

    /**
     * Sets the defaults and reads the models from the active values at once, so a start that goes on
     * before the fetch ends uses them; then fetches and activates, reads the models again, and
     * reports whether the fetch succeeded.
     */
    public void initialise(@NonNull Function1<? super Boolean, Unit> onComplete) {
        // Uses the default FirebaseRemoteConfig, the same one getString reads.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        readModels();
        // The listener runs on success and failure alike; on failure readModels still reads
        // whatever is active, meaning values from an earlier activation or the defaults.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            readModels();
            // True when the fetch-and-activate task succeeded, even if no value changed.
            onComplete.invoke(task.isSuccessful());
        });
    }

    /** Drops what was read: every model goes back to its own defaults. */
    public void clearRc() {
        // Each model is a fresh object, so code that held an earlier model keeps its old values.
        enableControlRcDataModel = new EnableControlRcDataModel();
        adTypeManagerRcDataModel = new AdTypeManagerRcDataModel();
        appRedirectionManagerRcDataModel = new AppRedirectionManagerRcDataModel();
        configManagerRcDataModel = new ConfigManagerRcDataModel();
        customTabRedirectIntentRcDataModel = new CustomTabRedirectIntentRcDataModel();
        splashRcDataModel = new SplashRcDataModel();
        homeAdMangerRcDataModel = new HomeAdMangerRcDataModel();
        recyclerNativeRcDataModel = new RecyclerNativeRcDataModel();
        themeDetailsManagerRcDataModel = new ThemeDetailsManagerRcDataModel();
    }

    /**
     * Each model is read over the current one, so a missing block leaves the last good model in
     * place; the keys come from RcKeysKt.
     */
    private void readModels() {
        enableControlRcDataModel = read(RcKeysKt.enable_control, enableControlRcDataModel);
        adTypeManagerRcDataModel = read(RcKeysKt.ad_type_manager, adTypeManagerRcDataModel);
        appRedirectionManagerRcDataModel = read(RcKeysKt.photo_app_update_manager, appRedirectionManagerRcDataModel);
        configManagerRcDataModel = read(RcKeysKt.configuration_manager, configManagerRcDataModel);
        customTabRedirectIntentRcDataModel = read(RcKeysKt.custom_tab_redirect_intent, customTabRedirectIntentRcDataModel);
        splashRcDataModel = read(RcKeysKt.photo_splash_ad_manager, splashRcDataModel);
        homeAdMangerRcDataModel = read(RcKeysKt.home_ad_manager, homeAdMangerRcDataModel);
        recyclerNativeRcDataModel = read(RcKeysKt.recyclerview_ad_manager, recyclerNativeRcDataModel);
        themeDetailsManagerRcDataModel = read(RcKeysKt.theme_detail_manager, themeDetailsManagerRcDataModel);
    }

    /** The model from the JSON under key; an absent or unreadable value keeps the current one. */
    private <T> T read(String key, T current) {
        try {
            // The class to parse into is taken from current, which is why read needs a non-null
            // current.
            T model = new Gson().fromJson(getString(key), (Class<T>) current.getClass());
            return model != null ? model : current;
        } catch (RuntimeException e) {
            return current;
        }
    }

    /** The value under key, "" when there is none. */
    @NonNull
    public String getString(@NonNull String key) {
        // Reads the active value at call time, not a copy made by readModels.
        return FirebaseRemoteConfig.getInstance().getString(key);
    }

    @NonNull
    public EnableControlRcDataModel getEnableControlRcDataModel() {
        return enableControlRcDataModel;
    }

    @NonNull
    public AdTypeManagerRcDataModel getAdTypeManagerRcDataModel() {
        return adTypeManagerRcDataModel;
    }

    @NonNull
    public AppRedirectionManagerRcDataModel getAppRedirectionManagerRcDataModel() {
        return appRedirectionManagerRcDataModel;
    }

    @NonNull
    public ConfigManagerRcDataModel getConfigManagerRcDataModel() {
        return configManagerRcDataModel;
    }

    @NonNull
    public CustomTabRedirectIntentRcDataModel getCustomTabRedirectIntentRcDataModel() {
        return customTabRedirectIntentRcDataModel;
    }

    @NonNull
    public SplashRcDataModel getSplashRcDataModel() {
        return splashRcDataModel;
    }

    @NonNull
    public HomeAdMangerRcDataModel getHomeAdMangerRcDataModel() {
        return homeAdMangerRcDataModel;
    }

    @NonNull
    public RecyclerNativeRcDataModel getRecyclerNativeRcDataModel() {
        return recyclerNativeRcDataModel;
    }

    @NonNull
    public ThemeDetailsManagerRcDataModel getThemeDetailsManagerRcDataModel() {
        return themeDetailsManagerRcDataModel;
    }
}
