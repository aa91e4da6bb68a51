/*
 * Gson target for the background catalogue: a status plus a list of categories, each naming itself
 * and listing GenericModel entries. Fields are set only by parsing and are read through getters.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The DIY background catalogue: one entry per category, each with its backgrounds.
 */
public class BackgroundThemeModel {
    @SerializedName("status")
    private boolean status;
    /**
     * Parsing follows the annotation's key data, not the field name.
     */
    @SerializedName("data")
    private List<Category> categories;

    public boolean getStatus() { return status; }

    public List<Category> getCategories() { return categories; }

    public static class Category {
        @SerializedName("cat_name")
        private String cat_name;
        @SerializedName("background")
        private List<GenericModel> background;

        public String getCat_name() { return cat_name; }

        public List<GenericModel> getBackground() { return background; }
    }
}
