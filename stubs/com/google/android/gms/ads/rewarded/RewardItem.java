// Stand-in for Google Mobile Ads (play-services-ads; the served one is too old for these calls):
// the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @NonNull
        @Override
        public String getType() {
            return "reward";
        }
    };

    int getAmount();

    @NonNull
    String getType();
}
