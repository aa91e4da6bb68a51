/*
 * Holds string constants that name banner formats (adaptive, large, rectangle, smart) and ad
 * types: banner, interstitial, reward, reward interstitial and the combined value both.
 */
package com.example.admob.adLoader;

import org.jetbrains.annotations.NotNull;

public class FirebaseKeys {


    public static final String admob_adaptive_banner = "adaptive_banner";
    public static final String admob_large_banner = "large_banner";
    public static final String admob_rectangle_banner = "rectangle_banner";
    public static final String admob_smart_banner = "smart_banner";


    public static final String admob_banner_view = "banner";
    public static final String admob_int = "interstitial";
    public static final String admob_reward = "reward";

    public static @NotNull final String both = "both";

    public static final String admob_reward_interstitial = "reward_interstitial";

}
