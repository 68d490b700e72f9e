// Stand-in for the AppLovin SDK's rewarded video (an ad service, not rebuilt here): every preload fills; a show runs to its end (fully watched, reward verified) and the ad stays ready; callbacks are posted to the main looper.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;
import java.util.Map;

public class AppLovinIncentivizedInterstitial {
    private AppLovinAd ad;

    private AppLovinIncentivizedInterstitial() {
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        AppLovinAd loaded = new AppLovinAd(AppLovinAdSize.INTERSTITIAL);
        ad = loaded;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.adReceived(loaded);
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener,
            AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener,
            AppLovinAdClickListener clickListener) {
        AppLovinAd shown = ad;
        if (shown == null) {
            return;
        }
        Map<String, String> reward = new HashMap<>();
        reward.put("amount", "1");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (displayListener != null) {
                displayListener.adDisplayed(shown);
            }
        });
        handler.post(() -> {
            if (playbackListener != null) {
                playbackListener.videoPlaybackBegan(shown);
            }
        });
        // The percentage viewed is fixed at 100 and fullyWatched at true, and the click listener
        // is never called. The real SDK reports how much of the video was watched and calls the
        // click listener when the ad is clicked.
        handler.post(() -> {
            if (playbackListener != null) {
                playbackListener.videoPlaybackEnded(shown, 100, true);
            }
        });
        handler.post(() -> {
            if (rewardListener != null) {
                rewardListener.userRewardVerified(shown, reward);
            }
        });
        handler.post(() -> {
            if (displayListener != null) {
                displayListener.adHidden(shown);
            }
        });
    }
}
