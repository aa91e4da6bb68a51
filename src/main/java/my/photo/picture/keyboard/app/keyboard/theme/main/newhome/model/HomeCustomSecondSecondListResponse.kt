package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A home-screen banner entry, the same shape as the other home lists.
 */
@Keep
data class HomeCustomSecondSecondListResponse(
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
