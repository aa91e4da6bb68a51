/*
 * Holds one theme of a creator's theme list as Gson reads it, with its counts kept as strings.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so code reading it must handle a missing value; "_id" maps to id.
 */
data class MoreThemelist(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("likeCount")
    val likeCount: String?,
    @SerializedName("dislikeCount")
    val dislikeCount: String?,
    @SerializedName("downloadCount")
    val downloadCount: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("thumbnailSmallPath")
    val thumbnailSmallPath: String?,
    @SerializedName("smallGif")
    val smallGif: String?
)
