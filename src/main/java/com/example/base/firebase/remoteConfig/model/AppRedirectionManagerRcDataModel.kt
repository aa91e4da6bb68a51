package com.example.base.firebase.remoteConfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** App update and app redirection settings ("photo_app_update_manager"). */
@Keep
class AppRedirectionManagerRcDataModel(
    @SerializedName("app_update") val appUpdateModel: AppUpdateModel = AppUpdateModel(),
    @SerializedName("app_redirector") val appRedirectorModel: AppRedirectorModel = AppRedirectorModel(),
)

/**
 * in_app_update_mode "immediate" forces the in-app update; version_code is the newest version
 * code as text, "" when none is announced.
 */
@Keep
class AppUpdateModel(
    @SerializedName("in_app_update_mode") val in_app_update_mode: String = "flexible",
    @SerializedName("version_code") val version_code: String = "",
)

/** When the app is no longer live, users are sent to redirection_package. */
@Keep
class AppRedirectorModel(
    @SerializedName("is_app_live") val is_app_live: Boolean = true,
    @SerializedName("enable_redirect_forcefully") val enable_redirect_forcefully: Boolean = false,
    @SerializedName("redirection_package") val redirection_package: String = "",
)
