package my.photo.picture.keyboard.app.keyboard.theme.main.inapp.slider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** One paywall slide of the remote "paywall_sliderData.slider_data" list. */
@Keep
data class SampleModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("anim") val anim: String? = null
)
