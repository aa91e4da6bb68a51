/*
 * Gson models for the theme tag answer.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * The theme tags, most used first.
 */
data class SearchTagResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: List<SearchTagItem>? = null
)

/**
 * One tag. data is null, not empty, when the answer has no "data" key.
 */
data class SearchTagItem(
    @SerializedName("name")
    val name: String
)
