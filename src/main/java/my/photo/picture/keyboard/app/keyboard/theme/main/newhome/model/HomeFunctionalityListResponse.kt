/*
 * Describes one home-screen feature entry parsed by Gson, pairing display data (name, preview
 * image, priority) with an activity name and redirect link, plus active and latest flags.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeFunctionalityListResponse(
    @SerializedName("preview_img")
    val preview: String,
    @SerializedName("activity_name")
    val activityName: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isLatest")
    val isNew:Boolean,
    @SerializedName("_id")
    val id: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("redirect_link")
    val redirectLink: String
)
