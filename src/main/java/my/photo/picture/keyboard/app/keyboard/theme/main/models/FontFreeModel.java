/*
 * One class serves both the catalogue answer and its fonts: the outer parsed object holds the
 * fonts in fontList, and each element fills the per-font fields. Objects built with the
 * constructor are local fonts.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A DIY font. Built locally, the second argument says where the font comes from ("system" for a
 * file on the device); parsed from the catalogue answer, "data" holds the fonts.
 */
public class FontFreeModel {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * Has no SerializedName, so Gson maps it by the field name itself; a parsed font gets it only
     * when its JSON has a fromfont key.
     */
    private String fromfont;
    @SerializedName("previewImg")
    private String previewImg;
    @SerializedName("fontFile")
    private String fontFile;
    @SerializedName("largePreviewImg")
    private String largePreviewImg;
    @SerializedName("isPremium")
    private boolean isPremium;
    @SerializedName("data")
    private List<FontFreeModel> fontList;

    /**
     * The constructor leaves id and fontList null; only parsed objects can have them.
     */
    public FontFreeModel(String name, String fromfont, String previewImg, String fontFile,
                         String largePreviewImg, boolean isPremium) {
        this.name = name;
        this.fromfont = fromfont;
        this.previewImg = previewImg;
        this.fontFile = fontFile;
        this.largePreviewImg = largePreviewImg;
        this.isPremium = isPremium;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getFromfont() { return fromfont; }

    public String getPreviewImg() { return previewImg; }

    public String getFontFile() { return fontFile; }

    public String getLargePreviewImg() { return largePreviewImg; }

    public boolean getIsPremium() { return isPremium; }

    /**
     * Returns a raw List whose elements are FontFreeModel, so callers must cast them.
     */
    public List getFontList() { return fontList; }
}
