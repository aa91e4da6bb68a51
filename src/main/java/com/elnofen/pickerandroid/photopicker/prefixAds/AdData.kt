/*
 * The storage check counts free bytes as block size times available blocks in whatever directory
 * the app_root_path preference names, and answers false before measuring if that directory is not
 * there.
 */
package com.elnofen.pickerandroid.photopicker.prefixAds

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.StatFs
import com.example.base.preference.PreferenceManager
import java.io.File
import my.photo.picture.keyboard.app.keyboard.theme.main.utility.isNetworkConnected

/** The picker's device checks: orientation, network, free storage. */
object AdData {
    /** Free megabytes a chosen background needs. */
    const val thresholdInMegabytes = 100L

    /** The picker screens are portrait. */
    fun screenOrientation(activity: Activity) {
        try {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) {
            // Android 8.0 refuses a fixed orientation for translucent activities
        }
    }

    fun isNetworkAvailable(context: Context): Boolean = context.isNetworkConnected()

    /** Whether more than megabytes MB are free where the app stores its files (pref app_root_path). */
    fun isStorageSpaceAvailable(context: Context, megabytes: Long): Boolean {
        val root = File(PreferenceManager.getStringData(context, "app_root_path", ""))
        // A missing directory answers false rather than letting StatFs fail on it.
        if (!root.exists()) return false
        val stat = StatFs(root.path)
        // The comparison is strictly greater: 4096-byte blocks with 51,200 available make
        // 209,715,200 bytes, which is 200 MB and true for a limit of 100, while exactly 100 MB
        // gives false.
        return stat.blockSizeLong * stat.availableBlocksLong / 1048576 > megabytes
    }
}
