package com.rateus.rateusexitdialog.utils

import android.content.Context

/**
 * The plain-call form isNetowkrConnect(context) of the extension in Network.kt; a file of its own
 * because both compile to the same JVM signature.
 */
fun isNetowkrConnect(context: Context): Boolean = context.isNetowkrConnect()
