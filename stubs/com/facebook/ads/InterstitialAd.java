// Stand-in for the Facebook Audience Network SDK's interstitial ad (an ad service, not rebuilt here): a shown ad is displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullScreenAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    void shown(InterstitialAdListener listener) {
        listener.onInterstitialDisplayed(this);
    }

    @Override
    void ended(InterstitialAdListener listener) {
        listener.onInterstitialDismissed(this);
    }

    public void destroy() {
    }
}
