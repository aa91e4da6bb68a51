/*
 * The outer parsed object holds the styles in keyList, and each element fills name, previewImg,
 * keyData and isPremium. The constructor leaves keyList null.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A DIY key style; the catalogue answer carries its styles in "data".
 */
public class KeyThemeModel {
    @SerializedName("name")
    private String name;
    @SerializedName("previewImg")
    private String previewImg;
    /**
     * Kept as a plain string; this class does not parse it.
     */
    @SerializedName("keyData")
    private String keyData;
    @SerializedName("isPremium")
    private boolean isPremium;
    @SerializedName("data")
    private List<KeyThemeModel> keyList;

    public KeyThemeModel(String name, String previewImg, String keyData, boolean isPremium) {
        this.name = name;
        this.previewImg = previewImg;
        this.keyData = keyData;
        this.isPremium = isPremium;
    }

    public String getName() { return name; }

    public String getPreviewImg() { return previewImg; }

    public String getKeyData() { return keyData; }

    public boolean getIsPremium() { return isPremium; }

    public List<KeyThemeModel> getKeyList() { return keyList; }
}
