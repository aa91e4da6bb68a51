/*
 * Gives instance methods over the THEME_PREFS file. Reads go through PreferenceManager, which
 * turns a null context or a value of another type into the default. Writes edit the file directly
 * with apply(), so they need a non-null context.
 */
package com.example.base.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Instance-style access to the same THEME_PREFS file that PreferenceManager uses, for the
 * sign-in and keyboard-setup values.
 */
public class Preference {

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PreferenceKeys.THEME_PREFS, Context.MODE_PRIVATE);
    }

    /** A missing key reads as "". */
    public String getPreference(Context context, String key) {
        return PreferenceManager.getStringData(context, key, "");
    }

    public void setPreference(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk later, so a following
        // getPreference already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public boolean getPreferenceBool(Context context, String key) {
        return PreferenceManager.getBooleanData(context, key, false);
    }

    public void setPreferenceBool(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public void removePreference(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
