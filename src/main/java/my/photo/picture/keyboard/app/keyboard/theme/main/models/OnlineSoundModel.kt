package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class OnlineSoundModel(
    @SerializedName("data")
    val soundList: List<OnlineSoundListItem>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
)
