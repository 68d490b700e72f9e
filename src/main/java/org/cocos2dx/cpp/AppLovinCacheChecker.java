/*
 * Polling task that, for each network named AppLovinSetup.NETWORK_NAME, starts caching an
 * interstitial or banner that is not available, then reposts ads.checkCacheStatusCode on
 * ads.mCacheHandler after 5000 ms.
 */
package org.cocos2dx.cpp;

class AppLovinCacheChecker implements Runnable {
    AppLovinCacheChecker(ModuleAds ads) {
        this.ads = ads;
    }

    final ModuleAds ads;

    @Override
    public void run() {
        // Exceptions are printed, not rethrown, so the repost below still runs and polling
        // continues.
        try {
            for (IAdNetwork network : ads.mNetworksMap.values()) {
                if (network.getName().equals(AppLovinSetup.NETWORK_NAME)) {
                    if (!network.isInterstitialAdAvailable()) {
                        network.tryCacheInterstitialAd();
                    }
                    if (!network.isBannerAdAvailable()) {
                        network.tryCacheBannerAd();
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Check again in 5 seconds.
        ads.mCacheHandler.postDelayed(ads.checkCacheStatusCode, 5000);
    }
}
