/*
 * Three flags for the theme details screen: the bottom ad is off by default, while the
 * native-button-on-top and dialog native flags default to true.
 */
package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ThemeDetailsManagerRcDataModel(
    @SerializedName("is_theme_details_bottom_ad_enabled") val is_theme_details_bottom_ad_enabled: Boolean = false,
    @SerializedName("is_native_btn_top") val is_native_btn_top: Boolean = true,
    @SerializedName("is_theme_dialog_native_enable") val is_theme_dialog_native_enable : Boolean = true
)
