package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * A community theme (data) with a page of other themes (moreThemes). Rating and
 * unpublish answer with the theme alone.
 */
data class CommunityThemeDetailModel(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: CommunityThemeDetail?,
    @SerializedName("moreThemes")
    val moreThemes: List<CommunityThemeDetail>?
)
