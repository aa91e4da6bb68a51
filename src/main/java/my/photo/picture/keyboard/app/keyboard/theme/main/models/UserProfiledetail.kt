package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * The signed-in community user. Every field may be missing from the answer.
 */
data class UserProfiledetail(
    @SerializedName("_id")
    val _id: String?,
    @SerializedName("loginKey")
    val loginKey: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("profileImgType")
    val profileImgType: String?,
    @SerializedName("profileImg")
    val profileImg: String?
)
