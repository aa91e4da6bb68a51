/*
 * Gson model of the kaomoji answer; a category's name may be null.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * Kaomoji categories: each entry has a name and its faces joined by the word "kamoji".
 */
data class Kamoji(
    @SerializedName("data")
    val kamojiList: List<KamojiItem>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
) {
    /**
     * All of a category's faces come in one string: splitting it on kamoji gives the faces, e.g.
     * AkamojiB yields A and B.
     */
    data class KamojiItem(
        @SerializedName("name")
        val name: String?,
        @SerializedName("kamoji")
        val kamoji: String
    )
}
