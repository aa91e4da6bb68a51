/*
 * Wraps the key-sound list answer: the sounds under "data", plus the status and message envelope.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.models

import com.google.gson.annotations.SerializedName

/**
 * soundList is null when "data" is absent, and soundsOffFirst then returns null too. The sort is
 * stable, so the other sounds keep their order.
 */
data class OnlineSoundModel(
    @SerializedName("data")
    val soundList: List<OnlineSoundListItem>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: Boolean
) {
    /** The sounds as the Sounds screen lists them, and the keyboard's selectedSountID counts them: the empty "off_sound" entry first. */
    fun soundsOffFirst(): List<OnlineSoundListItem>? = soundList?.sortedBy { !(it.name == "off_sound" && it.mp3file.isEmpty()) }
}
