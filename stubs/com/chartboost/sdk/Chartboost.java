// Stand-in for the Chartboost SDK (an ad service, not rebuilt here): every cache request fills; a show runs to its end and the ad stays cached; callbacks are posted to the main looper.
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Libraries.CBLogging;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    public enum CBPIDataUseConsent { YES_BEHAVIORAL }

    private static ChartboostDelegate delegate;
    private static final Set<String> cachedInterstitials = new HashSet<>();
    private static final Set<String> cachedRewardedVideos = new HashSet<>();

    private Chartboost() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void setPIDataUseConsent(Context context, CBPIDataUseConsent consent) {
    }

    public static void setLoggingLevel(CBLogging.Level level) {
    }

    public static void setAutoCacheAds(boolean autoCacheAds) {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        delegate = null;
        cachedInterstitials.clear();
        cachedRewardedVideos.clear();
        post(() -> {
            ChartboostDelegate d = delegate;
            if (d != null) {
                d.didInitialize();
            }
        });
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    /**
     * The activity lifecycle hooks have empty bodies here, whereas the real SDK uses them to
     * follow the hosting activity.
     */
    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    /**
     * No load fails in this stub, so didFailToLoadInterstitial and didFailToLoadRewardedVideo are
     * never called, unlike the real SDK when a request fails.
     */
    public static void cacheInterstitial(String location) {
        post(() -> {
            ChartboostDelegate d = delegate;
            if (d != null && d.shouldRequestInterstitial(location)) {
                cachedInterstitials.add(location);
                d.didCacheInterstitial(location);
            }
        });
    }

    public static void cacheRewardedVideo(String location) {
        post(() -> {
            cachedRewardedVideos.add(location);
            ChartboostDelegate d = delegate;
            if (d != null) {
                d.didCacheRewardedVideo(location);
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return cachedInterstitials.contains(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return cachedRewardedVideos.contains(location);
    }

    public static void showInterstitial(String location) {
        post(() -> {
            ChartboostDelegate d = delegate;
            if (d != null && cachedInterstitials.contains(location) && d.shouldDisplayInterstitial(location)) {
                d.didDisplayInterstitial(location);
                d.didDismissInterstitial(location);
            }
        });
    }

    public static void showRewardedVideo(String location) {
        post(() -> {
            ChartboostDelegate d = delegate;
            if (d != null && cachedRewardedVideos.contains(location) && d.shouldDisplayRewardedVideo(location)) {
                d.willDisplayVideo(location);
                d.didDisplayRewardedVideo(location);
                // The reward is fixed at 1 here, whereas the real SDK reports the amount set for
                // the location.
                d.didCompleteRewardedVideo(location, 1);
                d.didDismissRewardedVideo(location);
                d.didCloseRewardedVideo(location);
            }
        });
    }
}
