// Stand-in for Firebase Remote Config (firebase-config, not served): there is no config server
// here, so a fetch brings nothing new and the values are the defaults set from the app's xml.
package com.google.firebase.remoteconfig;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static FirebaseRemoteConfig instance;
    private final Context context;
    private volatile Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    @NonNull
    public Task<Void> setDefaultsAsync(int resourceId) {
        // The XML is parsed on the calling thread before the task is returned, unlike the library,
        // which loads defaults in the background.
        defaults = DefaultsXmlParser.getDefaultsFromXml(context, resourceId);
        return Tasks.forResult(null);
    }

    /** Completes at once; no newer values exist than the active ones, so the result is false. */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }
}
