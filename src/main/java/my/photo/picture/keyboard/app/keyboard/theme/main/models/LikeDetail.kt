package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * Only the status/message envelope is read from this answer.
 */
data class LikeDetail(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?
)
