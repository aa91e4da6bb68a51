/*
 * Holds the parsed home-screen payload: Gson maps each JSON key named in @SerializedName to the
 * property beside it, so most sections arrive as lists of their own response types, alongside the
 * message and status strings. Kotlin property names can change freely, but each key string must
 * match the server's JSON exactly or that section is not filled.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.newhome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeResponse (
    @SerializedName("section_setting")  val sectionSetting: List<HomeSectionSettingResponse>,
    @SerializedName("game_list")  val gameList: List<HomeGameListResponse>,
    @SerializedName("top_creator_theme_list")  val topCreatorThemeList: List<HomeTopCreatorThemeListResponse>,
    @SerializedName("textart")  val textArtList: List<HomeTextArtListResponse>,
    @SerializedName("emojimaker")  val emojiMaker: List<HomeEmojiMakerListReponse>,
    @SerializedName("functionality_list")  val functionalityList: List<HomeFunctionalityListResponse>,
    @SerializedName("message")  val message: String,
    @SerializedName("theme_list")  val themeList: List<HomeThemeListResponse>,
    @SerializedName("sticker_list")  val stickerList: List<HomeStickerListResponse>,
    @SerializedName("effect")  val effectList: List<HomeEffectListResponse>,
    @SerializedName("subscription")  val subscription: List<HomeSubscriptionListResponse>,
    @SerializedName("wallpaper")  val wallpaperList: List<HomeWallpaperListResponse>,
    @SerializedName("slider_list")  val sliderList: List<HomeSliderListResponse>,
    @SerializedName("kaomoji")  val kamojiList: List<HomeKaomojiListResponse>,
    @SerializedName("sound")  val soundList: List<HomeSoundListResponse>,
    @SerializedName("custom_second_sec_list")  val customSecondSecList: List<HomeCustomSecondSecondListResponse>,
    @SerializedName("font")  val fontList: List<HomeFontListResponse>,
    @SerializedName("instafont")  val instafont: List<HomeInstaFontListResponse>,
    @SerializedName("gameBanner")  val gameBanner: List<HomeGameBannerResponse>,
    @SerializedName("status")  val status: String,
)
