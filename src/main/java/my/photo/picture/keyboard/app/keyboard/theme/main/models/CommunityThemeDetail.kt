package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * One community theme of a list page. Counts arrive as Strings; themeStatus and disapproveReason
 * are set for the uploader's own themes. A theme's screen also reads its creator (userId), the
 * full-size preview and GIF, the zip, the rating and whether the viewer likes or dislikes it.
 */
data class CommunityThemeDetail(
    @SerializedName("_id")
    val id: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("likeCount")
    val likeCount: String,
    @SerializedName("dislikeCount")
    val dislikeCount: String,
    @SerializedName("downloadCount")
    val downloadCount: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("smallPreview")
    val smallPreview: String?,
    @SerializedName("smallGif")
    val smallGif: String?,
    @SerializedName("themeStatus")
    val themeStatus: String?,
    @SerializedName("disapproveReason")
    val disapproveReason: String?,
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("preview")
    val preview: String? = null,
    @SerializedName("gif")
    val gif: String? = null,
    @SerializedName("themeZip")
    val themeZip: String? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("isLike")
    val isLike: Boolean = false,
    @SerializedName("isDislike")
    val isDislike: Boolean = false
)
