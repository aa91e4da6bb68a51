// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the reward a rewarded ad grants (the app reads none of its members).
package com.google.android.gms.ads.rewarded;

/**
 * No amount or type in this stub, unlike the SDK's getAmount and getType.
 */
public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
    };
}
