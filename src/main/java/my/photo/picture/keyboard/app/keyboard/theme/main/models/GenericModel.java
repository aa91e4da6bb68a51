/*
 * Used both as a Gson target for catalogue entries and built directly with the constructor. Each
 * item carries its own cat_name besides the enclosing Category's. When parsing finds no isPremium
 * key, the flag keeps the default false.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import com.google.gson.annotations.SerializedName;

/**
 * One DIY background of a category: a small preview and the full image.
 */
public class GenericModel {
    @SerializedName("name")
    private String name;
    @SerializedName("cat_name")
    private String cat_name;
    @SerializedName("preview")
    private String preview;
    @SerializedName("background")
    private String background;
    @SerializedName("isPremium")
    private boolean isPremium;

    public GenericModel(String name, String cat_name, String preview, String background, boolean isPremium) {
        this.name = name;
        this.cat_name = cat_name;
        this.preview = preview;
        this.background = background;
        this.isPremium = isPremium;
    }

    public String getName() { return name; }

    public String getCat_name() { return cat_name; }

    public String getPreview() { return preview; }

    public String getBackground() { return background; }

    public boolean getIsPremium() { return isPremium; }
}
