// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the rewarded ad load result.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
