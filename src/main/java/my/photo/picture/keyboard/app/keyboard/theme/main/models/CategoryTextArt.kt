/*
 * Gson target for a text-art response whose "data" array becomes texmojiList, next to "message"
 * and "status".
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class CategoryTextArt(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val texmojiList: List<TexmojiListItem>


    )
