/*
 * Gson model whose count arrives as a nullable String inside data, so both a missing data object
 * and a missing count must be handled.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * The answer to a counted download: the theme's download count after it.
 */
data class DownloadDetail(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("downloadCount")
        val downloadCount: String?
    )
}
