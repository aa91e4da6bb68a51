/*
 * Derives a country code from telephony data only; neither location nor locale is consulted.
 */
package com.selrabex.commondata.utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The upper-case ISO country code of the SIM, else of the mobile network, else "".
 */
fun Context.getCountryCode(): String {
    val tm = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return ""
    val iso = tm.simCountryIso.takeUnless { it.isNullOrEmpty() } ?: tm.networkCountryIso
    // Locale.US keeps the casing rules fixed, so "in" becomes "IN" on every device locale.
    return iso?.uppercase(Locale.US) ?: ""
}
