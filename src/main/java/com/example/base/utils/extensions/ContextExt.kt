/*
 * Validates strings and replaces a null Context with the module's base context.
 */
package com.example.base.utils.extensions

import android.content.Context
import com.example.base.BaseModuleBuilder

fun checkStringValue(text: String?): Boolean {
    return if (text == null) false
    else {
        // Characters up to space are trimmed, so blank text or the literal "null" counts as
        // invalid.
        text.trim { it <= ' ' }.run {
            if (equals("null") || isEmpty()) false
            else true
        }
    }
}


fun Context?.toSafeContext(): Context = this ?: BaseModuleBuilder.with().baseContext!!
