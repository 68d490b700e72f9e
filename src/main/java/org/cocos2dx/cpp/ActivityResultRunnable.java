/*
 * Holds one activity result until it is run as a task, then forwards the request code, result code
 * and intent to ModuleAds; the activity reference is kept but not used in run.
 */
package org.cocos2dx.cpp;

import android.content.Intent;

class ActivityResultRunnable implements Runnable {

    final AppActivity activity;
    final int requestCode;
    final int resultCode;
    final Intent data;

    ActivityResultRunnable(AppActivity activity, int requestCode, int resultCode, Intent data) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void run() {
        ModuleAds.onActivityResult(requestCode, resultCode, data);
    }

}
