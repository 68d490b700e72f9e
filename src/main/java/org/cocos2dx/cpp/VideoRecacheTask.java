/*
 * Retries video caching only when no video is available. It first doubles the network's video
 * retry interval, so 15 becomes 30.
 */
package org.cocos2dx.cpp;

class VideoRecacheTask implements Runnable {

    final VideoRecacheScheduler scheduler;

    VideoRecacheTask(VideoRecacheScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        if (!scheduler.network.isVideoAdAvailable()) {
            scheduler.network.videoAdReCasheInterval *= 2.0f;
            scheduler.network.tryCacheVideoAd();
        }
    }

}
