/*
 * Gives context-free string reads and writes over THEME_PREFS, resolving the file again on every
 * call.
 */
package com.example.base.utils

import android.content.Context
import com.example.base.BaseModuleBuilder
import com.example.base.preference.PreferenceKeys

/**
 * String values in the app's THEME_PREFS file, for callers without a context: it uses the
 * context given to BaseModuleBuilder.
 */
object SharedPrefHelper {
    /**
     * This is a getter, not a stored value, so the context is fetched on each access; when
     * baseContext is null the !! throws NullPointerException.
     */
    private val prefs
        get() = BaseModuleBuilder.with().baseContext!!
            .getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE)

    /** A missing key reads as [default]. */
    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun save(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
