/*
 * Wraps a context in a configuration whose locale is the saved language code; screens return the
 * result from attachBaseContext.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.localization.helper

import android.content.Context
import android.content.res.Configuration
import com.example.base.preference.PreferenceKeys
import com.example.base.preference.PreferenceManager
import java.util.Locale

/**
 * Gives each screen a context in the language the user chose on the language screen (saved under
 * PreferenceKeys.localization_country_code); with no choice yet, the device language stays.
 */
class LocaleHelper {
    companion object {
        @JvmStatic
        fun onAttach(context: Context): Context {
            val language = PreferenceManager.getStringData(context, PreferenceKeys.localization_country_code, "")
            if (language.isNullOrEmpty()) return context
            val locale = Locale(language)
            // Also changes the process-wide default locale, so Locale-dependent formatting
            // elsewhere follows the chosen language.
            Locale.setDefault(locale)
            // Copies the current configuration so that only the locale and the layout direction
            // change.
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            // Layout direction follows the locale, so a right-to-left language mirrors layouts.
            config.setLayoutDirection(locale)
            return context.createConfigurationContext(config)
        }
    }
}
