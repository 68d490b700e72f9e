/*
 * Turns Vungle playback callbacks into IAdNetwork events by matching the placement id against
 * VungleSetup's video and interstitial placements; other ids are ignored. A finished ad is
 * reported closed, with isCompleteView as the completion flag, and a finished interstitial also
 * starts caching the next one right away. A play error is reported, and when it carries the
 * uninitialized code the SDK is initialized again.
 */
package org.cocos2dx.cpp;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

class VunglePlayListener implements PlayAdCallback
{
    private final VungleSetup setup;

    VunglePlayListener(VungleSetup setup)
    {
        this.setup = setup;
    }

    @Override
    public void onAdEnd(String placementId, boolean isCompleteView, boolean wasCTAClicked)
    {
        if (placementId.equals(setup.vunglePlacementVideo))
        {
            setup.notifyListener_OnAdClosed(IAdNetwork.AdType.VIDEO, isCompleteView);
        }
        else if (placementId.equals(setup.vunglePlacementInterstitial))
        {
            setup.notifyListener_OnAdClosed(IAdNetwork.AdType.INTERSTITIAL, isCompleteView);
            setup.tryCacheInterstitialAd();
        }
    }

    @Override
    public void onAdStart(String placementId)
    {
        if (placementId.equals(setup.vunglePlacementVideo))
        {
            setup.notifyListener_OnAdStarted(IAdNetwork.AdType.VIDEO);
        }
        else if (placementId.equals(setup.vunglePlacementInterstitial))
        {
            setup.notifyListener_OnAdStarted(IAdNetwork.AdType.INTERSTITIAL);
        }
    }

    @Override
    public void onError(String placementId, Throwable exception)
    {
        if (placementId.equals(setup.vunglePlacementVideo))
        {
            setup.notifyListener_OnAdFailed(IAdNetwork.AdType.VIDEO, IAdNetwork.AdFailEvent.PLAY);
        }
        else if (placementId.equals(setup.vunglePlacementInterstitial))
        {
            setup.notifyListener_OnAdFailed(IAdNetwork.AdType.INTERSTITIAL, IAdNetwork.AdFailEvent.PLAY);
        }

        try
        {
            // A throwable that is not a VungleException fails the cast and is ignored, so only SDK
            // exceptions can trigger reinitialization.
            VungleException vungleException = (VungleException) exception;

            // error code 9: SDK not initialized, so initialize it again
            if (vungleException.getExceptionCode() == 9)
            {
                setup.initializeVungleSDK();
            }
        }
        catch (ClassCastException e)
        {
        }
    }
}
