/*
 * Models one home-screen font banner record that Gson builds from JSON, mapping each key named in
 * @SerializedName onto the matching constructor property.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "isActive" lands in isActiveBool; Gson sets fields by reflection without calling
 * the constructor, so a key absent from the payload leaves its non-null property null.
 */
@Keep
data class HomeFontListResponse(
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
