/*
 * Shared ad constants: mutable ad type labels, one static slot for a loaded NativeAd, and two
 * matching sets of event name strings. One set starts with b_ and the other with f_. Each set
 * covers the same stages: request, load, failure to load or show, open, show, dismiss, click,
 * impression and close.
 */
package com.example.admob.helper;

import com.google.android.gms.ads.nativead.NativeAd;

public class Constants {
    /**
     * These two labels are not final, so any code can reassign them at runtime, and every reader
     * then sees the new value.
     */
    public static String ad_type_interstitial = "interstitial";
    public static String ad_type_reward = "reward";

    /**
     * A single process-wide reference that holds at most one native ad; the last assignment
     * replaces the earlier one.
     */
    public static NativeAd mNativeAd;

    public final static String B_Request = "b_request";
    public final static String B_Load = "b_load";
    public final static String B_FailToShow = "b_fts";
    public final static String B_Open = "b_open";
    public final static String B_Fail = "b_ftl";
    public final static String B_Show = "b_show";
    public final static String B_dismiss = "b_dismiss";

    public final static String B_Click = "b_click";
    public final static String B_Impression = "b_impr";
    public final static String B_close = "b_close";

    /**
     * Each f_ name pairs with the b_ name above it for the same stage.
     */
    public final static String F_Request = "f_request";
    public final static String F_Load = "f_load";
    public final static String F_FailToShow = "f_fts";
    public final static String F_Open = "f_open";
    public final static String F_Fail = "f_ftl";
    public final static String F_Show = "f_show";
    public final static String F_dismiss = "f_dismiss";

    public final static String F_Click = "f_click";
    public final static String F_Impression = "f_impr";
    public final static String F_Close = "f_close";
}
