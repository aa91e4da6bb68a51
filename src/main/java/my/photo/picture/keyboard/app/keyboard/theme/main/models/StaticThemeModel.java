/*
 * Plain mutable holder that callers fill field by field; withPlainSettings sets the text and size
 * defaults in one chained call.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import android.graphics.Color;

/**
 * A saved DIY theme as the theme lists show it: its folder and image paths, and the settings read
 * back from its config file.
 */
public class StaticThemeModel {
    public String name;
    public String folderName;
    public String keyPath;
    public String itemPath;
    public String bgPath;
    public String resizebgPath;
    public String bgPreviewPath;
    public String from;
    public String fontPath;
    public String packName;
    public String keyboard_gif_bigPreview;
    public String keyboard_gif_smallPreview;
    public String gif_bg_image;
    public String effect_path;
    public boolean fromAsset;
    public boolean is_uploaded;
    public boolean isPreviewColorChange;
    public boolean menu_color_check_save;
    public boolean text_shadow;
    public boolean effect_on;
    public boolean prevEnable;
    public int textColor;
    public int hintColor;
    public int live_preview_color;
    public int menu_color_final;
    public int KeyTrans;
    public int selectedSountID;
    public int effect_pos;
    public int text_shadow_value;
    public int suggestiontextsize;
    public int textsize;

    /**
     * Returns the public name field, so callers may read either.
     */
    public String getName() {
        return name;
    }

    /** A picture theme's plain settings: white key text, light grey hints, the default font and sizes. */
    public StaticThemeModel withPlainSettings() {
        // Overwrites only these ten fields; the paths, the pack name and the other flags keep
        // whatever was set before.
        textColor = Color.WHITE;
        hintColor = Color.LTGRAY;
        fontPath = "";
        prevEnable = true;
        live_preview_color = -1;
        menu_color_final = -1;
        KeyTrans = 255;
        suggestiontextsize = 50;
        textsize = 14;
        text_shadow_value = -1;
        // Returns this so the call chains, e.g. new StaticThemeModel().withPlainSettings().
        return this;
    }
}
