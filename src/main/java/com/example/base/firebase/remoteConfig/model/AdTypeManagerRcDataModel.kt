package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Which full-screen ad gates content ("ad_type_manager"): "interstitial", "reward" or
 * "reward_interstitial"; preload_premium_ad_type may also be "both".
 */
@Keep
class AdTypeManagerRcDataModel(
    @SerializedName("simple_content_ad_type") val simple_content_ad_type: String = "interstitial",
    @SerializedName("premium_content_ad_type") val premium_content_ad_type: String = "reward",
    @SerializedName("preload_premium_ad_type") val preload_premium_ad_type: String = "reward",
)
