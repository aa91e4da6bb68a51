/*
 * Holds one banner entry parsed from JSON by Gson, with each property mapped to its JSON key
 * through @SerializedName.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeKaomojiListResponse(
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
    val redirectLink: String

)
