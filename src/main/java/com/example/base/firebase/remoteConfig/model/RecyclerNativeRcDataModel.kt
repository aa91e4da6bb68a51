/*
 * Describes the ad placed in a RecyclerView: an enable flag, a type string that defaults to
 * "native", and an Int position that defaults to 4.
 */
package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class RecyclerNativeRcDataModel (
    @SerializedName("native_recyclerview_ad_enable") val native_recyclerview_ad_enable: Boolean = true,
    @SerializedName("native_recyclerview_ad_type") val native_recyclerview_ad_type: String = "native",
    @SerializedName("native_recyclerview_ad_position") val native_recyclerview_ad_position: Int = 4,
)
