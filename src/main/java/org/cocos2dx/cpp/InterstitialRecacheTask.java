/*
 * Retries interstitial caching only when none is available. It first doubles the network's
 * interstitial retry interval, for example 10 becomes 20 and then 40 on the next failed round.
 */
package org.cocos2dx.cpp;

class InterstitialRecacheTask implements Runnable {

    final InterstitialRecacheScheduler scheduler;

    InterstitialRecacheTask(InterstitialRecacheScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        if (!scheduler.network.isInterstitialAdAvailable()) {
            scheduler.network.interstitialAdReCasheInterval *= 2.0f;
            scheduler.network.tryCacheInterstitialAd();
        }
    }

}
