/*
 * Collects string constants used as log event names and as pieces of names, grouped as screen and
 * feature names, premium and simple prefixes, menu item events, action words and ad events. The
 * class has no methods, and callers read the fields directly. Fields marked final with literal
 * values are compile-time constants, so their values are copied into the code that reads them.
 * Fields without final are ordinary static fields, and any code can reassign them at runtime,
 * which changes the value for every later reader.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.staticData;

public class FireBaseLogKey {

    public static final String home = "home";
    public static final String fonts_and_keys = "fonts_and_keys";
    public static final String manage_subscription = "manage_subscription";
    public static final String rate = "rate";
    public static final String share_app = "share_app";
    public static final String about_us = "about_us";
    public static final String settings = "settings";
    public static final String key_font = "key_font";
    public static final String key_effects = "key_effects";
    public static final String text_art = "text_art";
    public static final String insta_font = "insta_font";
    /**
     * insta_font and instafont differ only by the underscore, so they are separate strings and log
     * as different names.
     */
    public static final String instafont = "instafont";
    public static final String icon_keyoard_fonts = "icon_keyoard_fonts";
    public static final String themes = "themes";
    public static final String stickers = "stickers";
    public static final String in_app_dialog_themes_get = "in_app_dialog_themes_get";
    public static final String unlock_all_get_premium = "unlock_all_get_premium";
    public static final String in_app_dialog_sticker_get = "in_app_dialog_sticker_get";
    public static final String in_app_dialog_art_get = "in_app_dialog_art_get";
    public static final String in_app_dialog_diy_get = "in_app_dialog_diy_get";
    public static final String icon_gamezone = "icon_gamezone";
    public static final String slider_gamezone = "slider_gamezone";
    /**
     * The field name and its value differ: the value begins with ads, not admob, and shares the
     * ads_interstitial start with Admob_Interstitial further down.
     */
    public static final String admob_interstitial_splash = "ads_interstitial_splash";
    public static final String my_theme = "my_theme";
    public static final String custom_theme = "custom_theme";
    public static final String community = "community";
    public static final String diy = "diy";
    public static final String official_theme = "official_theme";
    /**
     * Settings, keyboard, Community and Fonts share a word with other fields here but differ in
     * case, as Settings does from settings, so each is a distinct string.
     */
    public static final String Settings = "Settings";
    public static final String keyboard = "Keyboard";
    public static final String Effect = "Effect";
    public static final String GIF = "GIF";
    public static final String Community = "Community";
    public static final String Stickers_store = "Stickers_store";
    public static final String recent = "recent";
    public static final String profile = "profile";
    public static final String report = "report";
    public static final String request = "request";
    public static final String trending="trending";

    public static final String themes_store = "themes_store";
    public static final String downloaded_theme = "downloaded_theme";
    public static final String preferences="preferences";
    public static final String sound="Sound";
    public static final String Fonts = "Fonts";
    public static final String Fancy_font = "Fancy_font";
    /**
     * Holds the same value as diy above, so names logged with either field cannot be told apart.
     */
    public static final String DIY = "diy";
    public static final String home_screen = "Homescreen";
    public static final String Subscription = "subscription";


    /**
     * These six end in an underscore, which makes them prefixes joined to a following part. For
     * example, premium_category followed by x gives premium_category_x, and used alone the value
     * ends in a bare underscore.
     */
    public static final String premium = "premium_";
    public static final String premium_category = "premium_category_";
    public static final String premium_category_color = "premium_category_color_";

    public static final String simple = "simple_";
    public static final String simple_category = "simple_category_";
    public static final String simple_category_color = "simple_category_color_";

    public static final String load = "load";
    public static final String update = "update";


    //menu item events
    public static final String menu_vibration = "menu_vibration";
    public static final String menu_sound = "menu_sound";
    public static final String menu_fast_symbols = "menu_fast_symbols";
    public static final String menu_effects = "menu_effects";
    public static final String menu_auto_correction = "menu_auto_correction";
    public static final String menu_key_popup = "menu_key_popup";
    public static final String menu_swipe = "menu_swipe";
    public static final String menu_translator = "menu_translator";
    public static final String menu_number_row = "menu_number_row";
    /**
     * Starts with an underscore, so it is a suffix: a name x followed by it gives x_plan.
     */
    public static final String plan = "_plan";

    /*these are action events such as add, delete and show */
    public static final String font_size = "_font_size";
    public static final String disable = "disable";
    public static final String enable = "enable";
    public static final String allow = "allow";
    public static final String rate_us = "rate_us";
    /**
     * privacy_policy, the action words from show onward and the ad events below lack final, so
     * they are not compile-time constants and can change at runtime.
     */
    public static String privacy_policy = "privacy_policy";

    public static final String scan_now = "scan_now";
    public static final String clean_now = "clean_now";
    public static String show = "show";
    public static String share = "share";
    public static String added = "added";
    public static String removed = "removed";
    public static String error = "error";
    public static String from = "from";
    public static String download = "download";
    public static String apply = "apply";
    public static String play = "play";
    public static String search = "search";
    public static String ok = "ok";
    public static String failed = "failed";

    public static String success = "success";

    public static String click = "click";
    public static String close = "close";

    public static String delete = "delete";
    public static String edit="edit";

    public static String login = "login";
    public static String logout = "logout";
    public static String view="view";

    //ad events
    public static String Admob_Interstitial = "ads_interstitial";
    public static String Ads_rewarded = "ads_rewarded";
    public static String Ads_rewarded_interstitial = "ads_rewarded_interstitial";
    /**
     * Starts with the same ads_interstitial text as Admob_Interstitial and differs only by the
     * _capping ending.
     */
    public static String Admob_Interstitial_FC = "ads_interstitial_capping";

}
