/*
 * Starts Chartboost for an activity. Consent is applied first, then the SDK starts with its app id
 * and signature. After that the activity's create step runs, logging is set to ALL, the setup's
 * delegate is attached and the activity's start step runs.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Libraries.CBLogging;

class ChartboostInitRunnable implements Runnable {

    final ChartboostSetup chartboostSetup;
    final Activity activity ;

    ChartboostInitRunnable(ChartboostSetup chartboostSetup, Activity activity) {
        this.chartboostSetup = chartboostSetup;
        this.activity = activity;
    }

    /**
     * Consent is updated before startWithAppId, so the SDK begins with the current consent already
     * set.
     */
    @Override
    public void run() {
        //consent
        chartboostSetup.updateUserConsent();

        //actual init
        Chartboost.startWithAppId(activity, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
        Chartboost.onCreate(activity);

        // Optional: turns on logging output
        Chartboost.setLoggingLevel(CBLogging.Level.ALL);
        // The delegate is attached before onStart, so ChartboostSetup's delegate is in place when
        // the session starts.
        Chartboost.setDelegate(chartboostSetup.delegate);

        //call onStart
        Chartboost.onStart(activity);

        LogWrapper.d("Chartboost", "Chartboost is onCreate");
    }

}
