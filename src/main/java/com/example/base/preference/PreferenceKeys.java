/*
 * Collects, as compile-time string constants, every key the app stores in its THEME_PREFS
 * preferences file, so readers and writers spell each key the same way. The constant's value, not
 * its name, is what lands on disk. Keys are case-sensitive, and changing a value leaves anything
 * saved under the old text unread. A key also keeps one value type, because PreferenceManager
 * reads a key stored as another type as its default. These are static final Strings, so their
 * values are copied into the code that uses them, and callers see a new value only when they are
 * rebuilt.
 */
package com.example.base.preference;

/**
 * Keys of the app's one preferences file, THEME_PREFS. Each key is its own name, except
 * DEVICE_SIZE, which is the "device_size" key the theme dialog reads. The ad libraries' key
 * holders point at THEME_PREFS, is_remove_ads and SystemDialogOpened here, so every part reads
 * what the others write.
 */
public class PreferenceKeys {
    /**
     * This is the file name itself, not a key. Every helper opens it with getSharedPreferences in
     * MODE_PRIVATE, and a different name would open a separate, empty file.
     */
    public static final String THEME_PREFS = "THEME_PREFS";
    public static final String is_remove_ads = "is_remove_ads";
    public static final String SystemDialogOpened = "SystemDialogOpened";
    /**
     * The stored key is the lower-case value, so a search of the file for the text "DEVICE_SIZE"
     * finds nothing.
     */
    public static final String DEVICE_SIZE = "device_size";

    /**
     * APPVERSION, APP_VERSION_CODE and VERSION_CODE are three unrelated entries; a value saved
     * under one is never visible through the others.
     */
    public static final String APPVERSION = "APPVERSION";
    public static final String APP_OPEN_LOG_TAG = "APP_OPEN_LOG_TAG";
    public static final String APP_VERSION_CODE = "APP_VERSION_CODE";
    public static final String AUTO_CURRACT_ENABLE = "AUTO_CURRACT_ENABLE";
    /**
     * CATEGORY_LIST, KAMOJI_CATEGORY_LIST, KAMOJI_LIST_DATA_LIST and LIST_DATA_LIST share words
     * but are four distinct entries.
     */
    public static final String CATEGORY_LIST = "CATEGORY_LIST";
    /**
     * The upper-case COMMUNITY_* keys here and the mixed-case Community_* keys further down are
     * separate entries even where only the case differs, as with COMMUNITY_DISLIKE and
     * Community_DisLike.
     */
    public static final String COMMUNITY_DETAIL_THEME_POSITION = "COMMUNITY_DETAIL_THEME_POSITION";
    public static final String COMMUNITY_DISLIKE = "COMMUNITY_DISLIKE";
    public static final String COMMUNITY_DOWNLOAD = "COMMUNITY_DOWNLOAD";
    public static final String COMMUNITY_LIKE = "COMMUNITY_LIKE";
    public static final String COMMUNITY_MY_THEME_POSITION = "COMMUNITY_MY_THEME_POSITION";
    public static final String COMMUNITY_USER_NAME = "COMMUNITY_USER_NAME";
    public static final String COMMUNITY_USER_PROFILE_IMG = "COMMUNITY_USER_PROFILE_IMG";
    public static final String CONTACTS_SUGGESTION_ENABLE = "CONTACTS_SUGGESTION_ENABLE";
    public static final String DEVICEVERSION = "DEVICEVERSION";
    public static final String FCMTOKEN = "FCMTOKEN";
    public static final String HOME_TOOLTIP_ENABLE = "HOME_TOOLTIP_ENABLE";
    public static final String IS_FROM_DIY = "IS_FROM_DIY";
    public static final String KAMOJI_CATEGORY_LIST = "KAMOJI_CATEGORY_LIST";
    public static final String KAMOJI_LIST_DATA_LIST = "KAMOJI_LIST_DATA_LIST";
    public static final String LIST_DATA_LIST = "LIST_DATA_LIST";
    public static final String LOAD_PREDICTION = "LOAD_PREDICTION";
    public static final String OPEN_STICKER_KEYBOARD = "OPEN_STICKER_KEYBOARD";
    public static final String PRIVACY_DIALOG_CHECK = "PRIVACY_DIALOG_CHECK";
    public static final String PROFILESTORETABPOSITION = "PROFILESTORETABPOSITION";
    public static final String PURCAHSE_KEY = "PURCAHSE_KEY";
    public static final String REFRESH_NEEDED_COMMUNITY = "REFRESH_NEEDED_COMMUNITY";
    public static final String REFRESH_NEEDED_DOWNLOADED_STICKER = "REFRESH_NEEDED_DOWNLOADED_STICKER";
    public static final String REGIONNAME = "REGIONNAME";
    public static final String SIGNIN_FROM_ACTIVITY = "SIGNIN_FROM_ACTIVITY";
    public static final String SIGNIN_FROM_OTHER_ACTIVITY = "SIGNIN_FROM_OTHER_ACTIVITY";
    public static final String STICKER_FROM_FIREBASE = "STICKER_FROM_FIREBASE";
    public static final String THEME_FROM_FIREBASE = "THEME_FROM_FIREBASE";
    public static final String VERSION_CODE = "VERSION_CODE";
    /**
     * The lower-case and camel-case keys from here on are stored with exactly that casing; writing
     * isLanguageChanged as ISLANGUAGECHANGED would address a different, empty entry.
     */
    public static final String in_app_subscription_setup_failed = "in_app_subscription_setup_failed";
    public static final String isLanguageChanged = "isLanguageChanged";
    public static final String localization_country_code = "localization_country_code";

