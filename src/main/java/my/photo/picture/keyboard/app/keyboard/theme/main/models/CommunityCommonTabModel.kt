/*
 * Holds one community theme row. Several constructor parameters are not properties and are copied
 * into differently named vals in the body, while the like, dislike and download counts stay
 * mutable nullable strings.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.android.gms.ads.nativead.NativeAd

class CommunityCommonTabModel(
    val id: String?,
    val Name: String?,
    var like_count: String?,
    var dislike_count: String?,
    var download_count: String?,
    Description: String,
    val title: String?,
    Tags: String,
    Profile_img: String,
    Key: String,
    rating: String,
    preview: String,
    small_preview: String,
    val download_path: String,
    val inserted_date: String,
    theme_status: String,
    val reject_reason: String,
    val gif_file: String,
    val small_gif: String,
    val gif_bg_path: String,
    val profile_img_type: String,
    val tab: String?,
    val file_name: String?,
    val position: Int,


    ) {
    /**
     * Starts null and can be assigned later, so a row can carry a native ad.
     */
    var mNativeAd: NativeAd? = null
    val description: String = Description
    val tags: String = Tags
    val profile_img: String = Profile_img
    /**
     * The Key parameter is exposed only under the name LoginKey.
     */
    val LoginKey: String = Key
    val Rating: String = rating
    /**
     * preview and small_preview are exposed as thumbnail_path and thumbnail_small_path.
     */
    val thumbnail_path: String = preview
    val thumbnail_small_path: String = small_preview
    val themeStatus: String = theme_status
}
