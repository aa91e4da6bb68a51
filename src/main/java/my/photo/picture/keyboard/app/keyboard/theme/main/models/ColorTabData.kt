/*
 * Gson target for a colour-tab response that holds ThemeColorListItem entries under "data", with
 * "message" and "status".
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class ColorTabData(
    @SerializedName("data")
    val data: List<ThemeColorListItem>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
