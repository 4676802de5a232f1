// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener: told when the player earns the reward (without the RewardItem argument, which the app does not read).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
