/*
 * Standalone Context and Activity helpers for intents, running-service and task checks, unit
 * conversion, network type, install source, storage, and a preference flag for rating. The only
 * shared state is the lazily created defaultRandom and the rating preference key, which the getter
 * and setter both use. Each helper reads system services on every call.
 */
package com.example.base.utils.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.example.base.R
import com.example.base.preference.PreferenceManager
import java.util.Calendar
import kotlin.random.Random

/**
 * Holds Random.Default and is shared by randomNextInt and getCommonRandom.
 */
private val defaultRandom by lazy { Random.Default }

/**
 * The reified T supplies the target class from the type argument, and block then fills in extras
 * or flags.
 */
inline fun <reified T> Context.buildIntent(block: Intent.() -> Unit = {}) = Intent(this, T::class.java).apply(block)

/**
 * Matches running services by fully qualified class name. A missing ActivityManager or any
 * exception yields false.
 */
inline fun <reified T: Service> Context.checkServiceRunning(): Boolean =
    try {
        (getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.getRunningServices(Int.MAX_VALUE)
            ?.any { service -> T::class.java.name == service.service.className }
            ?: false
    } catch (e: Exception) {
        false
    }


fun Context.displayMetrics(): DisplayMetrics = resources.displayMetrics

/**
 * The result is a Float, and the added 0.5f rounds when the caller truncates it. For example,
 * density 2.0 and dp 10 give 20.5f, which truncates to 20.
 */
fun Context.dpToPx(dp: Int) = resources.displayMetrics.density * dp + 0.5f

/**
 * field is a Calendar field constant. For example, Calendar.DAY_OF_MONTH with 7 gives the current
 * time plus seven days in epoch milliseconds. Any failure returns 0.
 */
fun generateExpiryTime(field: Int, amount: Int): Long {
    return try {
        Calendar.getInstance().apply {
            add(field, amount)
        }.timeInMillis
    } catch (e: Exception) {
        0
    }
}


val availableInternalMemorySize: Int
    get() {
        val stat = StatFs(Environment.getDataDirectory().path)
        // Block size times free blocks divided by 1048576 gives mebibytes, truncated to Int. The
        // value is recomputed on every read.
        return (stat.blockSizeLong * stat.availableBlocksLong / 1048576).toInt()
    }


fun Int?.randomNextInt(): Int {
    return this.let {
        // A null or non-positive receiver becomes 1, so nextInt(1) always returns 0. Otherwise the
        // bound is exclusive, so 5 yields 0 to 4.
        defaultRandom.nextInt(if (it == null || it <= 0) 1 else it)
    }
}

fun getCommonRandom() = defaultRandom

/**
 * Returns null when the service cannot be obtained.
 */
val Context.inputMethodManager: InputMethodManager?
    get() = ContextCompat.getSystemService(
        this,
        InputMethodManager::class.java
    )


@SuppressLint("HardwareIds")
fun Context.getSettingId(): String {
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
}

fun getStatusBarHeight(context: Context): Int {
    var result = 0
    val resourceId: Int =
        context.resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the framework dimen is not found, so the height stays 0.
    if (resourceId > 0) {
        result = context.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun Activity.isActivityOnStack(activityClass: Class<*>): Boolean {
    try {
        val activityManager = (this
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val runningTaskInfos = activityManager
            .getRunningTasks(Int.MAX_VALUE)
        if (runningTaskInfos != null) {
            for (activityManager1 in runningTaskInfos) {
                // Only the root activity of each task is compared, case-insensitively, so an
                // activity above the root is not matched. Any exception yields false.
                activityManager1.baseActivity?.className?.let { runningActivity ->
                    if (runningActivity.equals(activityClass.name, true)) return true
                }
            }
        }
    } catch (_: Exception) {}
    return false
}

val Activity.isActivityValid get() = isFinishing.not() && isDestroyed.not()

/**
 * The two Activity branches report isDestroyed. An Application, any other Context, and null all
 * count as destroyed.
 */
fun Context?.isContextDestroy() = when (this) {
    is FragmentActivity -> isDestroyed
    is Application -> true
    is Activity -> isDestroyed
    else -> true
}

@RequiresApi(Build.VERSION_CODES.M)
fun Context.isNetworkConnected(): Boolean {
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).apply {
        // Returns false when there is no active network or when its capabilities are missing. A
        // network with none of the three listed transports also yields false.
        val network = activeNetwork ?: return false
        getNetworkCapabilities(network)?.let { activeNetwork ->
            return (
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
        }
    }
    return false
}
@RequiresApi(Build.VERSION_CODES.M)
fun Context.isNetworkConnectedString(): String {
    return (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
        val network = activeNetwork ?: return "None"
        // Wifi is tested first, so a network with several transports reports the first match.
        getNetworkCapabilities(network)?.run {
            when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"

                else -> "None"
            }
        } ?: "None"
    }
}

/**
 * Below API 33 the runtime permission does not exist, so notifications are treated as allowed.
 */
fun Context.isNotificationPermissionEnabled() =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

fun Context.isPlayStoreInstalled(): Boolean {
    val installer =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the installer name comes from getInstallSourceInfo, and on older
            // versions from getInstallerPackageName. The result is true only for the two listed
            // installer packages.
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            packageManager.getInstallerPackageName(packageName)
        }
    return installer != null &&
            mutableListOf("com.android.vending", "com.google.android.feedback")
                .contains(installer)
}

fun Context.isPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Reads the same key that setUserRatedOnGooglePlay writes and defaults to false.
 */
fun Context.isUserRatedOnGooglePlay() =
    PreferenceManager.getBooleanData(
        this,
        getString(R.string.pref_key_is_user_rated_on_google_play),
        false
    )

/**
 * Divides by density without the 0.5f offset that dpToPx adds.
 */
fun Context.pxToDp(px: Float) = px / resources.displayMetrics.density

fun Context.setUserRatedOnGooglePlay(value: Boolean) =
    PreferenceManager.saveData(
        this,
        getString(R.string.pref_key_is_user_rated_on_google_play),
        value
    )

fun Context.spToPx(sp: Float): Float {
    val displayMetrics = resources.displayMetrics
    // COMPLEX_UNIT_SP scales with the user's font size setting as well as the screen density.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics)
}
