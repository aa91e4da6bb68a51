// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the rewarded interstitial load result.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
