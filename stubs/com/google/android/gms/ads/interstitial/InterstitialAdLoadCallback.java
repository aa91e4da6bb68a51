// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the interstitial load result.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
