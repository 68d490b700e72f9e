/*
 * Runnable whose run only delegates to ads.cacheFailedNetworks().
 */
package org.cocos2dx.cpp;

class CacheFailedNetworksTask implements Runnable {
    final ModuleAds ads;
    CacheFailedNetworksTask(ModuleAds ads) {
        this.ads = ads;
    }

    @Override
    public void run() {
        this.ads.cacheFailedNetworks();
    }
}
