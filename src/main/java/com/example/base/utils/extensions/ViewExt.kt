/*
 * Null-safe View helpers: two animate the view toward a target alpha or uniform scale over a
 * default of 300 ms, and one edits its layout params in place.
 */
package com.example.base.utils.extensions

import android.view.View
import android.view.ViewGroup

const val DEFAULT_ANIMATION_DURATION = 300L

fun View?.alphaAnimation(mAlpha: Float, mDuration: Long = DEFAULT_ANIMATION_DURATION) {
    this?.animate()?.alpha(mAlpha)?.setDuration(mDuration)?.start()
}

fun View?.scaleAnimation(scale: Float, mDuration: Long = DEFAULT_ANIMATION_DURATION) {
    this?.animate()?.scaleX(scale)?.scaleY(scale)?.setDuration(mDuration)?.start()
}

fun View?.setupAlpha(mAlpha: Float) {
    this?.run {
        alpha = mAlpha
    }
}

/**
 * A null view or null params does nothing; params of a different class make the cast throw.
 * Calling setLayoutParams afterwards makes the view apply the edited params.
 */
inline fun <reified T : ViewGroup.LayoutParams> View?.updateLayoutParams(customization: T.() -> Unit) {
    if (this != null) {
        val layoutParams = this.layoutParams as T?
        layoutParams?.let {
            customization(it)
            setLayoutParams(it)
        }
    }
}
