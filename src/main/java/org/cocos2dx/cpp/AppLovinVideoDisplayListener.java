package org.cocos2dx.cpp;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinVideoDisplayListener implements AppLovinAdDisplayListener {

    final AppLovinSetup appLovinSetup;

    AppLovinVideoDisplayListener(AppLovinSetup appLovinSetup) {
        this.appLovinSetup = appLovinSetup;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        appLovinSetup.notifyListener_OnAdStarted(IAdNetwork.AdType.VIDEO);
        LogWrapper.d(appLovinSetup.TAG, "VideoAds::APPLOVIN adDisplayed");
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        // The status moves to INPROGRESS before the close notice, and the next video preloads. The
        // completed value is whatever the last playback stored.
        appLovinSetup.mVideoCacheStatus = IAdNetwork.AdCacheStatus.INPROGRESS;
        appLovinSetup.notifyListener_OnAdClosed(IAdNetwork.AdType.VIDEO, appLovinSetup.m_videoAdCompleted);
        appLovinSetup.appLovinVideo.preload(appLovinSetup);
    }

}
