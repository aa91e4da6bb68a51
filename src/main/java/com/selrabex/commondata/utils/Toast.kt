/*
 * Wraps Toast.makeText with the short duration; resId must name a string resource.
 */
package com.selrabex.commondata.utils

import android.content.Context
import android.widget.Toast

/** Shows the string resource as a short toast. */
fun Context.showToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}
