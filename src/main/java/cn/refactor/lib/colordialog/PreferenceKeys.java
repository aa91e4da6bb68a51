package cn.refactor.lib.colordialog;

/**
 * Preference file and key names of the dialogs library. They are the same strings as the app's
 * com.example.base.preference.PreferenceKeys, so both read and write one preference file.
 */
public class PreferenceKeys {
    public static final String THEME_PREFS = "THEME_PREFS";
    public static final String APP_VERSION_CODE = "APP_VERSION_CODE";
    public static final String SystemDialogOpened = "SystemDialogOpened";
    public static final String localization_country_code = "localization_country_code";
}
