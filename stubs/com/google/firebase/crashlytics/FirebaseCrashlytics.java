// Stand-in for Firebase Crashlytics (firebase-crashlytics): no crash backend here, so custom keys
// and log lines are written to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public synchronized void setCustomKey(@NonNull String key, @NonNull String value) {
        Log.d("FirebaseCrashlytics", key + " = " + value);
    }

    public synchronized void log(@NonNull String message) {
        Log.d("FirebaseCrashlytics", message);
    }
}
