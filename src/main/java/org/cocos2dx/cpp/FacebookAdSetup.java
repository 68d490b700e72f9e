package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

/**
 * The constructor creates and starts loading an interstitial, a rewarded video and a banner. The
 * interstitial and video status fields must reach CACHED before those ads count as available.
 */
public class FacebookAdSetup extends IAdNetwork {
    //AD Unit ID for interstitial(type=full screen) ad.
    private final String mFacebookAdInterstitialAdUnitId = "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    //AD Unit ID for banner(type=320x50) ad.
    private final String mFacebookAdBannerAdUnitId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    //AD unit ID for reward(type=video) ad.
    private final String mFacebookAdVideoAdUnitId = "YOUR_FACEBOOK_VIDEO_PLACEMENT_ID";
    //Device ID used by test devices;
    private String mThisDeviceId = "";

    
    //AdBannerView for facebook network.
    private AdView mBannerView = null;
    //If the banner ad is loaded or not.
    boolean mIsBannerAdLoaded = false;

    //AdInterstitial for facebook network.
    InterstitialAd mInterstitialAd = null;

    //AdRewardedVideoView for facebook network.
    private RewardedVideoAd mRewardedVideoAd = null;
    IAdNetwork.AdCacheStatus mInterstitialCacheStatus = AdCacheStatus.NOTCACHED;
    IAdNetwork.AdCacheStatus mIVideoAdCacheStatus = AdCacheStatus.NOTCACHED;
    private FrameLayout mCocos2dFrameLayout = null;

    final String TAG = FacebookAdSetup.class.getSimpleName();

    public static final String NETWORK_NAME = "FacebookAd";


