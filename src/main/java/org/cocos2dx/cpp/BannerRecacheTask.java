/*
 * Delayed retry for banners. If none is available yet, it doubles the network's banner retry
 * interval (30 becomes 60) and tries caching again.
 */
package org.cocos2dx.cpp;

class BannerRecacheTask implements Runnable {

    final DelayedNetworkCall scheduler;

    BannerRecacheTask(DelayedNetworkCall scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        if (!scheduler.network.isBannerAdAvailable()) {
            scheduler.network.bannerAdReCasheInterval *= 2.0f;
            scheduler.network.tryCacheBannerAd();
        }
    }

}
