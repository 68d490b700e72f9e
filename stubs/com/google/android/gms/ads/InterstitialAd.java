// Stand-in for the AdMob SDK's interstitial ad (an ad service, not rebuilt here): every load fills; callbacks are posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdListener mListener;
    private boolean mLoading;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        mLoading = true;
        mHandler.post(() -> {
            mLoading = false;
            if (mListener != null) {
                mListener.onAdLoaded();
            }
        });
    }

    public boolean isLoading() {
        return mLoading;
    }

    public void show() {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onAdOpened();
            }
        });
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onAdClosed();
            }
        });
    }
}
