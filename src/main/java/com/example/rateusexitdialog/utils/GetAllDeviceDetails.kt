/*
 * Builds a plain-text device and app report for a rate-us or exit dialog. getAllDeviceInfo joins
 * one labelled line per Device value, and getDeviceInfo picks the helper for each one. The helpers
 * cover model naming, tablet detection, root detection, app version and locale, and they read
 * Build constants, display metrics and the file system directly. Most helpers catch failures and
 * return a fallback value rather than throw.
 */
package com.example.rateusexitdialog.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import com.example.rateusexitdialog.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import java.util.Locale
import java.util.TimeZone
import kotlin.math.pow
import kotlin.math.sqrt

var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

var api_access_key = "api_access_key"

/**
 * Starts a real process for the command and reports true whenever exec throws nothing. The
 * command's output and exit code are never read.
 */
fun canExecuteCommand(command: String): Boolean = try {
    Runtime.getRuntime().exec(command)
    true
} catch (e: Exception) {
    false
}

fun capitalizeFirst(str: String?): String {
    if (str.isNullOrEmpty()) return ""
    // Only the first character changes: "samsung" becomes "Samsung", and "Pixel" is returned as
    // is.
    return if (!str.first().isUpperCase()) str.first().uppercaseChar() + str.substring(1) else str
}

fun existsInSystemPaths(binaryName: String): Boolean {
    val systemPaths = arrayOf(
        "/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
        "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"
    )
    // True if the binary exists as a file in any one of the listed directories.
    return systemPaths.any { File(it + binaryName).exists() }
}

fun getAppVersionName(context: Context): String = try {
    val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    pInfo.versionName
} catch (e: PackageManager.NameNotFoundException) {
    // If the package lookup fails, the result is a single space rather than an empty string.
    e.printStackTrace()
    " "
}
fun getDeviceModelName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // The startsWith check is case-sensitive. Model "Pixel 7" with maker "Google" gives "Google
    // Pixel 7", while model "Google Pixel" is only capitalized.
    return if (model.startsWith(manufacturer)) {
        capitalizeFirst(model)
    } else {
        "${capitalizeFirst(manufacturer)} $model"
    }
}

fun isTabletByDiagonal(context: Context): Boolean = try {
    val metrics = context.resources.displayMetrics
    // Dividing pixels by dpi gives inches. 1200/240 = 5 and 1920/240 = 8 give sqrt(25 + 64) ≈
    // 9.43, which passes the 7-inch limit.
    val widthInches = metrics.widthPixels / metrics.xdpi
    val diagonalInches = sqrt(
        (widthInches * widthInches).toDouble() +
                ((metrics.heightPixels / metrics.ydpi).toDouble()).pow(2)
    )
    diagonalInches >= 7.0
} catch (e: Exception) {
    false
}

fun isDeviceRooted(): Boolean {
    // Checks run in order and stop at the first hit. The su test needs exec to succeed and also a
    // su file in a known path.
    if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true
    if (try { File("/system/app/Superuser.apk").exists() } catch (e: Exception) { false }) return true
    return canExecuteCommand("su") && existsInSystemPaths("su")
}

/**
 * Both LARGE and XLARGE screen sizes count as tablets.
 */
fun isTabletByLayout(context: Context): Boolean =
    (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

fun getAllDeviceInfo(context: Context): String {
    val deviceInfo = "\nDevice: ${getDeviceInfo(context, Device.DEVICE_SYSTEM_VERSION)}"
    val sdkVersion = "\nSDK Version: ${Build.VERSION.SDK_INT}"
    val androidVersion = "\n${getDeviceInfo(context, Device.DEVICE_VERSION)}"
    // This line ends with a newline, so the app-version line that follows has none in front.
    val appName = "\nApp Name:  ${getDeviceInfo(context, Device.APP_NAME)}\n"
    val appVersion = "App Version: ${getAppVersionName(context)}"
    val deviceLanguage = "\nLanguage: ${getDeviceInfo(context, Device.DEVICE_LANGUAGE)}"
    val deviceTimeZone = "\nTimeZone: ${getDeviceInfo(context, Device.DEVICE_TIME_ZONE)}"
    val deviceType = "\nDevice Type: ${getDeviceInfo(context, Device.DEVICE_TYPE)}"
    val roots = "\n${getDeviceInfo(context, Device.DEVICE_ROOTED_OR_NOT)}"
    return "*** BASIC-INFO ***$deviceInfo$sdkVersion$androidVersion$appName$appVersion$deviceLanguage$deviceTimeZone$deviceType$roots"
}


fun getApiKey(): String {
    if ((remoteConfig.getString(api_access_key)) != "")
        api_access_key = remoteConfig.getString(api_access_key)

    return ""
}

/**
 * An exception in any branch is printed and leaves the result empty.
 */
fun getDeviceInfo(context: Context, device: Device): String {
    var str = ""
    try {
        when (device) {
            Device.DEVICE_LANGUAGE -> str = Locale.getDefault().country + " " +
                    Locale.getDefault().displayLanguage
            Device.DEVICE_TIME_ZONE -> {
                val tz = TimeZone.getDefault()
                str = tz.id
            }
            Device.DEVICE_SYSTEM_VERSION -> str = getDeviceModelName()
            Device.APP_NAME -> str = context.resources.getString(R.string.app_name)
            Device.DEVICE_VERSION -> str = "Android: ${Build.VERSION.RELEASE}"
            Device.DEVICE_ROOTED_OR_NOT -> str = "Rooted: ${if (isDeviceRooted()) "Rooted" else "Not Rooted"}"
            // Reports "Tablet" only when the screen-size class and the measured diagonal both
            // agree.
            Device.DEVICE_TYPE -> str = if (isTabletByLayout(context) && (isTabletByDiagonal(context))) {
                "Tablet"
            } else {
                "Mobile"
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return str
}
