/*
 * Records AppLovin interstitial load results in AppLovinSetup. It stores the received ad, moves
 * the cache status between CACHED and NOTCACHED, and notifies the listener.
 */
package org.cocos2dx.cpp;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinInterstitialLoadListener implements AppLovinAdLoadListener {

    final AppLovinSetup appLovinSetup;

    AppLovinInterstitialLoadListener(AppLovinSetup appLovinSetup) {
        this.appLovinSetup = appLovinSetup;
    }

    @Override
    public void adReceived(AppLovinAd ad)
    {
        // The ad and the CACHED status are stored before the notice, so handling the notice finds
        // a cached ad ready.
        appLovinSetup.currentAd = ad;
        appLovinSetup.mInterstitialCacheStatus = IAdNetwork.AdCacheStatus.CACHED;
        appLovinSetup.notifyListener_OnAdLoaded();
        LogWrapper.d(appLovinSetup.TAG, "interstitial ad load success");
    }

    @Override
    public void failedToReceiveAd(int errorCode)
    {
        // On failure currentAd is left as it was; only the status becomes NOTCACHED.
        appLovinSetup.notifyListener_OnAdFailed(IAdNetwork.AdType.INTERSTITIAL, IAdNetwork.AdFailEvent.LOAD);
        appLovinSetup.mInterstitialCacheStatus = IAdNetwork.AdCacheStatus.NOTCACHED;
        LogWrapper.d(appLovinSetup.TAG, "interstitial ad load fail");
    }

}
