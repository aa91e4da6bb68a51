package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * A random photo; only its id and image URLs are kept.
 */
data class Photo(
    @SerializedName("id")
    val id: String,
    @SerializedName("urls")
    val urls: Map<String, String>?
)
