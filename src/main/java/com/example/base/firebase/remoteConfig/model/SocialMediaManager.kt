/*
 * Collects social profile settings: six profile URL strings and one page-id string, each with a
 * built-in default that is used when its JSON key is missing.
 */
package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SocialMediaManager(
    @SerializedName("facebook_url") val facebook_url: String = "https://www.facebook.com/sampleapp/",
    @SerializedName("facebook_page_id") val facebook_page_id: String = "000000000000000",
    @SerializedName("instagram_url") val instagram_url: String = "https://www.instagram.com/sampleapp/",
    @SerializedName("youtube_url") val youtube_url: String = "https://www.youtube.com/@sampleapp",
    @SerializedName("snapchat_url") val snapchat_url: String = "https://www.snapchat.com/add/sampleapp",
    @SerializedName("tiktok_url") val tiktok_url: String = "https://tiktok.com/@sampleapp",
    @SerializedName("pinterest_url") val pinterest_url: String = "https://in.pinterest.com/sampleapp/",
)
