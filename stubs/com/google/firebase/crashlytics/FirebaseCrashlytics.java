// Stand-in for Firebase Crashlytics (firebase-crashlytics): no crash backend here, so custom keys
// and log lines are kept in memory (and written to the log) for the next report that never leaves.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<String> logs = new ArrayList<>();

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void setCustomKey(@NonNull String key, @NonNull String value) {
        customKeys.put(key, value);
    }

    public synchronized void log(@NonNull String message) {
        Log.d("FirebaseCrashlytics", message);
        logs.add(message);
    }

    @NonNull
    public synchronized Map<String, String> getCustomKeys() {
        return new LinkedHashMap<>(customKeys);
    }

    @NonNull
    public synchronized List<String> getLogs() {
        return new ArrayList<>(logs);
    }
}
