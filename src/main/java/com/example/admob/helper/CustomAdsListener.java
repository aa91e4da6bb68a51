package com.example.admob.helper;

import com.google.android.gms.ads.AdListener;

/**
 * Banner and native events handed back to the screen that asked for the ad; it overrides the ones
 * it needs.
 */
public class CustomAdsListener extends AdListener {
}
