/*
 * Handles AppLovin banner load results for AppLovinSetup, keeping its banner-loaded flag in step
 * and notifying its listener of success or failure.
 */
package org.cocos2dx.cpp;

import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinBannerLoadListener implements AppLovinAdLoadListener {

    final AppLovinSetup appLovinSetup;

    AppLovinBannerLoadListener(AppLovinSetup appLovinSetup) {
        this.appLovinSetup = appLovinSetup;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // A received banner stays invisible; loading only marks it available, and showing is left
        // to other code.
        appLovinSetup.mBannerView.setVisibility(View.INVISIBLE);
        appLovinSetup.mIsBannerAdLoaded = true;
        appLovinSetup.notifyListener_OnAdLoaded();
        LogWrapper.d(appLovinSetup.TAG, "banner ad load success");
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // Failure clears the flag, so a banner that loaded earlier then reads as unavailable.
        appLovinSetup.mIsBannerAdLoaded = false;
        appLovinSetup.notifyListener_OnAdFailed(IAdNetwork.AdType.BANNER, IAdNetwork.AdFailEvent.LOAD);
        LogWrapper.d(appLovinSetup.TAG, "banner ad load fail");
    }

}
