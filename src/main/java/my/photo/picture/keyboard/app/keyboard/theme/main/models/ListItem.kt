package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * One text-art category with its pieces.
 */
data class ListItem(
    @SerializedName("category")
    val category: String?,
    @SerializedName("texmojiList")
    val texmojiList: List<String>?
)
