// Stand-in for the StartApp SDK's rewarded-video listener (an ad service, not rebuilt here).
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
