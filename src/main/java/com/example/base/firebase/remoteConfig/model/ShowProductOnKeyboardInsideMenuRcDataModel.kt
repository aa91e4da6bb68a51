/*
 * Holds two preview image strings and two package strings for a product shown in the keyboard
 * menu, paired as the unsuffixed field and the field ending in 1, each under a fixed JSON key.
 */
package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ShowProductOnKeyboardInsideMenuRcDataModel(
    @SerializedName("app_ads_preview") val app_ads_preview: String = "https://assets.example/SampleApp/AdsPreview/emoji_preview.png",
    @SerializedName("app_ads_preview1") val app_ads_preview1: String = "",
    @SerializedName("app_ads_pkg") val app_ads_pkg: String = "",
    @SerializedName("app_ads_pkg1") val app_ads_pkg1: String = "",
)
