/*
 * With a stored code such as "fr", onAttach sets Locale("fr") as the process default and rewrites
 * the context's resource configuration in place, returning the same context.
 */
package cn.refactor.lib.colordialog.util

import android.content.Context
import cn.refactor.lib.colordialog.PreferenceKeys
import cn.refactor.lib.colordialog.PreferenceManager
import java.util.Locale

/**
 * Applies the app language the user chose (the stored localization_country_code) to a context's
 * resources; with none stored, the context keeps the device language.
 */
class LocaleHelper {
    companion object {
        fun onAttach(context: Context?): Context? {
            val language = PreferenceManager.getStringData(context, PreferenceKeys.localization_country_code)
            // A null context is returned as null, whatever is stored.
            if (context == null || language.isEmpty()) {
                return context
            }
            val locale = Locale(language)
            // setDefault changes Locale.getDefault() for the whole process, not only for this
            // context.
            Locale.setDefault(locale)
            val config = context.resources.configuration
            config.setLocale(locale)
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
            return context
        }
    }
}
