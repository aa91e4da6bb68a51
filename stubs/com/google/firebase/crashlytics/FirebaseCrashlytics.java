// Stand-in for Firebase Crashlytics (firebase-crashlytics): no crash backend here, so custom keys
// are written to the log, and log lines are also kept in memory for the next report that never leaves.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private final List<String> logs = new ArrayList<>();

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void setCustomKey(@NonNull String key, @NonNull String value) {
        Log.d("FirebaseCrashlytics", key + " = " + value);
    }

    public synchronized void log(@NonNull String message) {
        Log.d("FirebaseCrashlytics", message);
        logs.add(message);
    }

    @NonNull
    public synchronized List<String> getLogs() {
        return new ArrayList<>(logs);
    }
}
