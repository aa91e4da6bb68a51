/*
 * Bundles one tag with country, version, region name, device version and paging values.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.themes

import androidx.annotation.Keep

@Keep
data class ThemeResponsePassingData(
    val country: String,
    val version: String,
    val page: Int,
    val tag: String,
    val perPage: Int,
    val deviceVersion: String,
    val regionName: String
)
