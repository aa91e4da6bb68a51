/*
 * Trims before testing, so " null " and "   " both give false.
 */
package com.selrabex.commondata.utils

/**
 * True when the text holds a value: not null, not blank, and not the literal "null".
 */
fun String?.checkStringValue(): Boolean {
    val text = this?.trim() ?: return false
    return text.isNotEmpty() && text != "null"
}
