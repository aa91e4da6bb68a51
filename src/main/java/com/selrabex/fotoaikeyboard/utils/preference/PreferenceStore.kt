/*
 * Wraps one SharedPreferences file in typed Value handles, each bound to one key with a read
 * lambda and a write lambda for its type. create opens the file and the constructor builds the
 * four handles. Nothing is cached, so each get reads the file's current value.
 */
package com.selrabex.fotoaikeyboard.utils.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's usage counters, kept in their own preferences file: the day the app was last opened
 * (dd-MM-yyyy), how many different days it was opened, the time of the last session and the
 * session count. Each value is read with get(default) and written with put(value).
 */
class PreferenceStore private constructor(prefs: SharedPreferences) {

    /**
     * getString may return null, so ?: d turns that into the default.
     */
    val appInstallDate: Value<String>? = Value(prefs, "appInstallDate", { k, d -> getString(k, d) ?: d }, { k, v -> putString(k, v) })
    val appOpenDayCount: Value<Int>? = Value(prefs, "appOpenDayCount", { k, d -> getInt(k, d) }, { k, v -> putInt(k, v) })
    val currentDateTime: Value<Long>? = Value(prefs, "currentDateTime", { k, d -> getLong(k, d) }, { k, v -> putLong(k, v) })
    val sessionCount: Value<Long>? = Value(prefs, "sessionCount", { k, d -> getLong(k, d) }, { k, v -> putLong(k, v) })

    /**
     * read and write are extension lambdas, so supporting another type only needs its getX and
     * putX passed in.
     */
    class Value<T>(
        private val prefs: SharedPreferences,
        private val key: String,
        private val read: SharedPreferences.(String, T) -> T,
        private val write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
    ) {
        fun get(default: T): T = prefs.read(key, default)

        // apply() makes the value visible to get at once and saves it to disk later.
        fun put(value: T) = prefs.edit().write(key, value).apply()
    }

    companion object {
        private const val FILE_NAME = "preference_store"

        @JvmStatic
        fun create(context: Context) =
            PreferenceStore(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))
    }
}
