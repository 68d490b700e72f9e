/*
 * Detaches the activity's splash view from its parent and clears the reference. Since it is a view
 * change it belongs on the UI thread, and a second run finds null and does nothing.
 */
package org.cocos2dx.cpp;

import android.view.ViewGroup;

class SplashViewRemover implements Runnable {

    final AppActivity activity;

    SplashViewRemover(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.splashView != null) {
            ((ViewGroup) activity.splashView.getParent()).removeView(activity.splashView);
            activity.splashView = null;
        }
    }

}
