/*
 * Gson model of the profile answer: the JSON data object parses into profiledetail, alongside
 * message and status.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class CommunityUserProfileModel(
    @SerializedName("data")
    val profiledetail: UserProfiledetail?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
)
