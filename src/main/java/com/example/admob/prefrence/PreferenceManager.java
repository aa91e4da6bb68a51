/*
 * Static get and save helpers over one SharedPreferences file, PreferenceKeys.THEME_PREFS, opened
 * in private mode, so every key of every type shares that file. Writes go through apply(), which
 * updates the in-memory copy at once and persists later, so reads right after a save see the new
 * value. With a null context, saves and removePref do nothing, and string and boolean getters
 * return "" or false. Int and float getters skip the null check: the resulting exception is caught
 * and they return 0.
 */
package com.example.admob.prefrence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PreferenceManager {

    public static int getIntData(Context context, String key) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
            // A missing key yields 0. A key that holds another type makes getInt throw
            // ClassCastException, which also yields 0.
            return prefs.getInt(key, 0);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getIntData(Context context, String key, int def) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
            return prefs.getInt(key, def);
        } catch (Exception e) {
            // The catch path ignores def: getIntData(ctx, k, 5) on a key storing a string returns
            // 0, not 5.
            return 0;
        }
    }

    public static void saveData(Context context, String key, int value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
            // apply() returns nothing, so a failed disk write is never reported to the caller.
            prefs.edit().putInt(key, value).apply();
        }
    }

    public static float getFloatData(Context context, String key, float val) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
            return prefs.getFloat(key, val);
        } catch (Exception e) {
            // As with ints, an error returns 0 rather than the passed default val.
            return 0;
        }
    }

    public static void saveData(Context context, String key, float value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
            prefs.edit().putFloat(key, value).apply();
        }
    }

    public static String getStringData(Context context, String key) {
        if (context != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
                // A missing key gives "". A stored null also yields "", since the default is
                // returned only when the key is absent.
                return prefs.getString(key, "");
            } catch (Exception e) {
                return "";
            }
        } else {
            return "";
        }

    }

    public static String getStringData(Context context, String key, String def) {
        if (context != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
                return prefs.getString(key, def);
            } catch (Exception e) {
                // An exception returns "" rather than def.
                return "";
            }
        } else {
            return "";
        }
    }

    public static void saveData(Context context, String key, String value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * Writes to the same file as saveData. Passing null values removes the key, as
     * putStringSet(null) does.
     */
    public static void setStringData(Context context, String key, Set<String> values) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
            prefs.edit().putStringSet(key, values).apply();
        }
    }

    public static boolean getBooleanData(Context context, String key) {
        if (context != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
                return prefs.getBoolean(key, false);
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }

    }

    public static boolean getBooleanData(Context context, String key, boolean def) {
        if (context != null) {
            try {
                SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
                return prefs.getBoolean(key, def);
            } catch (Exception e) {
                // An exception returns false even when def is true.
                return false;
            }
        } else {
            return false;
        }

    }

    public static void saveData(Context context, String key, boolean value) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public static void removePref(Context context, String key) {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
            // Removing a key that is absent leaves the file unchanged.
            prefs.edit().remove(key).apply();
        }
    }

}
