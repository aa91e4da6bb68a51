/*
 * Gson model of one fancy font from the server: its id, name and premium flag.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class FancyFontListItem(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("isPremium")
    val isPremium: Boolean
)
