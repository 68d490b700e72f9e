/*
 * Wraps the AppLovin SDK as one ad network with a bottom banner, an interstitial dialog and an
 * incentivized video, each tracked by its own flag or cache status. The constructor fetches the
 * game frame layout, sets consent, initialises the SDK and starts all three loads at once. This
 * object is itself the video's preload listener, so adReceived and failedToReceiveAd update
 * mVideoCacheStatus, while separate listener objects handle the interstitial, the banner and video
 * playback. A status moves from NOTCACHED to INPROGRESS to CACHED, and a failed show drops it back
 * to NOTCACHED so the next tryCache call loads again.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinSetup extends IAdNetwork implements AppLovinAdLoadListener {
    public static final String NETWORK_NAME = "AppLovin";
    AppLovinAd currentAd;
    AppLovinIncentivizedInterstitial appLovinVideo;
    AppLovinAdView mBannerView;
    boolean mIsBannerAdLoaded;
    final String TAG = AppLovinSetup.class.getSimpleName();
    boolean m_videoAdCompleted = false;
    private FrameLayout mCocos2dFrameLayout = null;
    AdCacheStatus mInterstitialCacheStatus;
    /**
     * This chained assignment makes both statuses start as NOTCACHED before the constructor body
     * runs.
     */
    AdCacheStatus mVideoCacheStatus = mInterstitialCacheStatus = AdCacheStatus.NOTCACHED;
    /**
     * These four listeners are built once with this object and reused on every video show.
     */
    AppLovinAdRewardListener adRewardListener = new AppLovinRewardListener(this);
    AppLovinAdVideoPlaybackListener adVideoPlaybackListener = new AppLovinVideoPlaybackListener(this);
    AppLovinAdDisplayListener adDisplayListener = new AppLovinVideoDisplayListener(this);
    AppLovinAdClickListener adClickListener = new AppLovinClickListener(this);
    private AppLovinInterstitialAdDialog interstitialAd;


    public AppLovinSetup(Activity activity, IAdNetwork.Listener listener) {
        super(activity, listener, NETWORK_NAME);
        // Fetched first because loadBanner adds the banner's layout to this frame.
        this.mCocos2dFrameLayout = ModuleCommon.getCocos2dxFrameLayout();
        updateUserConsent();
        AppLovinSdk.initializeSdk(ModuleCommon._context);
        interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(ModuleCommon._context), ModuleCommon._context);
		interstitialAd.setAdDisplayListener(new AppLovinInterstitialDisplayListener(this));
		// The dialog and its display listener exist before the first interstitial load starts.
		loadInterstitial();

        appLovinVideo = AppLovinIncentivizedInterstitial.create(ModuleCommon._context);
        // INPROGRESS is set before preload so that tryCacheVideoAd cannot start a second preload
        // while this one runs.
        mVideoCacheStatus = AdCacheStatus.INPROGRESS;
        appLovinVideo.preload(this);
        mBannerView = new AppLovinAdView( AppLovinAdSize.BANNER, ModuleCommon._context );
        loadBanner();
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        LogWrapper.d(this.TAG, "Ads::APPLOVIN adReceived");
        // The status becomes CACHED before the listener runs, so isVideoAdAvailable is true inside
        // that callback.
        mVideoCacheStatus = AdCacheStatus.CACHED;
        notifyListener_OnAdLoaded();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        LogWrapper.d(this.TAG, "Ads::APPLOVIN failedToReceiveAd " + errorCode);

        // Going back to NOTCACHED lets the next tryCacheVideoAd retry.
        mVideoCacheStatus = AdCacheStatus.NOTCACHED;

        // Code -600 is reported as a close without reward, and -300 as a play failure; any other
        // code counts as a load failure. For example, errorCode -300 leads to
        // notifyListener_OnAdFailed(VIDEO, PLAY).
        switch(errorCode)
        {
            case -600:
                notifyListener_OnAdClosed(AdType.VIDEO, false);
                break;

            case -300:
                notifyListener_OnAdFailed(AdType.VIDEO,AdFailEvent.PLAY);
                break;
            default:
                notifyListener_OnAdFailed(AdType.VIDEO,AdFailEvent.LOAD);
                break;
        }
    }

    /**
     * Width is returned as the size gives it, while height is multiplied by the system display
     * density; for example, a height of 50 at density 2.0 gives 100. A banner that isn't available
     * reports 0 by 0.
     */
    public final Size getBannerSize() {
        if (isBannerAdAvailable()) {
            return new Size(this.mBannerView.getSize().getWidth(), this.mBannerView.getSize().getHeight() * Resources.getSystem().getDisplayMetrics().density);
        }
        return new Size(0.0f, 0.0f);
    }

    /**
     * INVISIBLE hides the banner but keeps its space in the layout, and the view is not paused.
     */
    public void hideBannerAd() {
        if (this.mBannerView != null) {
            LogWrapper.i(this.TAG, "Hiding applovin banner");
            this.mBannerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * No setup status is checked here; the view and the loaded flag alone decide.
     */
    public boolean isBannerAdAvailable() {
        return this.mBannerView != null && this.mIsBannerAdLoaded;
    }

    /**
     * Needs both the CACHED status and a non-null currentAd, and loadInterstitial clears both, so
     * this stays false while a load is in progress.
     */
    public boolean isInterstitialAdAvailable() {
        return this.mInterstitialCacheStatus == AdCacheStatus.CACHED && this.currentAd != null;
    }

    /**
     * Needs both the tracked status and the SDK's own ready check to agree.
     */
    public boolean isVideoAdAvailable() {
        return this.mVideoCacheStatus == AdCacheStatus.CACHED && this.appLovinVideo.isAdReadyToDisplay();
    }

    /**
     * Resets the loaded flag and attaches a new load listener, then wraps the view in a
     * bottom-centred RelativeLayout added to the game frame before asking for an ad. The
     * constructor calls this once; later loads go through reloadBanner, which reuses the view
     * already in place.
     */
    public void loadBanner() {
        this.mIsBannerAdLoaded = false;
        this.mBannerView.setAdLoadListener(new AppLovinBannerLoadListener(this));
        RelativeLayout layout = new RelativeLayout(this.mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(this.mBannerView, params);
        this.mCocos2dFrameLayout.addView(layout);
        this.mBannerView.loadNextAd();
    }

    /**
     * Marks the load as in progress and drops the previous ad before asking the ad service for a
     * new interstitial.
     */
    public void loadInterstitial() {
        this.mInterstitialCacheStatus = AdCacheStatus.INPROGRESS;
        this.currentAd = null;
        AppLovinSdk.getInstance(ModuleCommon._context).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinInterstitialLoadListener(this));
    }

    void reloadBanner() {
        this.mBannerView.loadNextAd();
    }

    public void showBannerAd() {
        if (isBannerAdAvailable()) {
            LogWrapper.i(this.TAG, "Showing applovin banner");
            this.mBannerView.setVisibility(View.VISIBLE);
            this.mCocos2dFrameLayout.requestLayout();
            this.mCocos2dFrameLayout.invalidate();
        }
    }

    /**
     * An interstitial that isn't available is reported as a play failure and marked NOTCACHED, so
     * the next tryCacheInterstitialAd starts a load.
     */
    public void showInterstitialAd() {
        if (isInterstitialAdAvailable()) {
            this.interstitialAd.showAndRender(this.currentAd);
            return;
        }
        notifyListener_OnAdFailed(AdType.INTERSTITIAL, AdFailEvent.PLAY);
        this.mInterstitialCacheStatus = AdCacheStatus.NOTCACHED;
    }

    /**
     * The completion flag is cleared on every call, even when no video is available.
     */
    public void showVideoAd() {
        this.m_videoAdCompleted = false;
        if (isVideoAdAvailable()) {
            this.appLovinVideo.show( ModuleCommon._context, adRewardListener, adVideoPlaybackListener,
                    adDisplayListener, adClickListener );
            return;
        }
        notifyListener_OnAdFailed(AdType.VIDEO, AdFailEvent.PLAY);
        this.mVideoCacheStatus = AdCacheStatus.NOTCACHED;
    }

    /**
     * Reloads only while the flag says no banner is loaded, and reuses the existing view.
     */
    public void tryCacheBannerAd() {
        if (!this.mIsBannerAdLoaded) {
            reloadBanner();
        }
    }

    /**
     * Only a NOTCACHED status starts a load, so calls made while the status is INPROGRESS or
     * CACHED do nothing.
     */
    public void tryCacheInterstitialAd() {
        if (this.mInterstitialCacheStatus == AdCacheStatus.NOTCACHED) {
            loadInterstitial();
        }
    }

    public void tryCacheVideoAd() {
        if (this.mVideoCacheStatus == AdCacheStatus.NOTCACHED) {
            this.mVideoCacheStatus = AdCacheStatus.INPROGRESS;
            this.appLovinVideo.preload(this);
        }
    }

    /**
     * Grants consent unconditionally.
     */
    public void updateUserConsent() {
        AppLovinPrivacySettings.setHasUserConsent(true, this.mActivity);
    }
}
