/*
 * Gson model whose profile and theme list sit inside the nested data object; any of them may be
 * absent.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * A creator's profile with their other themes.
 */
data class CommunityUserThemeModel(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("status")
    val status: Boolean
) {
    /**
     * moreThemelist is an ArrayList, so callers can append to it after parsing.
     */
    data class Data(
        @SerializedName("profiledetail")
        val profiledetail: Profiledetail?,
        @SerializedName("moreThemelist")
        val moreThemelist: ArrayList<MoreThemelist>?
    )
}
