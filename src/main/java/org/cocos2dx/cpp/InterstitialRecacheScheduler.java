/*
 * Schedules an InterstitialRecacheTask after delayMillis. The Handler is bound to the looper of
 * the thread that runs this, so it must run on a thread that has a looper.
 */
package org.cocos2dx.cpp;

import android.os.Handler;

class InterstitialRecacheScheduler implements Runnable {

    final IAdNetwork network;
    final long delayMillis;

    InterstitialRecacheScheduler(IAdNetwork network, long delayMillis) {
        this.network = network;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new InterstitialRecacheTask(this), delayMillis);
    }

}
