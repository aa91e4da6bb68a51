package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** General app links ("configuration_manager"): the more-apps link and the social media links. */
@Keep
class ConfigManagerRcDataModel(
    @SerializedName("more_app") val more_app: String = "",
    @SerializedName("social_media_link") val social_media_link: SocialMediaManager = SocialMediaManager(),
)