    /**
     * Init member variables.
     */
    public FacebookAdSetup(Activity act, Listener listener) {
        super(act, listener, NETWORK_NAME);

        LogWrapper.d(TAG, "FacebookAdSetup::init");

        // Only a debuggable build passes the device's ANDROID_ID to AdSettings.addTestDevice, so a
        // release build gets real ads.
        mThisDeviceId = Settings.Secure.getString(mActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if ((mActivity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            AdSettings.addTestDevice(mThisDeviceId);
        // Must come before createAndLoadBannerAd, which adds the banner layout to this frame
        // layout.
        mCocos2dFrameLayout = ModuleCommon.getCocos2dxFrameLayout();

        mInterstitialAd = createAndLoadInterstitialAd();
        mRewardedVideoAd = createAndLoadVideoAd();
        mBannerView = createAndLoadBannerAd();
    }

    /**
     * Adds the banner, anchored bottom-center in a RelativeLayout, to the Cocos2d-x frame layout.
     * This touches the view hierarchy, so it needs the UI thread.
     */
    private AdView createAndLoadBannerAd() {
        AdView bannerView = new AdView(this.mActivity, mFacebookAdBannerAdUnitId, AdSize.BANNER_HEIGHT_50);
        bannerView.setAdListener(new FacebookBannerListener(this));

        RelativeLayout layout = new RelativeLayout(this.mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(bannerView, params);
        mCocos2dFrameLayout.addView(layout);

        // INVISIBLE still takes layout space, unlike the GONE that hideBannerAd uses. Only
        // showBannerAd makes it VISIBLE.
        bannerView.setVisibility(View.INVISIBLE);
        bannerView.loadAd();

        return bannerView;
    }

    /**
     * Create an interstitial ad for Facebook.
     * @return The loading ad, or null if creating it failed.
     */
    final InterstitialAd createAndLoadInterstitialAd() {

        try {
            mInterstitialCacheStatus = AdCacheStatus.INPROGRESS;
            InterstitialAd interstitial = new InterstitialAd(mActivity, mFacebookAdInterstitialAdUnitId);
            interstitial.setAdListener(new FacebookInterstitialListener(this));
            interstitial.loadAd();
            return interstitial;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sets INPROGRESS before construction. If construction throws, null is returned and the status
     * stays INPROGRESS.
     */
    private RewardedVideoAd createAndLoadVideoAd() {
        try {
            mIVideoAdCacheStatus = AdCacheStatus.INPROGRESS;
            RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(mActivity, mFacebookAdVideoAdUnitId);
            RewardedVideoAdListener rewardedVideoAdListener = new FacebookRewardedVideoListener(this);
            rewardedVideoAd.setAdListener(rewardedVideoAdListener);
            rewardedVideoAd.loadAd();
            return rewardedVideoAd;
        }

        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //------------------------------------------------------------------------------------------------------------------
    // IAdNetwork interface implement.
    //------------------------------------------------------------------------------------------------------------------

    //Banner implement.
    /**
     * Return the size of banner.
     * @return Return a Size{width, height}
     */
    @Override
    public final Size getBannerSize() {
        // A view reports 0 width and height before its first layout pass, so a loaded banner can
        // still give 0x0 here.
        if (isBannerAdAvailable()) {
            return new Size(mBannerView.getWidth(), mBannerView.getHeight());
        }

        return new Size(0, 0);
    }

    /**
     * Hide the banner.
     */
    @Override
    public void hideBannerAd() {
        if (mBannerView != null) {
            LogWrapper.i(TAG, "Hiding Facebook banner");
            // mIsBannerAdLoaded is left as it is, so showBannerAd can bring the banner back
            // without a reload.
            mBannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Return true if banner is available for display, otherwise false.
     */
    @Override
    public boolean isBannerAdAvailable() {
        // mIsBannerAdLoaded is never set in this class; it has to become true before this can
        // return true.
        return mIsBannerAdLoaded && mBannerView != null && !mBannerView.isAdInvalidated();
    }

    /**
     * Return true if ad is available for display, otherwise false.
     */
    @Override
    public boolean isInterstitialAdAvailable() {
        // Checks the SDK's own loaded and invalidated state as well as the status field, so a
        // CACHED status alone does not allow a show.
        return mInterstitialCacheStatus == AdCacheStatus.CACHED && mInterstitialAd != null && mInterstitialAd.isAdLoaded() && !mInterstitialAd.isAdInvalidated();
    }

    /**
     * Return true if ad is available for display, otherwise false.
     */
    @Override
    public boolean isVideoAdAvailable() {
        return mIVideoAdCacheStatus == AdCacheStatus.CACHED && mRewardedVideoAd != null && mRewardedVideoAd.isAdLoaded() && !mRewardedVideoAd.isAdInvalidated();
    }

    @Override
    public void onDestroy() {
        if (mBannerView != null)
            mBannerView.destroy();
        if (mInterstitialAd != null)
            mInterstitialAd.destroy();

        super.onDestroy();
    }
    /**
     * Show the banner.
     */
    @Override
    public void showBannerAd() {
        if (isBannerAdAvailable()) {
            LogWrapper.i(TAG, "Showing Facebook banner");
            mBannerView.setVisibility(View.VISIBLE);
            // Makes the frame layout re-measure and redraw now that the banner takes part in
            // layout.
            mCocos2dFrameLayout.requestLayout();
            mCocos2dFrameLayout.invalidate();
        }
    }

    /**
     * Show an interstitial ad.
     */
    @Override
    public void showInterstitialAd() {
        if (isInterstitialAdAvailable()) {
            LogWrapper.i(TAG, "Showing Facebook Interstitial");
            mInterstitialAd.show();
        }
        else {
            // Reports a PLAY failure. tryCacheAds acts only on LOAD, so this schedules no reload.
            notifyListener_OnAdFailed(AdType.INTERSTITIAL, AdFailEvent.PLAY);
        }
    }

    /**
     * Show rewarded video ad.
     */
    boolean mIsRewardedVideoCompleted;
    /**
     * Reports a PLAY failure when no video is available, as showInterstitialAd does. The completed
     * flag is reset so a previous play's result does not carry over.
     */
    @Override
    public void showVideoAd() {
        if (isVideoAdAvailable()) {
            mIsRewardedVideoCompleted = false;
            LogWrapper.i(TAG, "Showing Facebook video");
            mRewardedVideoAd.show();
        }
        else {
            notifyListener_OnAdFailed(AdType.VIDEO, AdFailEvent.PLAY);
        }
    }

    /**
     * If interstitial is not ready then reload.
     */
    @Override
    public void tryCacheInterstitialAd() {
        // Reloads only from NOTCACHED; an INPROGRESS or CACHED ad is left alone.
        if (mInterstitialCacheStatus == AdCacheStatus.NOTCACHED)
            mInterstitialAd = createAndLoadInterstitialAd();
    }

    /**
     * If the rewarded video is not ready then reload.
     */
    @Override
    public void tryCacheVideoAd() {
        if (mIVideoAdCacheStatus == AdCacheStatus.NOTCACHED)
            mRewardedVideoAd = createAndLoadVideoAd();
    }

}
