package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * The endpoint map: each ApiModel pairs a preference key with the path stored under it.
 */
data class MainUrlResponse(
    @SerializedName("api")
    val api: List<ApiModel>
)
