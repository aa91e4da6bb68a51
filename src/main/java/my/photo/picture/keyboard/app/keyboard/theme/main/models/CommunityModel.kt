/*
 * Gson target for one page of community themes, with the page counters held as nullable strings.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class CommunityModel {

    @SerializedName("currentPage")

    var currentPage: String? = null

    @SerializedName("perPage")

    var perPage: String? = null

    @SerializedName("status")

    var status: Boolean? = null

    @SerializedName("totalPage")

    var totalPage: String? = null

    /**
     * Starts as an empty list, so a reply without a "data" key leaves it empty rather than null.
     */
    @SerializedName("data")

    var themedetail: ArrayList<CommunityThemeDetail> = ArrayList()
}
