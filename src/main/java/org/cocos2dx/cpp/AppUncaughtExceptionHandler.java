package org.cocos2dx.cpp;

import android.util.Log;

class AppUncaughtExceptionHandler implements java.lang.Thread.UncaughtExceptionHandler {

    final AppActivity activity;
    // The default handler that this one replaces; an earlier activity's handler is passed over for
    // the one it hands on to.
    final Thread.UncaughtExceptionHandler defaultHandler;

    AppUncaughtExceptionHandler(AppActivity activity) {
        this.activity = activity;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        this.defaultHandler = current instanceof AppUncaughtExceptionHandler ? ((AppUncaughtExceptionHandler) current).defaultHandler : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Finishes the activity on any uncaught exception, then hands the throwable on to the
        // default handler, which reports the crash.
        Log.e(AppActivity.TAG,"Default exception handler: uncaughtException", throwable);
        activity.finish();
        if (defaultHandler != null)
            defaultHandler.uncaughtException(thread, throwable);
    }

}
