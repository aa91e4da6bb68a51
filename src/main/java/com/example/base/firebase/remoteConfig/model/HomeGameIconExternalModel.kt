/*
 * Holds a click flag and a link string for the home game icon, and each falls back to its default
 * when its JSON key is absent.
 */
package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class HomeGameIconExternalModel(
    @SerializedName("external_click") val external_click: Boolean = true,
    @SerializedName("external_link") val external_link : String = "https://games.example/utm_source=sampleapp&utm_medium=mobile",
)
