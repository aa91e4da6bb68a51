/*
 * Each constant selects one device detail; renaming or reordering them changes name() and
 * ordinal().
 */
package com.example.rateusexitdialog.utils

/** The pieces of device information getDeviceInfo can report. */
enum class Device {
    DEVICE_LANGUAGE,
    DEVICE_TIME_ZONE,
    DEVICE_SYSTEM_VERSION,
    APP_NAME,
    DEVICE_VERSION,
    DEVICE_ROOTED_OR_NOT,
    DEVICE_TYPE
}
