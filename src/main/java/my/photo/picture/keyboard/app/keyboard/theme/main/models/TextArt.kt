package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * Text-art lists by category; "data" holds the ListItem entries.
 */
data class TextArt(
    @SerializedName("data")
    val list: List<ListItem>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
)
