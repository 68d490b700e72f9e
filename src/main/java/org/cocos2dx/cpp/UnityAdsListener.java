/*
 * Routes Unity Ads callbacks to the UnityAdsSetup that created it, turning placement ids into the
 * IAdNetwork ad types that its notify methods report. A start is matched to the interstitial or
 * video placement, and readiness of the banner placement triggers the banner load. A finish maps
 * COMPLETED and SKIPPED to a close with or without completion, and ERROR to a play failure.
 */
package org.cocos2dx.cpp;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

class UnityAdsListener implements IUnityAdsListener
{
    private final UnityAdsSetup setup;

    UnityAdsListener(UnityAdsSetup setup)
    {
        this.setup = setup;
    }

    @Override
    public void onUnityAdsStart(String placementId)
    {
        if (placementId.equals(setup.interstitialAdPlacementId))
        {
            setup.notifyListener_OnAdStarted(IAdNetwork.AdType.INTERSTITIAL);
        }
        else if (placementId.equals(setup.videoAdPlacementId))
        {
            setup.notifyListener_OnAdStarted(IAdNetwork.AdType.VIDEO);
        }
    }

    @Override
    public void onUnityAdsReady(String placementId)
    {
        if (placementId.equals(setup.bannerPlacementId))
        {
            LogWrapper.d(setup.TAG, "Load banner ad");
            setup.loadBannerAds();
        }

        // Every ready placement, the banner included, is reported as a load with no ad type.
        setup.notifyListener_OnAdLoaded();
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result)
    {
        // Every placement other than the video one, the banner included, counts as interstitial
        // here; for example, a finish on "banner" is reported as INTERSTITIAL.
        IAdNetwork.AdType adType = IAdNetwork.AdType.INTERSTITIAL;
        if (placementId.equals(setup.videoAdPlacementId))
        {
            adType = IAdNetwork.AdType.VIDEO;
        }

        if (result == UnityAds.FinishState.COMPLETED)
        {
            setup.notifyListener_OnAdClosed(adType, true);
        }
        else if (result == UnityAds.FinishState.ERROR)
        {
            setup.notifyListener_OnAdFailed(adType, IAdNetwork.AdFailEvent.PLAY);
        }
        else if (result == UnityAds.FinishState.SKIPPED)
        {
            setup.notifyListener_OnAdClosed(adType, false);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message)
    {
        // Only a message equal to one of the two placement ids produces a load failure; any other
        // error is dropped without logging.
        if (message.equals(setup.interstitialAdPlacementId))
        {
            setup.notifyListener_OnAdFailed(IAdNetwork.AdType.INTERSTITIAL, IAdNetwork.AdFailEvent.LOAD);
            LogWrapper.d(setup.TAG, String.format("onUnityInterstitialAdsError(%s), %s", error.toString(), message));
        }
        else if (message.equals(setup.videoAdPlacementId))
        {
            setup.notifyListener_OnAdFailed(IAdNetwork.AdType.VIDEO, IAdNetwork.AdFailEvent.LOAD);
            LogWrapper.d(setup.TAG, String.format("onUnityVideoAdsError(%s), %s", error.toString(), message));
        }
    }
}
