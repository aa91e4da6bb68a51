/*
 * Base native-ad listener with empty defaults, so subclasses override only the load or failure
 * callbacks they need.
 */
package com.example.admob.adLoader;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class MyAdListener {
    public void onAdFailedToLoad(@Nullable AdError error) {
    }

    public void onAdLoaded(NativeAd nativeAd, int adPosition) {

    }

}
