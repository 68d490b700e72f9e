// Stand-in for the StartApp SDK's full-screen ad (an ad service, not rebuilt here): the static showAd only
// logs that an interstitial showed; every load fills; a shown ad runs to its end (a rewarded video
// completes) and stays loaded; callbacks are posted to the main looper.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    private AdMode loadedMode;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void showAd(Context context) {
        Log.i("StartAppAd", "Interstitial ad shown");
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        loadedMode = mode;
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void showAd(AdDisplayListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> listener.adDisplayed(this));
        VideoListener video = videoListener;
        if (loadedMode == AdMode.REWARDED_VIDEO && video != null) {
            handler.post(video::onVideoCompleted);
        }
        handler.post(() -> listener.adHidden(this));
    }
}
