/*
 * Holds one purchase plan read by Gson, with each property bound to the JSON key named in its
 * SerializedName.
 */
package my.photo.picture.keyboard.app.keyboard.theme.main.inapp

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these properties, which Gson needs in order
 * to match them by reflection.
 */
@Keep
data class PurchasePlan(
    @SerializedName(value = "base_plan")
    val base_plan: String,
    @SerializedName(value = "duration")
    val duration: String,
    @SerializedName(value = "offer_desc")
    val offer_desc: String,
    @SerializedName(value = "offer_label")
    val offer_label: String,
    @SerializedName(value = "offer_tag")
    val offer_tag: String,
    @SerializedName(value = "is_visible")
    var is_visible: Int,
    @SerializedName(value = "is_selected")
    var is_selected: Int,
)
