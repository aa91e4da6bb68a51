/*
 * Asks ConnectivityManager about the active network; a missing service or missing capabilities
 * gives false.
 */
package com.rateus.rateusexitdialog.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** True when the active network can reach the internet. */
fun Context.isNetowkrConnect(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    // The INTERNET capability says the network is meant to reach the internet, not that it has
    // been verified to.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