    // Backend URLs, stored under these keys from the remote-config URL list (dynamic_urls_node).
    public static final String base_url = "base_url";
    // Tenor's and Unsplash's API base URLs and the Tenor API key; empty means the defaults
    // (RetrofitClient) and no key.
    public static final String tenor_base_url = "tenor_base_url";
    public static final String unsplash_base_url = "unsplash_base_url";
    public static final String tenor_key = "tenor_key";
    /**
     * Every value in this class must be unique: two constants with the same text would read and
     * overwrite one entry.
     */
    public static final String Community_AddLike = "Community_AddLike";
    public static final String Community_DeleteTheme = "Community_DeleteTheme";
    public static final String Community_DisLike = "Community_DisLike";
    public static final String Community_DownloadTheme = "Community_DownloadTheme";
    public static final String Community_Login = "Community_Login";
    public static final String Community_MoreThemeList = "Community_MoreThemeList";
    public static final String Community_RemoveDisLike = "Community_RemoveDisLike";
    public static final String Community_RemoveLike = "Community_RemoveLike";
    public static final String Community_ReportReason = "Community_ReportReason";
    public static final String Community_SetProfile = "Community_SetProfile";
    public static final String Community_SetReportTheme = "Community_SetReportTheme";
    public static final String Community_SetThemeRating = "Community_SetThemeRating";
    public static final String Community_ThemeDetail = "Community_ThemeDetail";
    public static final String Community_ThemeList = "Community_ThemeList";
    public static final String Community_UploadTheme = "Community_UploadTheme";
    public static final String Community_UserUploadTheme = "Community_UserUploadTheme";
    public static final String Data_FancyFont = "Data_FancyFont";
    public static final String Diy_Background = "Diy_Background";
    public static final String Diy_Effect = "Diy_Effect";
    public static final String Diy_Font = "Diy_Font";
    public static final String Diy_Keys = "Diy_Keys";
    public static final String Diy_Sound = "Diy_Sound";
    public static final String Gamezone_AllData = "Gamezone_AllData";
    public static final String Gamezone_Category = "Gamezone_Category";
    public static final String Kamoji_List = "Kamoji_List";
    public static final String Sticker_Data = "Sticker_Data";
    public static final String Sticker_Download_Hit = "Sticker_Download_Hit";
    public static final String TextArt_Cat_List = "TextArt_Cat_List";
    public static final String TextArt_List = "TextArt_List";
    public static final String ThemeCategory_Color = "ThemeCategory_Color";
    public static final String Theme_AllData = "Theme_AllData";
    public static final String Theme_Category = "Theme_Category";
    public static final String Theme_Recommended = "Theme_Recommended";
    public static final String Theme_SearchKeywords = "Theme_SearchKeywords";
    public static final String Theme_SearchTags = "Theme_SearchTags";
    public static final String Theme_Tablist = "Theme_Tablist";
    public static final String Theme_User_Hit = "Theme_User_Hit";
    public static final String fontPath = "fontPath";
    public static final String homescreenData = "homescreenData";
}
