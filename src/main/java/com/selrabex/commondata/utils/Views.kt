/*
 * Forwards to the View.kt extensions, so both call styles set visibility identically.
 */
package com.selrabex.commondata.utils

import android.view.View

/*
 * The same as the View extensions in View.kt, in the plain-call form gone(view) / visible(view).
 * They live in their own file because both forms compile to the same JVM signature.
 */

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()
