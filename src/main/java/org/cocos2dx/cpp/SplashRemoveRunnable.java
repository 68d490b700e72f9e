/*
 * When run, calls removeSplashScreen on the activity held by its SplashRemoveScheduler.
 */
package org.cocos2dx.cpp;

class SplashRemoveRunnable implements Runnable {

    final SplashRemoveScheduler scheduler;

    SplashRemoveRunnable(SplashRemoveScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.activity.removeSplashScreen();
    }

}
