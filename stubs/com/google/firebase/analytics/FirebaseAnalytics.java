// Stand-in for Firebase Analytics (firebase-analytics): there is no Analytics backend here, so each
// logged event is written to the log and kept, with its parameters, in the order it was logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        Log.d("FA", "Logging event: " + name + ", " + params);
        synchronized (events) {
            events.add(Pair.create(name, params == null ? new Bundle() : new Bundle(params)));
        }
    }

    /** The events logged so far, oldest first (name, parameters). */
    @NonNull
    public List<Pair<String, Bundle>> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
