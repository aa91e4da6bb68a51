/*
 * Carries the bare status and message of an answer.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

data class ResponseStatus(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String
)
