package org.cocos2dx.cpp;

import android.util.Log;

class AppUncaughtExceptionHandler implements java.lang.Thread.UncaughtExceptionHandler {

    final AppActivity activity;

    AppUncaughtExceptionHandler(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Finishes the activity on any uncaught exception; the throwable is neither logged nor
        // rethrown.
        Log.e(AppActivity.TAG,"Default exception handler: uncaughtException");
        activity.finish();
    }

}
