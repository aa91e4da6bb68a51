/*
 * Writes to logcat through android.util.Log. Each one-argument form passes TAG to its two-argument
 * form, so the only difference between them is the tag.
 */
package com.example.base.utils

import android.util.Log

/** Debug, error and warning lines under the tag "Logger" or a given one. */
object Logger {
    private const val TAG = "Logger"

    fun d(message: String) = d(TAG, message)
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun e(message: String) = e(TAG, message)
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun w(message: String) = w(TAG, message)
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }
}
