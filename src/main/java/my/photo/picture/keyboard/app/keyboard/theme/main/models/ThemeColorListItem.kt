package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class ThemeColorListItem(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val colorName: String,
    @SerializedName("preview")
    val colorPreview: String
)
