/*
 * Home-screen settings: flags for the exit dialog and the home native and bottom ads, plus three
 * nested objects that Gson builds from their own JSON keys.
 */
package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-arg constructor and Gson keeps these values
 * for any key missing from the JSON.
 */
@Keep
class HomeAdMangerRcDataModel(
    @SerializedName("is_homeexit_dialog_enable") val is_homeexit_dialog_enable: Boolean = true,
    @SerializedName("is_home_native_ad_enabled") val is_home_native_ad_enabled: Boolean = true,
    @SerializedName("is_home_bottom_ad_enabled") val is_home_bottom_ad_enabled: Boolean = true,
    @SerializedName("is_home_bottom_ad_collapsible") val is_home_bottom_ad_collapsible: Boolean=true,
    @SerializedName("home_spl_inter_dialog") val home_spl_inter_dialog: HomeSplashInterDialogModel = HomeSplashInterDialogModel(),
    @SerializedName("home_game_icon_external") val home_game_icon_external: HomeGameIconExternalModel = HomeGameIconExternalModel(),
    @SerializedName("custom_native_ad_data") val custom_native_ad_data: CustomNativeAdDataModel = CustomNativeAdDataModel(),
)
