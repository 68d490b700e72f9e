/*
 * Wraps the Chartboost SDK as one ad network offering interstitial and rewarded video ads, with
 * every call using the "Default" location. Construction posts the SDK setup to the UI thread
 * through ChartboostInitRunnable. The activity lifecycle calls reach the SDK only while
 * m_isSDKInitialized is true. Show and cache calls ask the SDK directly whether an ad is cached,
 * so this class keeps no cache state of its own.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.lang.ref.WeakReference;

public class ChartboostSetup extends IAdNetwork
{
    public static final String NETWORK_NAME = "Chartboost";
    final String TAG = ChartboostSetup.class.getSimpleName();
    /**
     * Package-private; while it is false, every lifecycle call below is skipped.
     */
    boolean m_isSDKInitialized = false;
    boolean m_videoAdCompleted = false;
    ChartboostDelegate delegate = new ChartboostDelegateListener(this);

    public ChartboostSetup(Activity activity, IAdNetwork.Listener listener) {
        super(activity, listener, NETWORK_NAME);
        onCreate(activity);
    }

    public boolean isInterstitialAdAvailable() {
        if (Chartboost.hasInterstitial("Default")) {
            LogWrapper.d(this.TAG, "isInterstitialAdAvailable TRUE");
            return true;
        }
        LogWrapper.d(this.TAG, "isInterstitialAdAvailable FALSE");
        return false;
    }

    public boolean isVideoAdAvailable() {
        if (Chartboost.hasRewardedVideo("Default")) {
            LogWrapper.d(this.TAG, "isVideoAdAvailable TRUE");
            return true;
        }
        LogWrapper.d(this.TAG, "isVideoAdAvailable FALSE");
        return false;
    }

    public void onCreate(Activity activity) {
        // Setup runs on the UI thread and this returns before it completes, so lifecycle calls
        // made right after construction may still be skipped.
        new WeakReference<Activity>(activity).get().runOnUiThread(new ChartboostInitRunnable(this, activity));
    }

    public void onDestroy() {
        if (this.m_isSDKInitialized) {
            Chartboost.onDestroy(ModuleCommon._context);
        }
    }

    public void onPause() {
        if (this.m_isSDKInitialized) {
            Chartboost.onPause(ModuleCommon._context);
        }
    }

    public void onResume() {
        if (this.m_isSDKInitialized) {
            Chartboost.onResume(ModuleCommon._context);
        }
    }

    public void onStart() {
        if (this.m_isSDKInitialized)
        {
            Chartboost.onStart(ModuleCommon._context);
        }
    }

    public void onStop() {
        if (this.m_isSDKInitialized) {
            Chartboost.onStop(ModuleCommon._context);
        }
    }

    /**
     * Checks the SDK directly rather than through isInterstitialAdAvailable, so no availability
     * line is logged; a missing ad is reported as a play failure.
     */
    public void showInterstitialAd() {
        if (Chartboost.hasInterstitial("Default")) {
            Chartboost.showInterstitial("Default");
        } else {
            notifyListener_OnAdFailed(AdType.INTERSTITIAL, AdFailEvent.PLAY);
        }
    }

    public void showVideoAd() {
        // Cleared before each attempt, even when no video is cached.
        this.m_videoAdCompleted = false;
        if (Chartboost.hasRewardedVideo("Default")) {
            Chartboost.showRewardedVideo("Default");
        } else {
            notifyListener_OnAdFailed(AdType.VIDEO, AdFailEvent.PLAY);
        }
    }

    /**
     * Asks for a cache only when none is held, so repeated calls while an ad is cached do nothing.
     */
    public void tryCacheInterstitialAd() {
        if (!isInterstitialAdAvailable()) {
            Chartboost.cacheInterstitial("Default");
        }
    }


    public void tryCacheVideoAd() {
        if (!isVideoAdAvailable()) {
            Chartboost.cacheRewardedVideo("Default");
        }
    }

    public void updateUserConsent() {

        // Grants behavioral data-use consent unconditionally.
        Chartboost.setPIDataUseConsent(mActivity, Chartboost.CBPIDataUseConsent.YES_BEHAVIORAL);
    }
}
