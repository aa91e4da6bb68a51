/*
 * Gson maps a like or dislike answer onto LikeDetail: status and message form the envelope, and
 * data, when present, carries the theme's new state.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * The answer to a like or dislike: the theme's counts after it and whether the user now likes or
 * dislikes it.
 */
data class LikeDetail(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Counts stay the strings the server sends. isLike and isDislike are primitives, so Gson
     * leaves them false when the answer omits them.
     */
    data class Data(
        @SerializedName("likeCount")
        val likeCount: String?,
        @SerializedName("dislikeCount")
        val dislikeCount: String?,
        @SerializedName("isLike")
        val isLike: Boolean,
        @SerializedName("isDislike")
        val isDislike: Boolean
    )
}
