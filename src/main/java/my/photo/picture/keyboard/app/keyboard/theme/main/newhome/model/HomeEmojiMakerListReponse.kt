/*
 * Holds one home-screen banner entry that Gson decodes from JSON, with each property bound to its
 * payload key through @SerializedName.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeEmojiMakerListReponse(

    @SerializedName("_id")
    val _id: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("banner_view_type")
    val bannerViewType: String,
    @SerializedName("banner_image_url")
    val bannerUrl: String,
    @SerializedName("isActive")
    val isActive:Boolean,
    @SerializedName("redirect_link")
    val redirectLink: String
)
