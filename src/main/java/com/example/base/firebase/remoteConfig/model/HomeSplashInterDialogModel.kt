/*
 * Settings for a dialog: show and cancelable flags, plus a duration held as a String, so readers
 * must parse it before using it as a number.
 */
package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class HomeSplashInterDialogModel (
    @SerializedName("dialog_show") val dialog_show: Boolean = true,
    @SerializedName("dialog_duration") val dialog_duration: String = "5",
    @SerializedName("dialog_cancelable") val dialog_cancelable: Boolean = false,
)
