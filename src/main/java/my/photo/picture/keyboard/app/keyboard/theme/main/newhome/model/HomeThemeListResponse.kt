/*
 * Groups a list of theme entries under one theme type and preview image, as decoded by Gson.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The theme list is an ArrayList.
 */
@Keep
data class HomeThemeListResponse(
    @SerializedName("theme")
    val theme: ArrayList<HomeThemeResponse>,
    @SerializedName("theme_type")
    val themeType: String,
    @SerializedName("preview_img")
    val preview: String,
)
