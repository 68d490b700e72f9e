/*
 * Receives AppLovin reward validation callbacks for AppLovinSetup and only logs them. The
 * declined, over-quota, rejected and failed-validation outcomes log at error level, and the
 * verified one at debug level. None of them touches the setup's state or listener. Video
 * completion comes instead from the playback listener's fully-watched flag.
 */
package org.cocos2dx.cpp;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

class AppLovinRewardListener implements AppLovinAdRewardListener {

    final AppLovinSetup appLovinSetup;

    AppLovinRewardListener(AppLovinSetup appLovinSetup)
    {
        this.appLovinSetup = appLovinSetup;
    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd ad)
    {
        LogWrapper.e(appLovinSetup.TAG, "userDeclinedToViewAd");
    }

    @Override
    public void userOverQuota(AppLovinAd ad, Map response)
    {
        LogWrapper.e(appLovinSetup.TAG, "userOverQuota");
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map response)
    {
        LogWrapper.e(appLovinSetup.TAG, "userRewardRejected");
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map response)
    {
        LogWrapper.d(appLovinSetup.TAG, "userRewardVerified");
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int errorCode)
    {
        LogWrapper.e(appLovinSetup.TAG, "validationRequestFailed");
    }
}
