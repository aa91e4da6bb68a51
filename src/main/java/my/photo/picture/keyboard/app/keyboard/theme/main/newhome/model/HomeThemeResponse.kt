/*
 * Holds one home-screen theme parsed from JSON by Gson, which reads each property from the key
 * named in its @SerializedName, so previewImg comes from smallPreview and isNew comes from
 * isLatest.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeThemeResponse(

    @SerializedName("smallPreview")
    val previewImg: String,
    @SerializedName("bigPreview")
    val bigPreview: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("themeTag")
    val themeTag: ArrayList<String>,
    @SerializedName("themeCategoryId")
    val theme_categoryId: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("pkg_name")
    val pkg_name: String,
    @SerializedName("themeZip")
    val theme_zip: String,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("isLiveToday")
    val is_live_today: String,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("themeType")
    val theme_type: String,
    @SerializedName("userHit")
    val userHit: String,
    @SerializedName("isActive")
    val is_active: Boolean,
    @SerializedName("isTop")
    val is_top: Boolean,
    @SerializedName("isLatest")
    val isNew: Boolean,
    @SerializedName("isHot")
    val isHot: Boolean,
)
