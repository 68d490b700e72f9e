/*
 * Can run on any thread; it posts a SplashRemoveRunnable so the splash removal happens on the
 * activity's UI thread.
 */
package org.cocos2dx.cpp;

class SplashRemoveScheduler implements Runnable {

    final AppActivity activity;

    SplashRemoveScheduler(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new SplashRemoveRunnable(this));
    }

}
