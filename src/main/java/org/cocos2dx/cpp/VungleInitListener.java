package org.cocos2dx.cpp;

import com.vungle.warren.InitCallback;

class VungleInitListener implements InitCallback
{
    private final VungleSetup setup;

    VungleInitListener(VungleSetup setup)
    {
        this.setup = setup;
    }

    @Override
    public void onSuccess()
    {
        // Caching starts only after init succeeds.
        setup.tryCacheInterstitialAd();
    }

    @Override
    public void onError(Throwable throwable)
    {
        // Reported as a failed interstitial load, whose retry initializes the SDK again.
        setup.notifyListener_OnAdFailed(IAdNetwork.AdType.INTERSTITIAL, IAdNetwork.AdFailEvent.LOAD);
    }

    @Override
    public void onAutoCacheAdAvailable(String placementId)
    {
        // Auto-cached placements send a loaded event that names no placement.
        setup.notifyListener_OnAdLoaded();
    }
}
