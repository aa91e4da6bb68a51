package com.example.base.utils.extensions

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import androidx.core.content.ContextCompat
import com.example.base.R
import com.example.base.utils.SharedPrefHelper
import com.selrabex.commondata.utils.checkStringValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each flag is read once when this file is first used; the SDK level cannot change while the
 * process runs.
 */
internal val sdkAtLeast26 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

internal val sdkAtLeast27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1

internal val sdkAtLeast28 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

internal val sdkAtLeast29 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

internal val sdkAtLeast30 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

internal val sdkAtLeast31 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

internal val sdkAtLeast32 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2

internal val sdkAtLeast33 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

internal val sdkAtLeast34 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

fun isAndroid8Plus(): Boolean = sdkAtLeast26

fun isAndroid8_1Plus(): Boolean = sdkAtLeast27

fun isAndroid9Plus(): Boolean = sdkAtLeast28

fun isAndroid10Plus(): Boolean = sdkAtLeast29

fun isAndroid11Plus(): Boolean = sdkAtLeast30

fun isAndroid12Plus(): Boolean = sdkAtLeast31

fun isAndroid12_v2Plus(): Boolean = sdkAtLeast32

fun isAndroid13Plus(): Boolean = sdkAtLeast33

fun isAndroid14Plus(): Boolean = sdkAtLeast34

/**
 * Get the ActivityManager instance
 * @param context The context to use
 * @return The ActivityManager instance or null if context is null
 */
fun getActivityManager(context: Context?): ActivityManager? {
    // A null context gives null here, and every caller treats that as "no data".
    return context?.let {
        ContextCompat.getSystemService(it, ActivityManager::class.java)
    }
}

/**
 * Format memory size in bytes to a human-readable string
 * @param memoryInBytes Memory size in bytes
 * @return Formatted memory size string ("<GB>.<remaining MB> GB", "<GB> GB" or "<MB> MB")
 */
fun formatMemorySize(memoryInBytes: Long): String {
    // Integer division throughout: anything under 1 MB reports "0 MB".
    val memoryInMB = memoryInBytes / (1024 * 1024) // Convert to MB
    val gbDivisor: Long = 1024
    
    val totalGB = memoryInMB / gbDivisor
    val remainingMB = memoryInMB % gbDivisor

    return when {
        // The MB remainder is written after the dot as is. For example, 1536 MB gives "1.512 GB"
        // and 5120 MB gives "5 GB".
        totalGB > 0 && remainingMB > 0 -> "$totalGB.$remainingMB GB"
        totalGB > 0 -> "$totalGB GB"
        else -> "$remainingMB MB"
    }
}

/**
 * Check if the device is capable of running certain features
 * Uses SharedPreferences to cache the result for subsequent checks
 * @param context The context to use
 * @return Boolean indicating if the device is capable
 */
fun isDeviceCapable(context: Context?): Boolean {
    try {
        return context?.let {
            // Check if we've already determined device capability
            if (SharedPrefHelper.get(context.getString(R.string.pref_key_device_capable), "").checkStringValue()) {
                return SharedPrefHelper.get(context.getString(R.string.pref_key_device_capable), "").toBoolean()
            }

            // Determine device capability based on RAM
            val mInfo = ActivityManager.MemoryInfo()
            // If no ActivityManager is available this returns false without caching, so the next
            // call tries again.
            getActivityManager(context)?.getMemoryInfo(mInfo) ?: return false

            // Calculate total RAM in GB
            val totalMemoryMB = mInfo.totalMem / (1024 * 1024)
            // Truncating to GB and then adding 1 means any device with at least 2048 MB passes the
            // > 2 check. For example, 2048 MB gives 2 + 1 = 3, while 1945 MB gives 1 + 1 = 2 and
            // fails.
            val totalMemoryGB = totalMemoryMB / 1024 + 1L

            // Devices with at least 2 GB of RAM are considered capable
            val capable = totalMemoryGB > 2

            // Cache the result for future checks
            SharedPrefHelper.save(
                context.getString(R.string.pref_key_device_capable),
                capable.toString()
            )

            capable
        } ?: false
    } catch (e: Exception) {
        // Any failure, including a preference error, reports "not capable" and caches nothing.
        return false
    }
}

/**
 * Get the app's memory usage
 * @param context The context to use
 * @return Formatted memory usage string
 */
fun getApplicationMemoryUses(context: Context?): String {
    return context?.let { ctx ->
        // Get the running process info
        val processInfo = getActivityManager(ctx)?.runningAppProcesses?.firstOrNull {
            // Only the process named after the package counts; with no match this returns an empty
            // string.
            it.processName == ctx.packageName
        } ?: return ""

        // Get memory info for this process
        val debugMemoryInfo = getActivityManager(ctx)
            ?.getProcessMemoryInfo(intArrayOf(processInfo.pid))
            ?.get(0) ?: return ""

        // Calculate total memory in bytes
        val totalMemoryBytes = debugMemoryInfo.totalPss * 1024L

        // Format memory size
        formatMemorySize(totalMemoryBytes)
    } ?: ""
}

/**
 * Get formatted current date and time
 * @param format The date format pattern
 * @return Formatted date string
 */
fun getCurrentDateInFormat(format: String = "dd MMM yyyy, HH:mm:ss"): String {
    // A new formatter per call, because SimpleDateFormat keeps mutable state. An invalid pattern
    // throws IllegalArgumentException.
    val formatter = SimpleDateFormat(format, Locale.getDefault())
    return formatter.format(Date())
}

/**
 * Get available storage on the device
 * @param context The context to use
 * @return Formatted available storage string
 */
fun getDeviceAvailableStorage(context: Context?): String {
    if (context == null) return ""

    // Measures the data partition; availableBytes counts only space usable by applications.
    val statFs = StatFs(Environment.getDataDirectory().path)
    val availableBytes = statFs.availableBytes
    return formatMemorySize(availableBytes)
}

/**
 * Get device RAM information
 * @param context The context to use
 * @return Pair of (total RAM, available RAM) formatted strings
 */
fun getDeviceRAM(context: Context?): Pair<String, String> {
    if (context == null) return Pair("", "")

    val mInfo = ActivityManager.MemoryInfo()
    // An empty pair means either no context or no ActivityManager.
    val mActivityManager = getActivityManager(context) ?: return Pair("", "")
    mActivityManager.getMemoryInfo(mInfo)

    val totalRAM = mInfo.totalMem
    val availableRAM = mInfo.availMem

    return Pair(
        formatMemorySize(totalRAM),
        formatMemorySize(availableRAM)
    )
}

/**
 * Check if device supports lens effects
 * @param context The context to use
 * @return Boolean indicating if lens effects are supported
 */
fun isLensEffectCapable(context: Context?): Boolean {
    return isDeviceCapable(context)
}

/**
 * Check if device supports sound features
 * @param context The context to use
 * @return Boolean indicating if sound features are supported
 */
fun isSoundCapable(context: Context?): Boolean {
    return isDeviceCapable(context)
}

/**
 * Check if device supports suggestion features
 * @param context The context to use
 * @return Boolean indicating if suggestion features are supported
 */
fun isSuggestionCapable(context: Context?): Boolean {
    // Besides the RAM check, this also needs API 28 or newer.
    return isDeviceCapable(context) && sdkAtLeast28
}

/**
 * Check if device supports touch effect features
 * @param context The context to use
 * @return Boolean indicating if touch effect features are supported
 */
fun isTouchEffectCapable(context: Context?): Boolean {
    return isDeviceCapable(context)
}
