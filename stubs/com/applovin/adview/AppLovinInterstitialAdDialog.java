// Stand-in for the AppLovin SDK's interstitial dialog (an ad service, not rebuilt here): a show runs to its end; callbacks are posted to the main looper.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener adDisplayListener;

    AppLovinInterstitialAdDialog() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        this.adDisplayListener = listener;
    }

    public void showAndRender(AppLovinAd ad) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (adDisplayListener != null) {
                adDisplayListener.adDisplayed(ad);
            }
        });
        handler.post(() -> {
            if (adDisplayListener != null) {
                adDisplayListener.adHidden(ad);
            }
        });
    }
}
