/*
 * Holds one special-offer plan read by Gson, with each property bound to its SerializedName key.
 * offer_id, is_visible and expire are mutable, so they can be changed after parsing.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these properties, so Gson can still match
 * them to the JSON keys by reflection.
 */
@Keep
data class SpecialPlan(
    @SerializedName(value = "key")
    val key: String,
    @SerializedName(value = "type")
    val type: String,
    @SerializedName(value = "duration")
    val duration: String,
    @SerializedName(value = "offer_desc")
    val offer_desc: String,
    @SerializedName(value = "offer_percent")
    val offer_percent: String,
    @SerializedName(value = "offer_label")
    val offer_label: String,
    @SerializedName(value = "offer_tag")
    val offer_tag: String,
    @SerializedName(value = "offer_id")
    var offer_id: Int,
    @SerializedName(value = "is_visible")
    var is_visible: Int,
    @SerializedName(value = "expire")
    var expire: String,
)
