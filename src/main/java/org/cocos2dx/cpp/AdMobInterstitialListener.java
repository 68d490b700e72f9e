/*
 * Tracks an AdMob interstitial for AdMobSetup. Load results set or clear the loaded flag and
 * notify, opening reports a start, and closing swaps in a new ad before reporting the close.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdListener;

class AdMobInterstitialListener extends AdListener {

    final AdMobSetup adMobSetup;

    AdMobInterstitialListener(AdMobSetup adMobSetup) {
        this.adMobSetup = adMobSetup;
    }

    @Override
    public void onAdClosed() {
        // Closing clears the flag first and replaces mInterstitialAd with whatever
        // createAndLoadInterstitialAd returns, so the shown ad is never offered again.
        adMobSetup.mIsInterstitialLoaded = false;
        adMobSetup.mInterstitialAd = adMobSetup.createAndLoadInterstitialAd();
        // Interstitial closes here are always reported as completed (true).
        adMobSetup.notifyListener_OnAdClosed(IAdNetwork.AdType.INTERSTITIAL, true);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        LogWrapper.e(adMobSetup.TAG, "AdMob Interstitial Ad FAILED TO LOAD");
        adMobSetup.mIsInterstitialLoaded = false;
        adMobSetup.notifyListener_OnAdFailed(IAdNetwork.AdType.INTERSTITIAL, IAdNetwork.AdFailEvent.LOAD);
    }

    @Override
    public void onAdLoaded() {
        LogWrapper.e(adMobSetup.TAG, "AdMob Interstitial Ad LOADED!");
        adMobSetup.mIsInterstitialLoaded = true;
        adMobSetup.notifyListener_OnAdLoaded();
    }

    @Override
    public void onAdOpened() {
        LogWrapper.e(adMobSetup.TAG, "AdMob Interstitial Ad OPENED");
        adMobSetup.notifyListener_OnAdStarted(IAdNetwork.AdType.INTERSTITIAL);
    }

}
