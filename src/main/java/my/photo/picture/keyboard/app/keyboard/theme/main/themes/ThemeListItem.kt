/*
 * Describes one theme entry that Gson builds from JSON; each @SerializedName maps a property to
 * its JSON key, so some Kotlin names differ from their keys (isNew reads isLatest,
 * themeSmallPreview reads smallPreview). The mutable mNativeAds has no JSON key and starts as
 * null; ThemeNativeAdListener sets it on a loaded ad and clears it on failure.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.annotations.SerializedName

@Keep
data class ThemeListItem(
    @SerializedName(value = "_id")
    val id: String,
    @SerializedName(value = "name")
    val name: String,
    @SerializedName(value = "themeTag")
    var themeTagList: ArrayList<String>?,
    @SerializedName(value = "pkg_name")
    val pkgName: String,
    @SerializedName(value = "smallPreview")
    val themeSmallPreview: String,
    @SerializedName(value = "bigPreview")
    val themeBigPreview: String,
    @SerializedName(value = "themeZip")
    val themeZip: String,
    @SerializedName(value = "userHit")
    val userHit: String,
    @SerializedName(value = "themeType")
    val themeType: String,
    @SerializedName(value = "isTop")
    val isTop: Boolean,
    @SerializedName(value = "isPremium")
    val isPremium: Boolean,
    @SerializedName(value = "isLiveToday")
    val isLiveToday: String,
    @SerializedName(value = "isLatest")
    val isNew: Boolean,
    @SerializedName(value = "isHot")
    val isHot: Boolean,
    @SerializedName(value = "themeCategoryId")
    val themeCategoryId: String,
    var mNativeAds: NativeAd? = null

)
