package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Whether an ad that can't be shown sends the user to redirect_url in a Custom Tab instead. */
@Keep
class CustomTabRedirectIntentRcDataModel(
    @SerializedName("need_to_redirect") val need_to_redirect: Boolean = false,
    @SerializedName("redirect_url") val redirect_url: String = "",
)
