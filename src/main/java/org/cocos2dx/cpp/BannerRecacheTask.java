package org.cocos2dx.cpp;

class BannerRecacheTask implements Runnable {

    final DelayedNetworkCall bannerAdSetup;

    BannerRecacheTask(DelayedNetworkCall bannerAdSetup) {
        this.bannerAdSetup = bannerAdSetup;
    }

    @Override
    public void run() {
        // Skips the retry if a banner became available during the delay; otherwise the interval
        // doubles before recaching.
        if (!bannerAdSetup.network.isBannerAdAvailable()) {
            bannerAdSetup.network.bannerAdReCasheInterval *= 2.0f;
            bannerAdSetup.network.tryCacheBannerAd();
        }
    }

}
