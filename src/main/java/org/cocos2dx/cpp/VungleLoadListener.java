package org.cocos2dx.cpp;

import com.vungle.warren.LoadAdCallback;

/**
 * Passes Vungle load results to VungleSetup: a load is reported with no ad type, and every load
 * error, whatever its placement id, is reported as an interstitial load failure.
 */
class VungleLoadListener implements LoadAdCallback
{
    private final VungleSetup setup;

    VungleLoadListener(VungleSetup setup)
    {
        this.setup = setup;
    }

    @Override
    public void onAdLoad(String id)
    {
        setup.notifyListener_OnAdLoaded();
    }

    @Override
    public void onError(String id, Throwable throwable)
    {
        setup.notifyListener_OnAdFailed(IAdNetwork.AdType.INTERSTITIAL, IAdNetwork.AdFailEvent.LOAD);
    }
}
