/*
 * Holds one keyboard theme's settings in memory as a mutable record: colors, text and suggestion
 * sizes, font, sound and effect choices, background and GIF paths, and menu and top-bar colors.
 * Values arrive either through the long constructor, which fills every field except folderName,
 * Path, itemPath, resizebgPath, themePreview and bgPreviewPath, or through the no-argument
 * constructor followed by setters or direct writes to the public fields. No method checks or
 * converts a value, so each getter returns exactly what was last stored. The one method with an
 * outside effect, setKeyboardBg, writes a string through PreferenceManager and leaves the model's
 * fields untouched.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import android.content.Context;

import com.example.base.preference.PreferenceManager;

public class ThemeSaveTmpModel {

    /**
     * Set only by the full constructor; no accessor returns it, and setKeyboardBg takes its own
     * context argument instead of reading this one.
     */
    Context context;
    public int live_preview_color;
    public boolean effect_on;
    public int effect_pos;
    /**
     * These four fields, together with themePreview and bgPreviewPath, are filled by neither
     * constructor, so they stay null until their setter runs or a caller writes them directly.
     */
    public String folderName;
    public String Path;
    public String itemPath;
    public String resizebgPath;
    public String themePreview;

    public String themeName;
    public String bgPath;
    public String packName;
    /**
     * Colors here are ints, while the menu and top-bar colors further down are kept as Strings, so
     * the two groups cannot be copied into each other without conversion.
     */
    public int textColor;
    public int hintColor;
    public String fontPath;
    public int menu_color_final;
    public int KeyTrans;
    public int textsize;
    public int suggestiontextsize;
    public int text_shadow_value;
    public int selectedSountID;
    public boolean menu_color_check_save;
    public boolean isPreviewColorChange;
    public boolean text_shadow;
    public String bgPreviewPath;
    public boolean prevEnable;

    public String keyboard_gif_bigPreview;
    public String keyboard_gif_smallPreview;
    public String gif_bg_image;
    public String effect_path;

    /**
     * This group has no getters or setters; it is set only through the full constructor or by
     * writing the public fields directly.
     */
    public String menuBackgroundColor;
    public String menuTextColor;
    public String menuIconColor;
    public String menuMainBackgroundColor;
    public boolean topBarBackgroundKeyboardFlag;
    public String emojiTopbarColor;
    public String iconSelectedColor;

    /**
     * Leaves every int at 0, every boolean false and every String null, including the context
     * field; callers fill the rest through setters or public fields.
     */
    public ThemeSaveTmpModel() {
    }

    /**
     * Persists value under key with the context passed in, not the stored field; nothing in this
     * object changes, so getBgPath still returns the earlier path afterwards.
     */
    public void setKeyboardBg(Context context, String key, String value) {
        PreferenceManager.saveData(context, key, value);
    }

    /**
     * Assigns each argument to the field of the same name. Parameter order differs from field
     * order (for example suggestiontextsize comes before textsize, and eight int parameters run
     * back to back), so two same-typed arguments passed in swapped order still compile and
     * silently land in the wrong fields; callers must match this order by position.
     */
    public ThemeSaveTmpModel(Context context, String themeName, String bgPath, String packName, int textColor, int hintColor, String fontPath, boolean isPreviewColorChange, boolean menu_color_check_save, boolean text_shadow, boolean effect_on,
                             boolean prevEnable,
                             int live_preview_color, int menu_color_final, int KeyTrans, int selectedSountID, int effect_pos,
                             int suggestiontextsize, int textsize, int text_shadow_value, String keyboard_gif_bigPreview, String keyboard_gif_smallPreview, String gif_bg_image, String effect_path,
                             String menuBackgroundColor, String menuTextColor, String menuIconColor, String menuMainBackgroundColor, boolean topBarBackgroundKeyboardFlag, String emojiTopbarColor, String iconSelectedColor) {


        this.context = context;
        this.themeName = themeName;
        this.bgPath = bgPath;
        this.packName = packName;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.fontPath = fontPath;
        this.isPreviewColorChange = isPreviewColorChange;
        this.menu_color_check_save = menu_color_check_save;
        this.text_shadow = text_shadow;

        this.effect_on = effect_on;
        this.prevEnable = prevEnable;
        this.live_preview_color = live_preview_color;
        this.menu_color_final = menu_color_final;
        this.KeyTrans = KeyTrans;
        this.selectedSountID = selectedSountID;
        this.effect_pos = effect_pos;
        this.suggestiontextsize = suggestiontextsize;
        this.textsize = textsize;
        this.text_shadow_value = text_shadow_value;
        this.keyboard_gif_bigPreview = keyboard_gif_bigPreview;
        this.keyboard_gif_smallPreview = keyboard_gif_smallPreview;
        this.gif_bg_image = gif_bg_image;
        this.effect_path = effect_path;

        this.menuBackgroundColor = menuBackgroundColor;
        this.menuTextColor = menuTextColor;
        this.menuIconColor = menuIconColor;
        this.menuMainBackgroundColor = menuMainBackgroundColor;
        this.topBarBackgroundKeyboardFlag = topBarBackgroundKeyboardFlag;
        this.emojiTopbarColor = emojiTopbarColor;
        this.iconSelectedColor = iconSelectedColor;
    }

    /**
     * The getters and setters below only return or assign their field, so writing a public field
     * directly has exactly the same effect as calling its setter.
     */
    public String getBgPath() {
        return bgPath;
    }

    /**
     * bgPreviewPath is set only by setBgPreviewPath, so this returns null on any object where that
     * setter was never called.
     */
    public String getBgPreviewPath() {
        return bgPreviewPath;
    }

    public String getEffect_path() {
        return effect_path;
    }

    public int getEffect_pos() {
        return effect_pos;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFontPath() {
        return fontPath;
    }

    public String getGif_bg_image() {
        return gif_bg_image;
    }

    public int getHintColor() {
        return hintColor;
    }

    public String getItemPath() {
        return itemPath;
    }

    public int getKeyTrans() {
        return KeyTrans;
    }

    public String getKeyboard_gif_bigPreview() {
        return keyboard_gif_bigPreview;
    }

    public String getKeyboard_gif_smallPreview() {
        return keyboard_gif_smallPreview;
    }

    public int getLive_preview_color() {
        return live_preview_color;
    }

    public int getMenu_color_final() {
        return menu_color_final;
    }

    public String getPackName() {
        return packName;
    }

    public String getPath() {
        return Path;
    }

    public String getResizebgPath() {
        return resizebgPath;
    }

    public int getSelectedSountID() {
        return selectedSountID;
    }

    public int getSuggestiontextsize() {
        return suggestiontextsize;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getText_shadow_value() {
        return text_shadow_value;
    }

    public int getTextsize() {
        return textsize;
    }

    public String getThemeName() {
        return themeName;
    }

    /**
     * Returns null unless setThemePreview ran, since neither constructor fills themePreview.
     */
    public String getThemePreview() {
        return themePreview;
    }

    public boolean isEffect_on() {
        return effect_on;
    }

    public boolean isMenu_color_check_save() {
        return menu_color_check_save;
    }

    public boolean isPrevEnable() {
        return prevEnable;
    }

    public boolean isPreviewColorChange() {
        return isPreviewColorChange;
    }

    public boolean isText_shadow() {
        return text_shadow;
    }

    public void setBgPath(String bgPath) {
        this.bgPath = bgPath;
    }

    public void setBgPreviewPath(String bgPreviewPath) {
        this.bgPreviewPath = bgPreviewPath;
    }

    public void setEffect_on(boolean effect_on) {
        this.effect_on = effect_on;
    }

    public void setEffect_path(String effect_path) {
        this.effect_path = effect_path;
    }

    public void setEffect_pos(int effect_pos) {
        this.effect_pos = effect_pos;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public void setGif_bg_image(String gif_bg_image) {
        this.gif_bg_image = gif_bg_image;
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public void setItemPath(String itemPath) {
        this.itemPath = itemPath;
    }

    /**
     * Assigns without this. because the parameter keyTrans differs from the field KeyTrans only in
     * the case of its first letter.
     */
    public void setKeyTrans(int keyTrans) {
        KeyTrans = keyTrans;
    }

    public void setKeyboard_gif_bigPreview(String keyboard_gif_bigPreview) {
        this.keyboard_gif_bigPreview = keyboard_gif_bigPreview;
    }

    public void setKeyboard_gif_smallPreview(String keyboard_gif_smallPreview) {
        this.keyboard_gif_smallPreview = keyboard_gif_smallPreview;
    }

    public void setLive_preview_color(int live_preview_color) {
        this.live_preview_color = live_preview_color;
    }

    public void setMenu_color_check_save(boolean menu_color_check_save) {
        this.menu_color_check_save = menu_color_check_save;
    }

    public void setMenu_color_final(int menu_color_final) {
        this.menu_color_final = menu_color_final;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    /**
     * Same pattern as setKeyTrans: the lower-case parameter path is distinct from the field Path.
     */
    public void setPath(String path) {
        Path = path;
    }

    public void setPrevEnable(boolean prevEnable) {
        this.prevEnable = prevEnable;
    }

    /**
     * Drops the is prefix of the field isPreviewColorChange, pairing with the getter
     * isPreviewColorChange() in bean style.
     */
    public void setPreviewColorChange(boolean previewColorChange) {
        isPreviewColorChange = previewColorChange;
    }

    public void setResizebgPath(String resizebgPath) {
        this.resizebgPath = resizebgPath;
    }

    public void setSelectedSountID(int selectedSountID) {
        this.selectedSountID = selectedSountID;
    }

    public void setSuggestiontextsize(int suggestiontextsize) {
        this.suggestiontextsize = suggestiontextsize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setText_shadow(boolean text_shadow) {
        this.text_shadow = text_shadow;
    }

    public void setText_shadow_value(int text_shadow_value) {
        this.text_shadow_value = text_shadow_value;
    }

    public void setTextsize(int textsize) {
        this.textsize = textsize;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public void setThemePreview(String themePreview) {
        this.themePreview = themePreview;
    }
}
