/*
 * Holds one theme category that Gson fills from JSON keys. Display order, priority and the active
 * flag stay strings, so any numeric use needs parsing first, and isactive reads the key isActive.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryData(
    @SerializedName("show_in_homescreen")
    val show_in_homescreen: Boolean,

    @SerializedName("priority_for_homescreen")
    val priority_for_homescreen: String,

    @SerializedName("isActive")
    val isactive: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("preview_img")
    val preview: String,

    @SerializedName("display_order")
    val displayOrder: String,

    @SerializedName("_id")
    val id: String
)
