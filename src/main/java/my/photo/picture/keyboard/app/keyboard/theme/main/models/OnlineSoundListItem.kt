package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * One key sound. mp3file is replaced by the local path once the file is downloaded.
 */
data class OnlineSoundListItem(
    @SerializedName("name")
    val name: String,
    @SerializedName("mp3file")
    var mp3file: String,
    @SerializedName("preview")
    val preview: String,
    @SerializedName("isPremium")
    val isPremium: Boolean
)
