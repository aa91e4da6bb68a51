/*
 * One class serves both the catalogue answer and its items: Gson fills effectList on the outer
 * object from data, while each element fills id, name, preview, effect and isPremium. Objects
 * built with the constructor have a null effectList.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A key-press effect. The catalogue answer carries its effects in "data".
 */
public class EffectThemeModel {
    @SerializedName("_id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("preview")
    private String preview;
    @SerializedName("effect")
    private String effect;
    @SerializedName("isPremium")
    private boolean isPremium;
    /**
     * Null unless parsed from JSON with a data key; each element's own effectList stays null when
     * its JSON has none.
     */
    @SerializedName("data")
    private List<EffectThemeModel> effectList;

    public EffectThemeModel(String id, String name, String preview, String effect, boolean isPremium) {
        this.id = id;
        this.name = name;
        this.preview = preview;
        this.effect = effect;
        this.isPremium = isPremium;
    }

    public String getId() { return id; }

    public String getName() { return name; }

    public String getPreview() { return preview; }

    public String getEffect() { return effect; }

    public boolean getIsPremium() { return isPremium; }

    public List<EffectThemeModel> getEffectList() { return effectList; }
}
