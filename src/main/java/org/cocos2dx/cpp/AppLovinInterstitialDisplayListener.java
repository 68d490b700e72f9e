/*
 * Turns AppLovin interstitial display events into AppLovinSetup notices. Display reports a start,
 * and hiding reports a completed close.
 */
package org.cocos2dx.cpp;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinInterstitialDisplayListener implements AppLovinAdDisplayListener {

    final AppLovinSetup appLovinSetup;

    AppLovinInterstitialDisplayListener(AppLovinSetup appLovinSetup) {
        this.appLovinSetup = appLovinSetup;
    }

    @Override
    public void adDisplayed(AppLovinAd ad)
    {
        LogWrapper.d(appLovinSetup.TAG, "interstitial adDisplayed");
        appLovinSetup.notifyListener_OnAdStarted(IAdNetwork.AdType.INTERSTITIAL);
    }

    @Override
    public void adHidden(AppLovinAd ad)
    {
        LogWrapper.e(appLovinSetup.TAG, "interstitial adHidden");
        appLovinSetup.notifyListener_OnAdClosed(IAdNetwork.AdType.INTERSTITIAL, true);
        // The next interstitial is requested right after the close notice, so a new one starts
        // loading as soon as one is dismissed.
        appLovinSetup.loadInterstitial();
    }

}
