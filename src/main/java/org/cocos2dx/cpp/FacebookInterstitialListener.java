/*
 * Maps Facebook interstitial callbacks onto FacebookAdSetup's state and listener. Loading and
 * errors move the cache status to CACHED or NOTCACHED, display reports a start, and dismissal
 * destroys the used ad, builds the next one and reports the close. Clicks and impressions are
 * ignored.
 */
package org.cocos2dx.cpp;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialListener implements InterstitialAdListener {

    final FacebookAdSetup facebookAdSetup;

    FacebookInterstitialListener(FacebookAdSetup facebookAdSetup) {
        this.facebookAdSetup = facebookAdSetup;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LogWrapper.e(facebookAdSetup.TAG, "Facebook Interstitial Ad LOADED!");
        // CACHED is set before the notice, so a check made during it sees the interstitial as
        // ready.
        facebookAdSetup.mInterstitialCacheStatus = IAdNetwork.AdCacheStatus.CACHED;
        facebookAdSetup.notifyListener_OnAdLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        LogWrapper.e(facebookAdSetup.TAG, "Facebook Interstitial Ad FAILED TO LOAD");
        // Any error moves the status to NOTCACHED, whatever it was before.
        facebookAdSetup.mInterstitialCacheStatus = IAdNetwork.AdCacheStatus.NOTCACHED;
        facebookAdSetup.notifyListener_OnAdFailed(IAdNetwork.AdType.INTERSTITIAL, IAdNetwork.AdFailEvent.LOAD);
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A dismissal destroys the ad, replaces it with a newly created one and reports the close
        // as not completed.
        facebookAdSetup.mInterstitialAd.destroy();
        // The cache status is not touched on dismissal; in this listener it changes only in
        // onAdLoaded and onError.
        facebookAdSetup.mInterstitialAd = facebookAdSetup.createAndLoadInterstitialAd();
        facebookAdSetup.notifyListener_OnAdClosed(IAdNetwork.AdType.INTERSTITIAL, false);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Display reports the start; the dismissal reports the close.
        facebookAdSetup.notifyListener_OnAdStarted(IAdNetwork.AdType.INTERSTITIAL);
    }

}
