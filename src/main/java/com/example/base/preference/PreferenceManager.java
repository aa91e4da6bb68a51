/*
 * Wraps typed get and save calls around the THEME_PREFS file, so callers need neither a
 * SharedPreferences handle nor their own null and type checks. Each getter opens the file and
 * returns either the stored value or the given default. Each saveData overload picks its put
 * method from the Java type of the value argument.
 */
package com.example.base.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed reads and writes on the one THEME_PREFS file. A null context reads as the default and
 * writes nothing; a value stored with another type also reads as the default.
 */
public class PreferenceManager {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The short forms default to false, "" and 0; long and float reads always take an explicit
     * default.
     */
    public static boolean getBooleanData(Context context, String key) {
        return getBooleanData(context, key, false);
    }

    public static boolean getBooleanData(Context context, String key, boolean def) {
        try {
            // SharedPreferences throws ClassCastException when the key holds another type. For
            // example, saveData(ctx, k, 5) stores an int, so both getBooleanData(ctx, k) and
            // getLongData(ctx, k, 0L) return their defaults.
            return context == null ? def : prefs(context).getBoolean(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static String getStringData(Context context, String key) {
        return getStringData(context, key, "");
    }

    public static String getStringData(Context context, String key, String def) {
        try {
            return context == null ? def : prefs(context).getString(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static int getIntData(Context context, String key) {
        return getIntData(context, key, 0);
    }

    public static int getIntData(Context context, String key, int def) {
        try {
            return context == null ? def : prefs(context).getInt(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static long getLongData(Context context, String key, long def) {
        try {
            return context == null ? def : prefs(context).getLong(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static float getFloatData(Context context, String key, float def) {
        try {
            return context == null ? def : prefs(context).getFloat(key, def);
        } catch (ClassCastException e) {
            return def;
        }
    }

    public static void saveData(Context context, String key, boolean value) {
        if (context != null) prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The overload is chosen at compile time from the argument's type: saveData(ctx, k, 5) stores
     * an int and saveData(ctx, k, 5L) stores a long, and each must be read back with the matching
     * getter.
     */
    public static void saveData(Context context, String key, int value) {
        if (context != null) prefs(context).edit().putInt(key, value).apply();
    }

    public static void saveData(Context context, String key, long value) {
        if (context != null) prefs(context).edit().putLong(key, value).apply();
    }

    public static void saveData(Context context, String key, float value) {
        if (context != null) prefs(context).edit().putFloat(key, value).apply();
    }

    public static void saveData(Context context, String key, String value) {
        // A null value removes the key, so later string reads give their default.
        if (context != null) prefs(context).edit().putString(key, value).apply();
    }
}
