/*
 * Helpers that hide or show the soft keyboard for an EditText through the system input method
 * manager, after first clearing or requesting its focus.
 */
package com.elnofen.pickerandroid.photopicker.presentation

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Hides the soft keyboard from editText. */
fun closeKeyboard(editText: EditText, activity: Activity) {
    editText.clearFocus()
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(editText.windowToken, 0)
}

/** Focuses editText and shows the soft keyboard for it. */
fun openKeyboard(editText: EditText, activity: Activity) {
    // Focus comes first, since showSoftInput acts on the focused view; SHOW_IMPLICIT lets the
    // system decline the request.
    editText.requestFocus()
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}
