// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the reward callback of rewarded ads.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(@NonNull RewardItem rewardItem);
}
