/*
 * Serves as the load, display and video listener for one StartAppAd, so its show, start and close
 * all reach the same setup through this object.
 */
package org.cocos2dx.cpp;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Shows a StartApp rewarded video once it has loaded, and reports its start and its close, with
 * whether it completed.
 */
class StartAppVideoListener implements AdEventListener, AdDisplayListener, VideoListener {
    private final StartAppSetup setup;
    private final StartAppAd ad;
    /**
     * Set only by onVideoCompleted; a video hidden before completing is reported unrewarded.
     */
    private boolean completed = false;

    StartAppVideoListener(StartAppSetup setup, StartAppAd ad) {
        this.setup = setup;
        this.ad = ad;
    }

    @Override
    public void onReceiveAd(Ad receivedAd) {
        // Passing this as the display listener brings adDisplayed and adHidden back here.
        ad.showAd(this);
    }

    @Override
    public void adDisplayed(Ad displayedAd) {
        setup.notifyListener_OnAdStarted(IAdNetwork.AdType.VIDEO);
    }

    @Override
    public void onVideoCompleted() {
        completed = true;
    }

    @Override
    public void adHidden(Ad hiddenAd) {
        setup.notifyListener_OnAdClosed(IAdNetwork.AdType.VIDEO, completed);
    }
}
