/*
 * Wraps a context in one whose configuration uses the stored language code, so resources resolve
 * in that language.
 */
package com.example.admob.helper;

import android.content.Context;
import android.content.res.Configuration;

import com.example.base.preference.PreferenceKeys;
import com.example.base.preference.PreferenceManager;

import java.util.Locale;

/**
 * Applies the language the user chose in the app (stored under localization_country_code) to a
 * screen's context; with none chosen the context is returned as it is.
 */
public class LocaleHelper {
    public static Context onAttach(Context context) {
        String language = PreferenceManager.getStringData(context, PreferenceKeys.localization_country_code);
        if (language == null || language.isEmpty()) return context;
        Locale locale = new Locale(language);
        // This also changes the process-wide default locale, which affects formatting and every
        // later Locale.getDefault call.
        Locale.setDefault(locale);
        // A copy, so the original context's configuration is left as it was.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
