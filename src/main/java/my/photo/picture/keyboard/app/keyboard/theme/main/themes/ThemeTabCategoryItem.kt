/*
 * Maps a JSON object with data, message and status keys onto these properties through Gson's
 * SerializedName names.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The list property is nullable, so callers must handle a missing or null data value.
 */
@Keep
data class ThemeTabCategoryItem(

    @SerializedName("data")
    val categoryDataList: List<CategoryData>? = ArrayList(),

    @SerializedName("message")
    val message: String,

    @SerializedName("status")
    val status: Boolean

)
