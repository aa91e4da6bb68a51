/*
 * Holds one home sound banner item read from JSON by Gson, carrying both an _id key and a separate
 * id key.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeSoundListResponse(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("banner_view_type")
    val bannerViewType: String,
    @SerializedName("banner_image_url")
    val bannerUrl: String,
    @SerializedName("isActive")
    val isActiveBool: Boolean,
    @SerializedName("redirect_link")
    val redirectLink: String,
)
