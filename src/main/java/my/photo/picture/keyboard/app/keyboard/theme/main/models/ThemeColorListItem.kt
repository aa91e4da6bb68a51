/*
 * Describes one theme colour tile read by Gson: its id (from "_id"), its name and its preview.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class ThemeColorListItem(
    @SerializedName("_id")
    val id: String,
    @SerializedName("colorName")
    val colorName: String,
    @SerializedName("colorPreview")
    val colorPreview: String
)
