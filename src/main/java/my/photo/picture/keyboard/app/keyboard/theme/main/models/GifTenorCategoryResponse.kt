/*
 * Gson model of the GIF category answer; tags is null when the key is missing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * GIF categories; each tag has a name, a preview GIF and the term to search.
 */
data class GifTenorCategoryResponse(
    @SerializedName("tags")
    val tags: List<TenorTag>?
) {
    /**
     * name is display text and may differ from searchterm; image is the preview GIF.
     */
    data class TenorTag(
        @SerializedName("name")
        val name: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("searchterm")
        val searchterm: String
    )
}
