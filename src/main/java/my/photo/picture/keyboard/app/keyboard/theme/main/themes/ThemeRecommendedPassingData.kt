/*
 * Groups an id, version, tag list, country, region, device version and paging values into one data
 * class.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import androidx.annotation.Keep

import java.util.ArrayList

/**
 * Keep stops shrinking tools from removing or renaming these members.
 */
@Keep
data class ThemeRecommendedPassingData(
    val id: String,
    val version: String,
    val themeTag: ArrayList<String>,
    val country: String,
    val page: Int,
    val perPage: Int,
    val deviceVersion: String,
    val region: String
)
