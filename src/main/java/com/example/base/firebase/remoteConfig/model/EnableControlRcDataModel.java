/*
 * Carries the ad and feature switches read from remote config. Gson fills the private fields from
 * the JSON, and the rest of the app only reads them back through the getters, so nothing here
 * changes a value after parsing. Two of the settings are text rather than flags, so callers
 * compare them as strings.
 */
package com.example.base.firebase.remoteConfig.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Remote switches for the ad and feature controls ("enable_control"). Written in Java so that
 * Kotlin can read each is_* flag both as a call and as a property. Missing keys keep these
 * defaults.
 */
@Keep
public class EnableControlRcDataModel {
    @SerializedName("is_capping_ad_enabled") private boolean is_capping_ad_enabled = true;
    @SerializedName("resume_appopen_enable") private boolean resume_appopen_enable = true;
    @SerializedName("is_all_activity_bottom_ad_enabled") private boolean is_all_activity_bottom_ad_enabled = true;
    @SerializedName("all_activity_bottom_ad") private String all_activity_bottom_ad = "banner";
    /**
     * Held as text, so the on value is the exact string "true"; a string comparison treats "True"
     * or "1" as different text.
     */
    @SerializedName("back_id_required") private String back_id_required = "true";
    @SerializedName("is_community_enabled") private boolean is_community_enabled = true;
    @SerializedName("is_custom_ad_enabled") private boolean is_custom_ad_enabled = false;
    @SerializedName("is_setting_native_enable") private boolean is_setting_native_enable = true;
    @SerializedName("is_native_preload") private boolean is_native_preload = true;

    public boolean is_capping_ad_enabled() {
        return is_capping_ad_enabled;
    }

    public boolean getResume_appopen_enable() {
        return resume_appopen_enable;
    }

    public boolean is_all_activity_bottom_ad_enabled() {
        return is_all_activity_bottom_ad_enabled;
    }

    /** The banner size name for screen bottoms (see BannerAds.getBannerAdSize). */
    public String getAll_activity_bottom_ad() {
        return all_activity_bottom_ad;
    }

    /** "true" when a failed primary ad request is retried with the back-up id. */
    public String getBack_id_required() {
        return back_id_required;
    }

    public boolean is_community_enabled() {
        return is_community_enabled;
    }

    public boolean is_custom_ad_enabled() {
        return is_custom_ad_enabled;
    }

    public boolean is_setting_native_enable() {
        return is_setting_native_enable;
    }

    public boolean is_native_preload() {
        return is_native_preload;
    }
}
