package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName
import my.photo.picture.keyboard.app.keyboard.theme.main.themes.ThemeListItem

/**
 * One page of a theme search: the themes found and the number of pages.
 */
data class SearchThemeResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("totalPage")
    val totalPage: Int = 0,
    @SerializedName("data")
    val themeList: List<ThemeListItem>? = null
)
