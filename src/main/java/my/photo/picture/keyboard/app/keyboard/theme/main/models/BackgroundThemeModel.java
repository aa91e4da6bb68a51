package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The DIY background catalogue.
 */
public class BackgroundThemeModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private List<GenericModel> backgroundList;

    public boolean getStatus() { return status; }

    public List<GenericModel> getBackgroundList() { return backgroundList; }
}
