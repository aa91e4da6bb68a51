/*
 * Each field aliases the base module's constant of the same name, so a value written under one is
 * read under the other; LocaleHelper reads localization_country_code through this class.
 */
package cn.refactor.lib.colordialog;

/**
 * Preference file and keys of the dialogs library: the base module's, so the dialogs and the app
 * read and write one preference file.
 */
public class PreferenceKeys {
    public static final String THEME_PREFS = com.example.base.preference.PreferenceKeys.THEME_PREFS;
    public static final String APP_VERSION_CODE = com.example.base.preference.PreferenceKeys.APP_VERSION_CODE;
    public static final String SystemDialogOpened = com.example.base.preference.PreferenceKeys.SystemDialogOpened;
    public static final String localization_country_code = com.example.base.preference.PreferenceKeys.localization_country_code;
}
