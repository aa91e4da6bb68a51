/*
 * Shared string keys and file names for keyboard height, fancy font position, menu colours,
 * top-bar backgrounds, emoji bar and translation settings, plus two process-wide flags. No field
 * is final, so any code can reassign a value for every later reader.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.staticData;

public class Constants {
    /**
     * Both flags are plain static fields, so the whole process shares one value for each. They
     * reset to false when the process starts, and writes to them are not synchronized.
     */
    public static boolean isLastAd = false;
    public static boolean isDialogueshow = false;


    public static String LAST_FANCY_FONT_POSITION = "last_fancy_font_position";
    public static String KEYBOARD_HEIGHT = "keyboard_height_resize";


    public static String COLOR_MENU_LAYOUT_MAIN_BACKGROUND = "menu_main_background_color";
    public static String COLOR_MENU_LAYOUT_ITEM_BACKGROUND = "menu_background_color";
    public static String COLOR_MENU_LAYOUT_ITEM_TEXT = "menu_text_color";
    public static String COLOR_MENU_LAYOUT_ITEM_ICON = "menu_icon_color";

    /*these added for menu top bar background */
    public static String TOP_BAR_BACKGROUND_KEYBOARD =  "top_bar_background_keyboard";
    public static String TOP_BAR_BACKGROUND_KEYBOARD_FLAG = "topbar_background_image";
    public static String TOP_BAR_BACKGROUND_ALL_OTHER = "top_bar_background_all_other";

    /**
     * These two are file names ending in .png, not lookup keys like the fields around them.
     */
    public static String TOP_BAR_BACKGROUND_KEYBOARD_FILE_NAME = "keyboard_topbar_background.png";
    public static String TOP_BAR_BACKGROUND_ALL_OTHER_FILE_NAME = "menu_topbar_background.png";

    /*these added for emoji keyboard */
    public static String EMOJI_TOP_BAR_BACKGROUND_COLOR = "emoji_topbar_background_color";
    public static String EMOJI_ICON_SELECTED = "emoji_icon_selected";

    public static String FROM_TIME = "from_time";


    public static String TRANSLATE_SELECTED = "final_target_language_name";
    public static String TRANSLATE_SELECTED_CODE = "final_target_language";

}
