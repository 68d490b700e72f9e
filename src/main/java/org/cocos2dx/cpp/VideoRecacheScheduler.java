/*
 * Schedules a VideoRecacheTask after delayMillis. The Handler uses the running thread's looper, so
 * it must run on a thread that has one.
 */
package org.cocos2dx.cpp;

import android.os.Handler;

class VideoRecacheScheduler implements Runnable {

    final IAdNetwork network;
    final long delayMillis;

    VideoRecacheScheduler(IAdNetwork network, long delayMillis) {
        this.network = network;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new VideoRecacheTask(this), delayMillis);
    }

}
