/*
 * Declares string constants for configuration keys, grouped by name prefix such as
 * photo_back_adid, photo_adid, photo_splash and paywall. Each value is the key text itself, and
 * most values match their constant name exactly.
 */
package com.example.base.firebase.remoteConfig

/**
 * Values are plain literals. Renaming a constant in code leaves the key text unchanged, while
 * editing a value changes the text every user of the constant receives.
 */
const val home_ad_manager = "home_ad_manager"

const val diy_ad_manager = "diy_ad_manager"
const val enable_control = "enable_control"

const val photo_interstitial_capping_id = "photo_interstitial_capping_id"
const val ad_type_manager = "ad_type_manager"
const val hour_base_functionality_on_kb_manager = "hour_base_functionality_on_kb_manager"

/**
 * These six constants share the photo_back_adid prefix and differ only in their suffix: native,
 * interstitial, banner, reward, reward_interstitial and appopen.
 */
const val photo_back_adid_native = "photo_back_adid_native"
const val photo_back_adid_interstitial = "photo_back_adid_interstitial"
const val photo_back_adid_banner = "photo_back_adid_banner"
const val photo_back_adid_reward = "photo_back_adid_reward"
const val photo_back_adid_reward_interstitial = "photo_back_adid_reward_interstitial"
const val photo_back_adid_appopen = "photo_back_adid_appopen"

const val photo_splash_ad_manager = "photo_splash_ad_manager"
const val photo_adid_app_open_splash = "photo_adid_app_open_splash"
const val photo_adid_interstitial_splash = "photo_adid_interstitial_splash"
const val photo_adid_banner_splash = "photo_adid_banner_splash"

const val photo_app_update_manager = "photo_app_update_manager"

const val photo_adid_app_open = "photo_adid_app_open"
const val photo_adid_interstitial = "photo_adid_interstitial"
const val photo_adid_banner = "photo_adid_banner"
const val photo_adid_native = "photo_adid_native"
const val photo_adid_onboarding_native = "photo_adid_onboarding_native"
const val photo_adid_banner_home = "photo_adid_banner_home"
const val photo_adid_reward = "photo_adid_reward"
const val photo_adid_reward_interstitial = "photo_adid_reward_interstitial"
const val photo_adid_recycler_banner = "photo_adid_recycler_banner"
const val photo_adid_home_native = "photo_adid_home_native"
const val photo_adid_theme_details_native = "photo_adid_theme_details_native"
const val photo_adid_native_recyclerview = "photo_adid_native_recyclerview"


const val recyclerview_ad_manager = "recyclerview_ad_manager"

const val configuration_manager = "configuration_manager"

const val custom_tab_redirect_intent = "custom_tab_redirect_intent"
const val show_product_on_keyboard_inside_menu = "show_product_on_keyboard_inside_menu"

const val adid_splash_onboard_banner = "adid_splash_onboard_banner"

const val theme_detail_manager = "theme_detail_manager"
const val adid_theme_detail_banner = "adid_theme_detail_banner"

const val paywall_screen_ui = "paywall_screen_ui"
const val paywall_sliderData = "paywall_sliderData"
/**
 * The key_ prefix is not part of the value: this constant holds "subscriptionPlan", so any
 * matching must use that text.
 */
const val key_subscriptionPlan = "subscriptionPlan"
const val dynamic_urls_node="dynamic_urls_node"
/**
 * Likewise holds "community_guide_url", without the key_ prefix.
 */
const val key_community_guide_url="community_guide_url"
