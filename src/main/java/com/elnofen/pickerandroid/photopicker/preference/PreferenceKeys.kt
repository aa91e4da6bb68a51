/*
 * const val needs a compile-time constant, so the base module's value is inlined here.
 */
package com.elnofen.pickerandroid.photopicker.preference

/** The picker's preference keys: the app's own, so every part reads the same values. */
object PreferenceKeys {
    const val SystemDialogOpened = com.example.base.preference.PreferenceKeys.SystemDialogOpened
}
