/*
 * Holds one game entry from a JSON response, which Gson fills by matching each @SerializedName key
 * to its property, so the key is_vip fills isVip. Flags come in two forms: isVip stays a String,
 * while isActive, isPremium, isTop and isRecent are read as Booleans.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeGameListResponse(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("userPlay")
    val userPlay: String,
    @SerializedName("is_vip")
    val isVip: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("game_custom_ad")
    val gameCustomAd: String,
    @SerializedName("gamesid")
    val gamesid: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("isTop")
    val isTop: Boolean,
    @SerializedName("isRecent")
    val isRecent: Boolean,
    @SerializedName("userid")
    val userid: Any,
    @SerializedName("app_tag")
    val appTag: String,
    @SerializedName("smallPreview180")
    val smallPreview180: String,
    @SerializedName("mediumPreview640")
    val mediumPreview640: String,
    @SerializedName("bigPreview1080")
    val bigPreview1080: String,
    @SerializedName("screenOrientation")
    val screenOrientation: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("game_rating")
    val gameRating: String,
    @SerializedName("recentDate")
    val recentDate: String,
    @SerializedName("gamezone_load_view")
    val gamezoneLoadView: String
)
