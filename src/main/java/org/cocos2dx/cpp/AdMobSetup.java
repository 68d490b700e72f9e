/*
 * Wraps the AdMob SDK as one ad network that caches and shows a bottom banner, an interstitial and
 * a rewarded video, and reports loads, starts, failures and closes through the inherited listener
 * methods. The constructor initialises the SDK and sets consent. An AsyncTask then reads the
 * device id, the game's frame layout and the rewarded-video instance on a worker thread. Its
 * post-execute step wires the video listener, starts all three loads and only then marks setup
 * done. Every availability check needs that setup flag, so availability reads false until then. A
 * reward earned during a video is tracked from show to close and passed along when the video
 * closes.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.AsyncTask;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdMobSetup extends IAdNetwork implements RewardedVideoAdListener
{
    public static final String NETWORK_NAME = "AdMob";
    final String TAG = AdMobSetup.class.getSimpleName();
    private final String mAdMobBannerAdUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    private final String mAdMobInterstitialAdUnitId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    private final String mAdMobVideoAdUnitId = "YOUR_ADMOB_VIDEO_AD_UNIT_ID";
    private String mThisDeviceId = " ";
    private RewardedVideoAd mVideoAd = null;
    private AdView mBannerView = null;
    /**
     * Package-private, so other code in the package can set it; inside this class it is only read,
     * by isBannerAdAvailable.
     */
    boolean mIsBannerAdLoaded = false;
    InterstitialAd mInterstitialAd = null;
    /**
     * Like the banner flag, this is only read here, while tryCacheInterstitialAd swaps
     * mInterstitialAd for a fresh ad that is still loading.
     */
    boolean mIsInterstitialLoaded = false;
    /**
     * Set by onRewarded while a video plays and cleared by showVideoAd just before each show, so a
     * reward earned on one viewing never carries over to the next.
     */
    private boolean mShouldReward = false;
    private FrameLayout mCocos2dFrameLayout = null;
    /**
     * Written last in InitTask.onPostExecute. The availability checks test it first, so they never
     * touch the banner, interstitial or video objects before those exist.
     */
    private boolean mIsSetupDone = false;


    public AdMobSetup(Activity activity, IAdNetwork.Listener listener) {
        super(activity, listener, NETWORK_NAME);
        LogWrapper.d(this.TAG, "AdMob::init");
        MobileAds.initialize(this.mActivity, " ");
        // Consent is set before any ad request is built; the requests themselves are issued later
        // from InitTask.onPostExecute.
        updateUserConsent();
        // Returns at once. The fields the task fills stay null, and mIsSetupDone stays false,
        // until the task finishes.
        new InitTask().execute("Initialising in background");
    }

    /**
     * Every request, whether for the banner, the interstitial or the video, is tagged for
     * child-directed treatment.
     */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
    }

    /**
     * Needs mCocos2dFrameLayout, which InitTask fetches before it calls this. The banner sits in
     * its own RelativeLayout pinned to the bottom and centred, laid over the game view. It starts
     * INVISIBLE, so it loads without being seen until showBannerAd.
     */
    private AdView createAndLoadBannerAd() {
        AdView view = new AdView(this.mActivity);
        view.setAdSize(AdSize.SMART_BANNER);
        view.setAdUnitId(mAdMobBannerAdUnitId);
        view.setAdListener(new AdMobBannerListener(this));
        RelativeLayout layout = new RelativeLayout(this.mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        layout.addView(view, params);
        this.mCocos2dFrameLayout.addView(layout);
        view.setVisibility(View.INVISIBLE);
        view.loadAd(createAdRequest());
        return view;
    }

    /**
     * Each call builds a new InterstitialAd with its own listener and starts its load; the caller
     * keeps it in mInterstitialAd.
     */
    final InterstitialAd createAndLoadInterstitialAd() {
        InterstitialAd ad = new InterstitialAd(this.mActivity);
        ad.setAdUnitId(mAdMobInterstitialAdUnitId);
        ad.setAdListener(new AdMobInterstitialListener(this));
        ad.loadAd(createAdRequest());
        return ad;
    }

    /**
     * Uses the view's laid-out width and height in pixels; a banner that isn't available reports 0
     * by 0.
     */
    public final IAdNetwork.Size getBannerSize() {
        if (isBannerAdAvailable()) {
            return new IAdNetwork.Size(this.mBannerView.getWidth(), this.mBannerView.getHeight());
        }
        return new IAdNetwork.Size(0.0f, 0.0f);
    }

    /**
     * GONE takes the banner out of layout as well as out of sight, and pausing it stops it until
     * showBannerAd resumes it.
     */
    public void hideBannerAd() {
        if (this.mBannerView != null) {
            LogWrapper.i(this.TAG, "Hiding AdMob banner");
            this.mBannerView.setVisibility(View.GONE);
            this.mBannerView.pause();
        }
    }

    public boolean isBannerAdAvailable() {
        return this.mIsSetupDone && this.mBannerView != null && this.mIsBannerAdLoaded;
    }

    public boolean isInterstitialAdAvailable() {
        return this.mIsSetupDone && this.mInterstitialAd != null && this.mIsInterstitialLoaded;
    }

    /**
     * The setup flag is tested first because mVideoAd is null until InitTask runs;
     * short-circuiting keeps isLoaded from being called on null.
     */
    public boolean isVideoAdAvailable() {
        return this.mIsSetupDone && this.mVideoAd.isLoaded();
    }

    public void onDestroy() {
        if (this.mBannerView != null) {
            this.mBannerView.destroy();
        }
        super.onDestroy();
    }

    public void onPause() {
        if (this.mBannerView != null) {
            this.mBannerView.pause();
        }
    }

    public void onResume() {
        if (this.mBannerView != null) {
            this.mBannerView.resume();
        }
    }

    public void onRewarded(RewardItem item) {
        this.mShouldReward = true;
    }

    /**
     * Reports the close along with the reward flag, then starts loading the next video at once so
     * one can be ready for the following show.
     */
    public void onRewardedVideoAdClosed() {
        notifyListener_OnAdClosed(AdType.VIDEO, this.mShouldReward);
        loadRewardedVideoAd();
    }

    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        notifyListener_OnAdFailed(AdType.VIDEO, AdFailEvent.LOAD);
    }

    public void onRewardedVideoAdLeftApplication() {
    }

    public void onRewardedVideoAdLoaded() {
        notifyListener_OnAdLoaded();
    }

    public void onRewardedVideoAdOpened() {
    }

    public void onRewardedVideoCompleted() {
    }

    public void onRewardedVideoStarted() {
        notifyListener_OnAdStarted(AdType.VIDEO);
    }

    /**
     * Only an available banner is shown; otherwise nothing happens and no listener is told.
     * Re-laying out and invalidating the frame make the newly visible view draw at once.
     */
    public void showBannerAd() {
        if (isBannerAdAvailable()) {
            LogWrapper.i(this.TAG, "Showing AdMob banner");
            this.mBannerView.setVisibility(View.VISIBLE);
            this.mBannerView.resume();
            this.mCocos2dFrameLayout.requestLayout();
            this.mCocos2dFrameLayout.invalidate();
        }
    }

    /**
     * An interstitial that isn't available is reported as a play failure instead of being shown.
     */
    public void showInterstitialAd() {
        if (isInterstitialAdAvailable()) {
            LogWrapper.i(this.TAG, "Showing AdMob Interstitial");
            this.mInterstitialAd.show();
            return;
        }
        notifyListener_OnAdFailed(AdType.INTERSTITIAL, AdFailEvent.PLAY);
    }

    public void showVideoAd() {
        if (isVideoAdAvailable()) {
            this.mShouldReward = false;
            this.mVideoAd.show();
            return;
        }
        notifyListener_OnAdFailed(AdType.VIDEO, AdFailEvent.PLAY);
        LogWrapper.e(this.TAG, "Failed to play VideoAd. Not available. Shouldn't be called!!");
    }

    public void tryCacheInterstitialAd() {
        // A new load replaces the interstitial when it is not available and no earlier load is
        // still pending, so a superseded ad's load cannot mark the new one loaded.
        if (!isInterstitialAdAvailable() && (this.mInterstitialAd == null || !this.mInterstitialAd.isLoading())) {
            this.mInterstitialAd = createAndLoadInterstitialAd();
        }
    }

    /**
     * Starts a fresh rewarded load whenever no video is ready, even while an earlier load is still
     * running.
     */
    public void tryCacheVideoAd() {
        if (!isVideoAdAvailable()) {
            loadRewardedVideoAd();
        }
    }

    /**
     * Records personalized consent unconditionally, without asking the user.
     */
    public void updateUserConsent() {
        ConsentInformation.getInstance(this.mActivity).setConsentStatus(ConsentStatus.PERSONALIZED);
    }

    private void loadRewardedVideoAd() {
        this.mVideoAd.loadAd(this.mAdMobVideoAdUnitId, createAdRequest());
    }

    /**
     * doInBackground runs on a worker thread and only looks values up; onPostExecute runs on the
     * UI thread, where the views are created and the ads are wired and loaded.
     */
    private class InitTask extends AsyncTask<String, Void, String> {
        protected String doInBackground(String... params) {
            AdMobSetup.this.mThisDeviceId = Settings.Secure.getString(AdMobSetup.this.mActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
            AdMobSetup.this.mCocos2dFrameLayout = ModuleCommon.getCocos2dxFrameLayout();
            AdMobSetup.this.mVideoAd = MobileAds.getRewardedVideoAdInstance(AdMobSetup.this.mActivity);
            return "Done Initialisation";
        }

        @Override
        protected void onPostExecute(String result) {
            // The listener is attached before the first load so that its loaded or failed callback
            // reaches this object.
            AdMobSetup.this.mVideoAd.setRewardedVideoAdListener(AdMobSetup.this);
            AdMobSetup.this.loadRewardedVideoAd();
            AdMobSetup.this.mInterstitialAd = AdMobSetup.this.createAndLoadInterstitialAd();
            AdMobSetup.this.mBannerView = AdMobSetup.this.createAndLoadBannerAd();
            AdMobSetup.this.mIsSetupDone = true;
        }
    }
}
