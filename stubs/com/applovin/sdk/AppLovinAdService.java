// Stand-in for the AppLovin SDK's ad service (an ad service, not rebuilt here): every load fills; callbacks are posted to the main looper.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.adReceived(new AppLovinAd(size));
            }
        });
    }
}
