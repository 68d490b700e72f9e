// Stand-in for the Facebook Audience Network SDK's rewarded video listener (an ad service, not rebuilt here).
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoClosed();

    void onRewardedVideoCompleted();
}
