/*
 * Holds one sticker pack entry decoded by Gson from JSON, with each property bound to its wire key
 * through @SerializedName, including preview images, flags, the zip data and the name.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeStickerListResponse(
    @SerializedName("preview")
    val previewImage: String,
    @SerializedName("big_preview")
    val bigPreview: String,
    @SerializedName("small_preview")
    val smallPreview: String,
    @SerializedName("count")
    val stickerCount: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("isLatest")
    val isLatest: Boolean,
    @SerializedName("isHot")
    val isHot: Boolean,
    @SerializedName("isTop")
    val isTop: Boolean,
    @SerializedName("zip_data")
    val zipData: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("_id")
    val id: String

)
