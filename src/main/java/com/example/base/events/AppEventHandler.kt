/*
 * All three logging methods follow the same rule: a null or empty event name logs nothing.
 */
package com.example.base.events

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Sends the app's events to Firebase Analytics, and when asked also as a Crashlytics log line.
 * One shared instance: `AppEventHandler.getInstance()` or `AppEventHandler.instance`.
 */
class AppEventHandler private constructor() {

    /**
     * Looked up on every use from the default FirebaseApp, so Firebase must be initialised before
     * the first log call.
     */
    private val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)

    /** Logs [eventName] with the single parameter [key] = [value]. */
    fun logFirebaseEventsMessages(eventName: String?, key: String?, value: String?, logEvent: Boolean, logCrash: Boolean) {
        if (eventName.isNullOrEmpty()) return
        // A null key gives an event with no parameters; a null value is stored as a null string
        // under key.
        if (logEvent) analytics.logEvent(eventName, Bundle().apply { if (key != null) putString(key, value) })
        if (logCrash) FirebaseCrashlytics.getInstance().log("$eventName: $key=$value")
    }

    fun logFirebaseEventsBundleMessages(eventName: String?, bundle: Bundle?) {
        if (eventName.isNullOrEmpty()) return
        // The bundle goes to Analytics as given, null included.
        analytics.logEvent(eventName, bundle)
    }

    /** Logs [eventName] with [bundle] plus the screen it came from as "screen_name". */
    @JvmOverloads
    fun logFirebaseEventsMessagesNewModel(screenName: String?, eventName: String?, bundle: Bundle? = Bundle(), logCrash: Boolean = false) {
        if (eventName.isNullOrEmpty()) return
        // A copy, so the caller's bundle is left unchanged; a screen_name already in it is
        // replaced.
        val params = Bundle(bundle ?: Bundle()).apply { putString("screen_name", screenName) }
        analytics.logEvent(eventName, params)
        if (logCrash) FirebaseCrashlytics.getInstance().log("$screenName: $eventName")
    }

    companion object {
        private val shared = AppEventHandler()

        fun getInstance(): AppEventHandler = shared

        val instance: AppEventHandler
            /**
             * Named sharedInstance for Java callers, since a plain getter would clash with
             * getInstance().
             */
            @JvmName("sharedInstance") get() = shared
    }
}
