/*
 * Describes one home slider entry that Gson parses from JSON. Flags such as isPremium and isActive
 * arrive as strings, not booleans, so callers compare text rather than truth values.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeSliderListResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("activity_id")
    val activityId: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("orientation")
    val orientation: String,
    @SerializedName("isPremium")
    val isPremium: String,
    @SerializedName("slider_tag")
    val sliderTag: String,
    @SerializedName("theme_tagname")
    val themeTagname: String,
    @SerializedName("isActive")
    val is_active: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("preview_img")
    val previewImg: String,
    @SerializedName("from_flg")
    val from_flg: String,
)
