/*
 * Holds one Gson-parsed page of the theme list reply: page and totalPage counters, status and
 * message, and the themes from key data, which may be null.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ThemeListResponse(
    @SerializedName("totalPage")
    val totalPage: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val themeList: List<ThemeListItem>?,
    @SerializedName("status")
    val status: Boolean
)
