/*
 * Gson maps the JSON "pref_key" and "url" strings into this pair.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class ApiModel(
    @SerializedName("pref_key")
    val prefKey: String,
    @SerializedName("url")
    val url: String
)
