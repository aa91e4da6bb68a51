package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The app's own native ad (shown in place of a network ad): its texts and where it leads. */
@Keep
class CustomNativeAdDataModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("button_text") val button_text: String = "",
    @SerializedName("redirect_link") val redirect_link: String = "",
)
