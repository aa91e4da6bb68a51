/*
 * Collects device and process metrics as short display strings for logging: process memory, free
 * data storage, total and available RAM, and the current time. The size helpers divide bytes into
 * whole MB and GB and let formatMemory choose the unit.
 */
package com.example.base.firebase.crashLogs

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Integer division truncates: 1536 MB gives "1 GB", while 900 MB has 0 whole GB and so prints "900
 * MB".
 */
fun formatMemory(valueInMB: Long, valueInGB: Long): String {
    return when {
        valueInGB > 0L -> "$valueInGB GB"
        else -> "$valueInMB MB"
    }
}
 fun Context.getAppMemoryUsage(): String {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Returns an empty string when the process list is null or has no entry whose name matches the
    // package name.
    val pid = activityManager.runningAppProcesses?.find { it.processName == packageName }?.pid
        ?: return ""

    val memoryInfo = activityManager.getProcessMemoryInfo(intArrayOf(pid))
    // totalPss is reported in kilobytes, so multiplying by 1024 gives bytes before dividing down
    // to MB.
    val totalMemory = memoryInfo[0].totalPss.toLong() * 1024 // PSS in bytes
    val totalMemoryMB = totalMemory / (1024 * 1024)
    val totalMemoryGB = totalMemoryMB / 1024
    return formatMemory(totalMemoryMB, totalMemoryGB)
}
fun getAvailableStorageSpace(): String {
    val stat = StatFs(Environment.getDataDirectory().path)
    val availableMB = stat.availableBytes / (1024 * 1024)
    val availableGB = availableMB / 1024
    return formatMemory(availableMB, availableGB)
}

fun Context.getRamData(): Triple<String, String, String> {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memInfo)

    val totalRAM = memInfo.totalMem
    val availableRAM = memInfo.availMem

    val totalMB = totalRAM / (1024 * 1024)
    val availMB = availableRAM / (1024 * 1024)

    val totalGB = totalMB / 1024
    val availGB = availMB / 1024

    return Triple(
        formatMemory(totalMB, totalGB),
        formatMemory(availMB, availGB),
        ""
    )
}
fun getCurrentFormattedDate(): String {
    val currentDate = Date()
    // Month names follow the default locale, so the text varies with the device language.
    val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm:ss", Locale.getDefault())
    val dateStr = dateFormat.format(currentDate)
    return dateStr
}
