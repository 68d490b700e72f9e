/*
 * Relays AdMob banner load callbacks to the owning AdMobSetup, which keeps the loaded flag and
 * sends the listener notices.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdListener;

class AdMobBannerListener extends AdListener {

    final AdMobSetup adMobSetup;

    AdMobBannerListener(AdMobSetup adMobSetup) {
        this.adMobSetup = adMobSetup;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        LogWrapper.e(adMobSetup.TAG, "AdMob banner Ad FAILED TO LOAD!");
        adMobSetup.notifyListener_OnAdFailed(IAdNetwork.AdType.BANNER, IAdNetwork.AdFailEvent.LOAD);
    }

    @Override
    public void onAdLoaded() {
        LogWrapper.i(adMobSetup.TAG, "AdMob banner Ad LOADED!");
        // The flag is set before the notice, so a check made while handling the notice already
        // sees the banner as loaded.
        adMobSetup.mIsBannerAdLoaded = true;
        adMobSetup.notifyListener_OnAdLoaded();
    }

}
