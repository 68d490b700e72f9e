package org.cocos2dx.cpp;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

/**
 * Bridges Chartboost callbacks to ChartboostSetup. Video completion is collected in
 * m_videoAdCompleted and reported only when the video is dismissed.
 */
class ChartboostDelegateListener extends ChartboostDelegate {

    final ChartboostSetup chartboostSetup;

    ChartboostDelegateListener(ChartboostSetup chartboostSetup) {
        this.chartboostSetup = chartboostSetup;
    }

    @Override
    public boolean shouldDisplayRewardedVideo(String location)
    {
        // Rewarded videos are always allowed, even before didInitialize has run.
        return true;
    }

    @Override
    public void didInitialize()
    {
        LogWrapper.d(chartboostSetup.TAG, "didInitialize");
        // Sets the flag that the display and request gates read. Until then, interstitials are
        // neither requested nor shown.
        chartboostSetup.m_isSDKInitialized = true;
        Chartboost.setAutoCacheAds(true);
        // With auto-caching on, the first interstitial is requested for location "Default".
        Chartboost.cacheInterstitial("Default");
    }

    @Override
    public boolean shouldDisplayInterstitial(String location)
    {
        // Returns false until didInitialize has run.
        return chartboostSetup.m_isSDKInitialized;
    }

    @Override
    public boolean shouldRequestInterstitial(String location)
    {
        LogWrapper.d(chartboostSetup.TAG, "shouldRequestInterstitial " + chartboostSetup.m_isSDKInitialized);
        // Same gate as display; the log records the flag value on each request.
        return chartboostSetup.m_isSDKInitialized;
    }

    /* Called before a rewarded video starts playing */
    @Override
    public void willDisplayVideo(String location)
    {
        chartboostSetup.notifyListener_OnAdStarted(IAdNetwork.AdType.VIDEO);
    }

    /* Called after a rewarded video is completed and the user should be rewarded */
    @Override
    public void didCompleteRewardedVideo(String location, int reward)
    {
        // Set only on completion. Nothing in this class resets it.
        chartboostSetup.m_videoAdCompleted = true;
    }

    /* Called before a rewarded video starts playing */
    @Override
    public void didDisplayRewardedVideo(String location)
    {
    }

    /* Called after a rewarded video has been cached */
    @Override
    public void didCacheRewardedVideo(String location)
    {
        // The loaded notice carries no ad type; the location only reaches the log.
        chartboostSetup.notifyListener_OnAdLoaded();
        LogWrapper.d(chartboostSetup.TAG, String.format("didCacheRewardedVideo(%s)", location));
    }

    /* Called before a rewarded video is closed */
    @Override
    public void didDismissRewardedVideo(final String location)
    {
        // Reports the stored completion flag. The later didCloseRewardedVideo does nothing.
        chartboostSetup.notifyListener_OnAdClosed(IAdNetwork.AdType.VIDEO, chartboostSetup.m_videoAdCompleted);
    }

    /* Called after a rewarded video is closed */
    @Override
    public void didCloseRewardedVideo(String location)
    {
    }

    /* Called after an interstitial has been loaded from the Chartboost API
      servers and cached locally. */
    @Override
    public void didCacheInterstitial(String location)
    {
        // Same as for video: the notice carries no type or location.
        chartboostSetup.notifyListener_OnAdLoaded();
        LogWrapper.d(chartboostSetup.TAG, String.format("didCacheInterstitial(%s)", location));
    }

    /* Called after every interstitial has been displayed on the screen */
    @Override
    public void didDisplayInterstitial(String location)
    {
        chartboostSetup.notifyListener_OnAdStarted(IAdNetwork.AdType.INTERSTITIAL);
    }

    /* Called before an interstitial will close, after the user taps the close button or the timer completes */
    @Override
    public void didDismissInterstitial(final String location)
    {
        // A dismissed interstitial always counts as completed.
        chartboostSetup.notifyListener_OnAdClosed(IAdNetwork.AdType.INTERSTITIAL, true);
    }

    @Override
    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError e)
    {
        chartboostSetup.notifyListener_OnAdFailed(IAdNetwork.AdType.INTERSTITIAL, IAdNetwork.AdFailEvent.LOAD);
        LogWrapper.d(chartboostSetup.TAG, String.format("didFailToLoadInterstitial(%s, %s)", location, e.toString()));
    }

    /* Called when chartboost fails to load a rewarded video */
    @Override
    public void didFailToLoadRewardedVideo(final String location, final CBError.CBImpressionError error)
    {
        chartboostSetup.notifyListener_OnAdFailed(IAdNetwork.AdType.VIDEO, IAdNetwork.AdFailEvent.LOAD);
        LogWrapper.d(chartboostSetup.TAG, String.format("didFailToLoadRewardedVideo(%s, %s)", location, error.toString()));
    }

    @Override
    public void didFailToRecordClick(String s, CBError.CBClickError cbClickError)
    {

    }
}
