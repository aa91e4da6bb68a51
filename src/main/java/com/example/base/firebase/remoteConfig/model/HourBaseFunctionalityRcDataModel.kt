/*
 * Pairs a keyboard-related flag, off by default, with an Int timer; @SerializedName pins each JSON
 * key, so renaming a property leaves parsing unchanged.
 */
package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class HourBaseFunctionalityRcDataModel(
    @SerializedName("random_functionality_show_to_keyboard") val random_functionality_show_to_keyboard: Boolean = false,
    @SerializedName("functionality_show_timer") val functionality_show_timer: Int = 1440,
)
