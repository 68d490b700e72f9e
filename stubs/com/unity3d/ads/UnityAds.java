// Stand-in for the Unity Ads SDK entry point (an ad service, not rebuilt here): initialize readies the
// dashboard placements "video", "rewardedVideo" and "banner"; a shown ad plays to completion and stays
// ready; callbacks are posted to the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { COMPLETED, SKIPPED, ERROR }

    public enum UnityAdsError { }

    private static final String[] DASHBOARD_PLACEMENTS = { "video", "rewardedVideo", "banner" };

    private static final Set<String> readyPlacements = new HashSet<>();
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener adsListener, boolean testMode) {
        readyPlacements.clear();
        listener = adsListener;
        Handler handler = new Handler(Looper.getMainLooper());
        for (String placement : DASHBOARD_PLACEMENTS) {
            handler.post(() -> {
                readyPlacements.add(placement);
                adsListener.onUnityAdsReady(placement);
            });
        }
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        IUnityAdsListener target = listener;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> target.onUnityAdsStart(placementId));
        handler.post(() -> target.onUnityAdsFinish(placementId, FinishState.COMPLETED));
    }
}
