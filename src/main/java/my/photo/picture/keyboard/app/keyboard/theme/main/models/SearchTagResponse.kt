package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class SearchTagResponse(
    @SerializedName("data")
    val data: List<String>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
)
