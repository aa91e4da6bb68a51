/*
 * Holds one top-creator theme entry parsed from JSON by Gson, with like, dislike and download
 * counts declared as strings.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeTopCreatorThemeListResponse(
    @SerializedName("thumbnail_small_path")
    val thumbnailSmallPath: String,
    @SerializedName("likeCount")
    val likeCount: String,
    @SerializedName("smallGif")
    val smallGif: String,
    @SerializedName("gifBgPath")
    val gifBgPath: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("dislikeCount")
    val dislikeCount: String,
    @SerializedName("username")
    val username: String,
    @SerializedName("downloadCount")
    val downloadCount: String
)
