/*
 * Switches a view's visibility; hidden views use GONE, so they also give up their layout space.
 */
package com.selrabex.commondata.utils

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Visible when condition holds, else gone. */
fun View.visibleIfOrElseGone(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
