/*
 * Records crash-report context as Firebase Crashlytics custom keys through a shared instance.
 * Every log method writes through addCustomKeyValue, which swallows Crashlytics errors, and cleans
 * its values with checkStringValue so blank or "null" text becomes a default.
 */
package com.example.base.firebase.crashLogs

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

class FirebaseCrashManager {
    companion object {
        @Volatile
        private var sharedInstance: FirebaseCrashManager? = null

        fun getInstance(): FirebaseCrashManager {
            if (sharedInstance == null) {
                sharedInstance = FirebaseCrashManager()
            }
            return sharedInstance!!
        }
    }

    fun addCustomKeyValue(key: String, value: String) {
        try {
            FirebaseCrashlytics.getInstance().setCustomKey(key, value)
        } catch (e: Exception) {
        }
    }


    fun checkStringValue(string: String?, default: String = ""): String {
        // Rejects null, empty, and any text that trims to "null" in any case, so " NULL " returns
        // the default. Accepted strings come back untrimmed.
        return if (!string.isNullOrEmpty() && string.trim().lowercase() != "null")
            string else default
    }

    fun logDefaultEvents(context: Context, eventName: String, isPortrait: Boolean) {
        val orientation = if (isPortrait) "Portrait" else "Landscape"
        try {
            addCustomKeyValue("orientation", orientation)
            // getRamData is called once per key, so total and free RAM come from two separate
            // memory queries.
            addCustomKeyValue("total_ram", checkStringValue(context.getRamData().first))
            addCustomKeyValue("free_ram", checkStringValue(context.getRamData().second))
            addCustomKeyValue("app_acquired_ram", checkStringValue(context.getAppMemoryUsage()))
            addCustomKeyValue("free_disk", checkStringValue(getAvailableStorageSpace()))
            addCustomKeyValue("time", checkStringValue(getCurrentFormattedDate()))
            addCustomKeyValue("last_click_event", checkStringValue(eventName))

        } catch (e: Exception) {
            // Only failures thrown by the metric helpers reach this catch, because
            // addCustomKeyValue already absorbs Crashlytics errors. Keys set before the failure
            // stay set.
            Log.e("Exception", "logDefaultEvents: ${e.message}")
        }
    }

    fun logInternetOnOffEvents(isInternetAvailable: Boolean) {
        try {
            val status = if (isInternetAvailable) "true" else "false"
            addCustomKeyValue("is_internet_available", status)
        } catch (_: Exception) {
        }
    }

    fun logRedirectionEvents(context: Context, url: String) {
        try {
            val jsonObject = JSONObject().apply {
                put("url", checkStringValue(url))
                put("time", checkStringValue(getCurrentFormattedDate()))
            }
            // The key holds JSON object text shaped like {"url":...,"time":...}. Setting the same
            // key again replaces the previous redirection.
            addCustomKeyValue("redirection", checkStringValue(jsonObject.toString()))
        } catch (_: Exception) {
        }
    }
}
