// Stand-in for what the Facebook Audience Network SDK's interstitial and rewarded video ads share (an ad service, not rebuilt here): every load fills; a shown ad runs to its end and stays loaded; callbacks are posted to the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class FullScreenAd<L extends AdListener> implements Ad {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private L mListener;
    private boolean mLoaded;

    public void setAdListener(L listener) {
        mListener = listener;
    }

    public void loadAd() {
        mHandler.post(() -> {
            mLoaded = true;
            if (mListener != null) {
                mListener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return mLoaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        mHandler.post(() -> {
            if (mListener != null) {
                shown(mListener);
            }
        });
        mHandler.post(() -> {
            if (mListener != null) {
                ended(mListener);
            }
        });
    }

    abstract void shown(L listener);

    abstract void ended(L listener);
}
