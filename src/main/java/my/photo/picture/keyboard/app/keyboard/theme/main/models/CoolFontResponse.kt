package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * One page of fancy fonts.
 */
data class CoolFontResponse(
    @SerializedName("data")
    val data: List<FancyFontListItem>?,
    @SerializedName("totalPage")
    val totalPage: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
)
