// Stand-in for the Facebook Audience Network SDK's rewarded video ad (an ad service, not rebuilt here): a shown video plays to its end, then closes.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener> {
    public RewardedVideoAd(Context context, String placementId) {
    }

    @Override
    void shown(RewardedVideoAdListener listener) {
        listener.onRewardedVideoCompleted();
    }

    @Override
    void ended(RewardedVideoAdListener listener) {
        listener.onRewardedVideoClosed();
    }
}
