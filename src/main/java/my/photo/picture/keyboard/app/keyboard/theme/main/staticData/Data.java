package my.photo.picture.keyboard.app.keyboard.theme.main.staticData;

public class Data {

    /**
     * A leading dot marks the folder name. The trailing slash lets a file name be appended
     * directly.
     */
    public static String font_file_path = ".fontstyle/";

    /*these are folder name and file name used in diy keyboard theme */
    public static String DiyThemeKeyName = "Key";
    public static String DiyThemePreviewName = "DiyPreview.jpg";
    public static String DiyThemeGifPreviewName = "DiyPreview.gif";
    public static String DiyThemeDiyBgName = "DiyBg.jpg";
    public static String DiyThemeDiyBgResizeName = "DiyResize.jpg";
    public static String DiyThemeDiyConfigName = "config.json";


    /*these are default theme file names*/
    public static String DefaultThemeGif = "album_icon.gif";
    /**
     * This ends in a dot so an extension can be appended. DefaultThemeGif is already a complete
     * name.
     */
    public static String DefaultThemeAlbum = "album_icon.";

}
