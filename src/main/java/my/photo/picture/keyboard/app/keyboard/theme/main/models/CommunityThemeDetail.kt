package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * One community theme of a list page. Counts arrive as Strings; themeStatus and disapproveReason
 * are set for the uploader's own themes.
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
    val disapproveReason: String?
)
