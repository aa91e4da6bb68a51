/*
 * Splash and onboarding settings: ad and paywall flags, an ad-type string, two Long timings and a
 * raw JSON array.
 */
package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * The counter field stays a Gson JsonArray and is nullable, defaulting to null when absent, so
 * callers read its elements themselves; app_open_first_time defaults higher than
 * app_open_regular_time, 8000 against 6000.
 */
@Keep
class SplashRcDataModel(
    @SerializedName("splash_ad_enable") val splash_ad_enable: Boolean = false,
    @SerializedName("enable_language_screen_ad") val enable_language_screen_ad: Boolean = false,
    @SerializedName("show_native_at_onboarding_act") val show_native_at_onboarding_act: Boolean = false,
    @SerializedName("splash_ad_type") val splash_ad_type: String = "",
    @SerializedName("splash_paywall_visibility_counter") val splash_paywall_visibility_counter: JsonArray? = null,
    @SerializedName("is_splash_paywall_enabled") val is_splash_paywall_enabled: Boolean = false,
    @SerializedName("is_splash_banner_available") val is_splash_banner_available: Boolean = false,
    @SerializedName("app_open_first_time") val app_open_first_time: Long = 8000,
    @SerializedName("app_open_regular_time") val app_open_regular_time: Long = 6000,

    )
