/*
 * Adapts Unity Ads to the IAdNetwork interface: UnityAdsListener handles SDK callbacks and the
 * inner UnityBannerListener handles banner callbacks. The constructor fixes the three placement
 * ids, records consent and initializes the SDK. When the banner placement becomes ready, the
 * listener calls loadBannerAds, and each loaded banner view is placed hidden at the bottom of the
 * cocos2d-x frame. mBannerView and mIsBannerAdLoaded together form the banner state that show,
 * hide and size read. Interstitial and video readiness is asked of the SDK on each call and is not
 * cached.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

public class UnityAdsSetup extends IAdNetwork
{
    public static final String NETWORK_NAME = "UnityAds";

    final String TAG = UnityAdsSetup.class.getSimpleName();

    /**
     * These are package-private so UnityAdsListener can compare callback placement ids against
     * them.
     */
    String bannerPlacementId = null;
    String videoAdPlacementId = null;
    String interstitialAdPlacementId = null;
    private View mBannerView;
    /**
     * Set by a banner load and cleared by an unload or an error; an error keeps mBannerView, so
     * availability needs both fields.
     */
    private boolean mIsBannerAdLoaded;
    private FrameLayout mCocos2dFrameLayout = null;
    private Activity mParentActivity = null;

    public UnityAdsSetup(Activity activity, IAdNetwork.Listener listener)
    {
        super(activity, listener, NETWORK_NAME);
        mCocos2dFrameLayout = ModuleCommon.getCocos2dxFrameLayout();
        mParentActivity = activity;

        bannerPlacementId = "banner";
        videoAdPlacementId = "video";
        interstitialAdPlacementId = "rewardedVideo";

        updateUserConsent();
        // The final false is the SDK's test-mode flag.
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", new UnityAdsListener(this), false);
        mIsBannerAdLoaded = false;
    }

    @Override
    public final Size getBannerSize()
    {
        if (isBannerAdAvailable())
        {
            return new Size(mBannerView.getWidth(), mBannerView.getHeight());
        }
        else
        {
            return new Size(0.0F, 0.0F);
        }
    }

    @Override
    public void hideBannerAd()
    {
        if (mBannerView != null)
        {
            LogWrapper.i(TAG, "Hiding Unity banner");
            mBannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isBannerAdAvailable()
    {

        // Both checks are needed because after onUnityBannerError the earlier view is kept but the
        // flag is false, so the banner is reported unavailable.
        return (mBannerView != null) && mIsBannerAdLoaded;
    }

    @Override
    public boolean isInterstitialAdAvailable()
    {
        return (UnityAds.isSupported() && UnityAds.isReady(interstitialAdPlacementId));
    }

    @Override
    public boolean isVideoAdAvailable()
    {
        return (UnityAds.isSupported() && UnityAds.isReady(videoAdPlacementId));
    }

    public void loadBannerAds()
    {
        // A fresh listener is set before each load, and it writes into this instance's banner
        // fields.
        UnityBanners.setBannerListener(new UnityBannerListener());
        UnityBanners.loadBanner(mParentActivity, bannerPlacementId);

    }

    @Override
    public void showBannerAd()
    {
        if (isBannerAdAvailable())
        {
            LogWrapper.i(TAG, "Showing Unity banner");
            mBannerView.setVisibility(View.VISIBLE);
            mCocos2dFrameLayout.requestLayout();
            mCocos2dFrameLayout.invalidate();
        }
    }

    @Override
    public void showInterstitialAd()
    {
        if (isInterstitialAdAvailable())
        {
            UnityAds.show(ModuleCommon.activity, interstitialAdPlacementId);
        }
        else
        {
            // The refused request is also reported to the listener as a PLAY failure.
            notifyListener_OnAdFailed(AdType.INTERSTITIAL, AdFailEvent.PLAY);
            // Check isInterstitialAdAvailable before calling
            LogWrapper.e(TAG, "Failed to play Interstitial. Not available. Shouldn't be called!!");
        }
    }

    @Override
    public void showVideoAd()
    {
        if (isVideoAdAvailable())
        {
            UnityAds.show(ModuleCommon.activity, videoAdPlacementId);
        }
        else
        {
            notifyListener_OnAdFailed(AdType.VIDEO, AdFailEvent.PLAY);
            // Check isVideoAdAvailable before calling
            LogWrapper.e(TAG, "Failed to play VideoAd. Not available. Shouldn't be called!!");
        }
    }

    public void updateUserConsent()
    {
        // Consent is written as SDK metadata, and commit is the step that stores it.
        MetaData gdprMetaData = new MetaData(mActivity);
        gdprMetaData.set("gdpr.consent", true);
        gdprMetaData.commit();
    }

    private class UnityBannerListener implements IUnityBannerListener
    {
        public UnityBannerListener()
        {
        }

        @Override
        public void onUnityBannerLoaded(String placementId, View view)
        {
            Log.e("AdsDebug::", "onUnityBannerLoaded");

            // Each successful load puts a RelativeLayout holding the new view in the frame, in place
            // of the previous banner's.
            if (mBannerView != null)
                mCocos2dFrameLayout.removeView((View) mBannerView.getParent());
            // The fields are set before the view is attached, so isBannerAdAvailable turns true
            // from this point.
            mBannerView = view;
            mIsBannerAdLoaded = true;

            // add the top-level layout for banner positioning
            RelativeLayout bannerLayout = new RelativeLayout(mActivity);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            // default - align bottom in middle
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // With ALIGN_PARENT_BOTTOM set, only horizontal centering applies.
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            // Once attached, the view is set INVISIBLE. Unlike the GONE used by hideBannerAd,
            // INVISIBLE still takes part in layout, so getBannerSize reports the measured size
            // while the banner is hidden.
            bannerLayout.addView(mBannerView, params);
            // add banner layout
            mCocos2dFrameLayout.addView(bannerLayout);

            // hide banner until needed
            mBannerView.setVisibility(View.INVISIBLE);

            // notfify listener
            notifyListener_OnAdLoaded();


        }

        @Override
        public void onUnityBannerUnloaded(String placementId)
        {
            // Clearing both fields makes isBannerAdAvailable false, and hideBannerAd then has no
            // view to act on.
            mBannerView = null;
            mIsBannerAdLoaded = false;
        }

        @Override
        public void onUnityBannerShow(String placementId)
        {
        }

        @Override
        public void onUnityBannerClick(String placementId)
        {

        }

        @Override
        public void onUnityBannerHide(String placementId)
        {

        }

        @Override
        public void onUnityBannerError(String message)
        {
            // Any view from an earlier load stays set, but the cleared flag makes the banner
            // unavailable.
            mIsBannerAdLoaded = false;
            notifyListener_OnAdFailed(AdType.BANNER, AdFailEvent.LOAD);
        }
    }
}
