/*
 * Describes a creator's public profile as Gson reads it.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * Totals and rating arrive as nullable strings, so a caller parses any number itself and must
 * allow for it being absent.
 */
data class Profiledetail(
    @SerializedName("name")
    val name: String?,
    @SerializedName("profileImgType")
    val profileImgType: String?,
    @SerializedName("profileImg")
    val profileImg: String?,
    @SerializedName("totallike")
    val totallike: String?,
    @SerializedName("totaldislike")
    val totaldislike: String?,
    @SerializedName("totaldownload")
    val totaldownload: String?,
    @SerializedName("rating")
    val rating: String?
)
