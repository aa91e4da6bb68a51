/*
 * Static read and write helpers over a single private SharedPreferences file named by
 * PreferenceKeys.THEME_PREFS. A null context makes each getter return a fixed fallback and each
 * save do nothing. Writes use apply, which updates the in-memory values at once and writes to disk
 * in the background.
 */
package cn.refactor.lib.colordialog;

import android.content.Context;

/**
 * Class to save the preferences
 */

public class PreferenceManager {

    /**
     * Returns false when the context is null, when the key is absent, or when any exception is
     * thrown.
     */
    public static boolean getBooleanData(Context context, String key) {
        try {
            return context != null ? context.getSharedPreferences(PreferenceKeys.THEME_PREFS,
                    Context.MODE_PRIVATE).getBoolean(key, false) : false;
        } catch (Exception e) {
            return false;
        }
    }

    public static int getIntData(Context context, String key) {
        try {
            return context != null ? context.getSharedPreferences(PreferenceKeys.THEME_PREFS,
                    Context.MODE_PRIVATE).getInt(key, 0) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getStringData(Context context, String key) {
        if (context == null) {
            return "";
        }
        // matches treats APP_VERSION_CODE as a regular expression. Only keys that match it get the
        // try/catch; a failure on any other key propagates to the caller.
        if (key.matches(PreferenceKeys.APP_VERSION_CODE)) {
            try {
                return context.getSharedPreferences(PreferenceKeys.THEME_PREFS,
                        Context.MODE_PRIVATE).getString(key, "");
            } catch (Exception e) {
                return "";
            }
        } else {
            return context.getSharedPreferences(PreferenceKeys.THEME_PREFS,
                    Context.MODE_PRIVATE).getString(key, "");
        }
    }

    /**
     * defaultReturn applies only when the context is present. For example, getBooleanData(null,
     * key, true) returns false.
     */
    public static boolean getBooleanData(Context context, String key, boolean defaultReturn) {
        try {
            return context != null ? context.getSharedPreferences(PreferenceKeys.THEME_PREFS,
                    Context.MODE_PRIVATE).getBoolean(key, defaultReturn) : false;
        } catch (Exception e) {
            return false;
        }
    }

    public static int getIntData(Context context, String key, int defaultReturn) {
        try {
            // As with the boolean overload, a null context returns 0, not defaultReturn.
            return context != null ? context.getSharedPreferences(PreferenceKeys.THEME_PREFS,
                    Context.MODE_PRIVATE).getInt(key, defaultReturn) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static void saveData(Context context, String key, String string) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE)
                .edit()
                .putString(key, string)
                .apply();
    }

    public static void saveData(Context context, String key, float value) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE).
                edit().
                putFloat(key, value).
                apply();
    }

    /**
     * Both dialogs save the SystemDialogOpened flag through this overload.
     */
    public static void saveData(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE).
                edit().
                putBoolean(key, value).
                apply();
    }

    public static void saveData(Context context, String key, int value) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE).
                edit().
                putInt(key, value).
                apply();
    }
}
