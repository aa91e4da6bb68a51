/*
 * One extension on Context that logs a screen visit, with the calling context's class name as
 * screen_name and no crash log.
 */
package com.example.base.events

import android.content.Context
import androidx.annotation.StringRes
import com.example.base.R

/** Logs the visit of the screen named by [screenName] (screen_visit_prefix + its name). */
fun Context.postScreenVisitEvent(@StringRes screenName: Int) {
    AppEventHandler.getInstance().logFirebaseEventsMessagesNewModel(
        javaClass.simpleName,
        getString(R.string.screen_visit_prefix) + getString(screenName)
    )
}
