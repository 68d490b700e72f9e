/*
 * Records whether the last AppLovin video was fully watched. The video display listener later
 * passes that flag as the completed value when the video closes.
 */
package org.cocos2dx.cpp;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

class AppLovinVideoPlaybackListener implements AppLovinAdVideoPlaybackListener {

    final AppLovinSetup appLovinSetup;

    AppLovinVideoPlaybackListener(AppLovinSetup appLovinSetup) {
        this.appLovinSetup = appLovinSetup;
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {}

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        // Overwritten on each playback end, with false as well as true.
        appLovinSetup.m_videoAdCompleted = fullyWatched;
    }

}
