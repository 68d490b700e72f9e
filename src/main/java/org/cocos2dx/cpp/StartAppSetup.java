/*
 * Adapts the StartApp SDK to the IAdNetwork interface. The constructor needs the cocos2d-x frame
 * layout to be available: it records consent, initializes the SDK and builds a hidden banner
 * inside that frame, so the banner exists from construction onward. showBannerAd and hideBannerAd
 * switch that view's visibility. Interstitials are shown straight through the SDK, and each video
 * request builds a fresh StartAppAd whose listener shows and reports it.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartAppSetup extends IAdNetwork
{
    public static final String NETWORK_NAME = "StartAppAD";

    private final String TAG = StartAppSetup.class.getSimpleName();

    private Banner m_banner = null;
    private FrameLayout mCocos2dFrameLayout = null;
    private StartAppAd startAppAd;
    private StartAppAd.AdMode adMode;

    private Activity mParentActivity = null;

    public StartAppSetup(Activity activity, IAdNetwork.Listener listener)
    {
        super(activity, listener, NETWORK_NAME);

        mCocos2dFrameLayout = ModuleCommon.getCocos2dxFrameLayout();
        mParentActivity = activity;

        updateUserConsent();
        StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", true);
        // The banner is built once here, and nothing in this class clears m_banner afterwards.
        m_banner = createAndLoadBannerAd();
    }

    /**
     * Wraps the banner in a RelativeLayout added on top of the cocos2d-x frame, aligned to the
     * bottom centre, and starts it GONE so it takes no space until showBannerAd.
     */
    private Banner createAndLoadBannerAd() {
        Banner banner = new Banner(mParentActivity, new StartAppBannerListener(this));

        // add the top-level layout for banner positioning
        RelativeLayout bannerLayout = new RelativeLayout(mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Default - bottom place banner in the middle
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // With the bottom rule set, only horizontal centering takes effect.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        bannerLayout.addView(banner, params);
        // add banner layout
        mCocos2dFrameLayout.addView(bannerLayout);

        banner.setVisibility(View.GONE);

        return banner;
    }

    @Override
    public final Size getBannerSize()
    {
        if (isBannerAdAvailable())
        {
            // These are the view's laid-out pixel sizes, so a banner that has not been laid out
            // yet reports 0 by 0 here as well.
            return new Size(m_banner.getWidth(), m_banner.getHeight());
        }
        else
        {
            return new Size(0.0F, 0.0F);
        }
    }

    @Override
    public void hideBannerAd()
    {
        if (m_banner != null)
        {
            LogWrapper.i(TAG, "Hiding Unity banner");
            m_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isBannerAdAvailable()
    {
        // This is true whenever the constructor has finished; it does not mean an ad has been
        // received.
        return (m_banner != null);
    }

    @Override
    public boolean isInterstitialAdAvailable()
    {
        // always available
        return true;
    }

    @Override
    public boolean isVideoAdAvailable()
    {
        // always available
        return true;
    }

    @Override
    public void showBannerAd()
    {
        if (isBannerAdAvailable())
        {
            LogWrapper.i(TAG, "Showing Unity banner");
            m_banner.setVisibility(View.VISIBLE);
            // requestLayout and invalidate make the frame measure and redraw with the newly
            // visible banner.
            mCocos2dFrameLayout.requestLayout();
            mCocos2dFrameLayout.invalidate();
        }
    }

    @Override
    public void showInterstitialAd()
    {
        // isInterstitialAdAvailable returns true, so in this class the else branch is not reached;
        // the same holds for showVideoAd.
        if (isInterstitialAdAvailable())
        {
            StartAppAd.showAd(mParentActivity);
        }
        else
        {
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
            // Each call makes a new StartAppAd and replaces the previous one in startAppAd, then
            // asks it to load in REWARDED_VIDEO mode; the listener shows it once loaded and
            // reports its start and close.
            startAppAd = new StartAppAd(mParentActivity);
            StartAppVideoListener videoListener = new StartAppVideoListener(this, startAppAd);
            startAppAd.setVideoListener(videoListener);
            startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, videoListener);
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
        // Passes the current time in milliseconds as the consent timestamp and true as the consent
        // value.
        StartAppSDK.setUserConsent(mActivity, "pas", System.currentTimeMillis(), true);
    }
}
