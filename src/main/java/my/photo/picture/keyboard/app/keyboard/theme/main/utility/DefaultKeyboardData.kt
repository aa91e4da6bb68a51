/*
 * Each getter reads the current theme anew and parses one of its colour strings, so a theme change
 * shows up on the next call. parseOr provides the fallback for a value that is missing, blank or
 * unparseable.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.utility

import android.content.Context
import android.graphics.Color
import my.photo.picture.keyboard.app.keyboard.theme.main.manager.ThemePrefrenceManager

/*
 * Colours of the keyboard's menu panels (clipboard, templates, tips), taken from the current
 * theme. A theme that sets none (or an unreadable one) gets a dark panel with white text and
 * icons.
 */

private val DEFAULT_MENU_BACKGROUND = Color.rgb(0x2B, 0x2B, 0x2B)

/**
 * Color.parseColor accepts #RRGGBB, #AARRGGBB and a fixed set of colour names, and throws
 * IllegalArgumentException for anything else. Example: "#FF0000" gives red, while "abc" gives the
 * fallback.
 */
private fun parseOr(value: String?, fallback: Int): Int =
    try {
        if (value.isNullOrBlank()) fallback else Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        fallback
    }

fun getMenuBackgroundColor(context: Context): Int =
    parseOr(ThemePrefrenceManager.getCurrantTheme(context).menuBackgroundColor, DEFAULT_MENU_BACKGROUND)

fun getMenuTextColor(context: Context): Int =
    parseOr(ThemePrefrenceManager.getCurrantTheme(context).menuTextColor, Color.WHITE)

fun getMenuIconColor(context: Context): Int =
    parseOr(ThemePrefrenceManager.getCurrantTheme(context).menuIconColor, Color.WHITE)
