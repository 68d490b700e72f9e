/*
 * Tracks a Facebook rewarded video for FacebookAdSetup. Load and error set the video cache status,
 * completion sets a flag, and closing reports that flag as the completed value. Clicks and
 * impressions are ignored.
 */
package org.cocos2dx.cpp;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

class FacebookRewardedVideoListener implements RewardedVideoAdListener {

    final FacebookAdSetup facebookAdSetup;

    FacebookRewardedVideoListener(FacebookAdSetup facebookAdSetup) {
        this.facebookAdSetup = facebookAdSetup;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LogWrapper.e(facebookAdSetup.TAG, "Facebook video Ad LOADED!");
        facebookAdSetup.mIVideoAdCacheStatus = IAdNetwork.AdCacheStatus.CACHED;
        facebookAdSetup.notifyListener_OnAdLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error sets NOTCACHED whatever the previous status was, then reports a VIDEO load
        // failure.
        facebookAdSetup.mIVideoAdCacheStatus = IAdNetwork.AdCacheStatus.NOTCACHED;
        facebookAdSetup.notifyListener_OnAdFailed(IAdNetwork.AdType.VIDEO, IAdNetwork.AdFailEvent.LOAD);
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }

    @Override
    public void onRewardedVideoClosed() {
        // The close reports true only if onRewardedVideoCompleted ran at some point; a skipped
        // video passes whatever value the flag already held.
        facebookAdSetup.notifyListener_OnAdClosed(IAdNetwork.AdType.VIDEO, facebookAdSetup.mIsRewardedVideoCompleted);
    }

    @Override
    public void onRewardedVideoCompleted() {
        facebookAdSetup.mIsRewardedVideoCompleted = true;
    }

}
