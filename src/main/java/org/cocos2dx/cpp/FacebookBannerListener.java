/*
 * Relays Facebook banner results to FacebookAdSetup. An error reports a banner load failure, a
 * load sets the banner-loaded flag before notifying, and clicks and impressions are ignored.
 */
package org.cocos2dx.cpp;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FacebookBannerListener implements AdListener {

    final FacebookAdSetup facebookAdSetup;

    FacebookBannerListener(FacebookAdSetup facebookAdSetup) {
        this.facebookAdSetup = facebookAdSetup;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Every error is reported as a LOAD failure, and the loaded flag is left as it was.
        LogWrapper.e(facebookAdSetup.TAG, "FacebookAd banner Ad FAILED TO LOAD!");
        facebookAdSetup.notifyListener_OnAdFailed(IAdNetwork.AdType.BANNER, IAdNetwork.AdFailEvent.LOAD);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        LogWrapper.i(facebookAdSetup.TAG, "FacebookAd banner Ad LOADED!");
        facebookAdSetup.mIsBannerAdLoaded = true;
        facebookAdSetup.notifyListener_OnAdLoaded();
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) { }

}
