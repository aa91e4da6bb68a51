/*
 * Holds one home-section setting as Gson reads it from JSON, with each property bound to its JSON
 * key through @SerializedName rather than through its Kotlin name.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeSectionSettingResponse(
    @SerializedName("show_in_unsplash")
    val showInUnsplash: Boolean,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("preview")
    val preview: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("redirect_link")
    val redirectLink: String,
    @SerializedName("key")
    val key: String = "",
    @SerializedName("_id")
    val id: String,
    @SerializedName("priority")
    val priority: Int
)
