package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * One text-art category tile; "_id" maps to id.
 */
data class TexmojiListItem(
    @SerializedName("_id")
    val id: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("textPreview")
    val textPreview: String
)
