/*
 * Adds to ThemeSaveTmpModel the two fields that say where the applied theme came from; the
 * superclass stores everything else.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import android.content.Context;

/**
 * The applied theme's settings: the fields of ThemeSaveTmpModel, plus whether the theme comes
 * from the app's assets and where it comes from ("online", a DIY theme, ...).
 */
public class ThemeSaveModel extends ThemeSaveTmpModel {
    public boolean fromAsset;
    public String from;

    /**
     * Takes the superclass's arguments in the same order, with fromAsset and from inserted after
     * bgPath.
     */
    public ThemeSaveModel(Context context, String themeName, String bgPath, boolean fromAsset, String from,
                          String packName, int textColor, int hintColor, String fontPath,
                          boolean isPreviewColorChange, boolean menu_color_check_save, boolean text_shadow,
                          boolean effect_on, boolean prevEnable,
                          int live_preview_color, int menu_color_final, int KeyTrans, int selectedSountID,
                          int effect_pos, int suggestiontextsize, int textsize, int text_shadow_value,
                          String keyboard_gif_bigPreview, String keyboard_gif_smallPreview, String gif_bg_image,
                          String effect_path, String menuBackgroundColor, String menuTextColor,
                          String menuIconColor, String menuMainBackgroundColor,
                          boolean topBarBackgroundKeyboardFlag, String emojiTopbarColor, String iconSelectedColor) {
        // Forwards every argument except fromAsset and from, in the order ThemeSaveTmpModel's
        // constructor expects. Java requires this call first, so the two fields of this class are
        // set only afterwards.
        super(context, themeName, bgPath, packName, textColor, hintColor, fontPath, isPreviewColorChange,
                menu_color_check_save, text_shadow, effect_on, prevEnable, live_preview_color, menu_color_final,
                KeyTrans, selectedSountID, effect_pos, suggestiontextsize, textsize, text_shadow_value,
                keyboard_gif_bigPreview, keyboard_gif_smallPreview, gif_bg_image, effect_path,
                menuBackgroundColor, menuTextColor, menuIconColor, menuMainBackgroundColor,
                topBarBackgroundKeyboardFlag, emojiTopbarColor, iconSelectedColor);
        this.fromAsset = fromAsset;
        this.from = from;
    }
}
