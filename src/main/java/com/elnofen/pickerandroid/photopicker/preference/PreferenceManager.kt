/*
 * Forwards each write with the same key and value; only Boolean writes exist here.
 */
package com.elnofen.pickerandroid.photopicker.preference

import android.content.Context

/** The picker's preference writes, into the app's one preferences file. */
object PreferenceManager {
    fun saveData(context: Context, key: String, value: Boolean) {
        com.example.base.preference.PreferenceManager.saveData(context, key, value)
    }
}
