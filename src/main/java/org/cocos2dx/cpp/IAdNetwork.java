package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Intent;

/**
 * Base for ad network adapters. By default show and hide throw AdNetworkAdTypeNotSupported,
 * availability is false and caching does nothing; subclasses override the types they support.
 */
public abstract class IAdNetwork {
    public interface Listener {
        /**
         * Called when ads for the networks is loaded.
         * @param network The Interface for the network.
         */
        public void onAdLoaded(IAdNetwork network);

        /**
         * Called when ads for the network is started playing.
         * @param network The interface for the network.
         * @param type Ad's type.
         */
        public void onAdStarted(IAdNetwork network, AdType type);

        /**
         * Called when ads for the network failed to load or play.
         * @param network The interface for the network.
         * @param type Ad's type.
         * @param err Ad's failed type.
         */
        public void onAdFailed(IAdNetwork network, AdType type, AdFailEvent err);

        /**
         * Called when ads for the network is close.
         * @param network The interface for the network.
         * @param type Ad's type.
         * @param rewarded Whether the user get rewarded or not.
         */
        public void onAdClosed(IAdNetwork network, AdType type, boolean rewarded);
    }

    /**
     * Ad's type.
     */
    public enum AdType {
        /**
         * getValue returns these fixed numbers, which do not depend on declaration order.
         */
        VIDEO(0),
        INTERSTITIAL(1),
        BANNER(2);

        private final int value;
        private AdType(int value) {
            this.value = value;
        }

        public int getValue(){
            return this.value;
        }
    };

    /**
     * Ad failed event
     */
    public enum AdFailEvent {
        PLAY(0),
        LOAD(1);

        private final int value;
        private AdFailEvent(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Cache state of an ad.
     */
    public enum AdCacheStatus {
        /**
         * Only CACHED makes an ad available in FacebookAdSetup; tryCacheInterstitialAd acts only
         * on NOTCACHED.
         */
        NOTCACHED(0),
        INPROGRESS(1),
        CACHED(2);

        private final int value;
        private AdCacheStatus(int value) {
            this.value = value;
        }

        public int getValue() { return this.value; }
    }

    /**
     * Inner, non-static class, so creating one needs an enclosing IAdNetwork instance.
     */
    public class AdNetworkAdTypeNotSupported extends Exception {
        public AdNetworkAdTypeNotSupported(IAdNetwork network, String adType) {
            super(String.format("%s doesn't support %s. Implement it or never call!", network.getName(), adType));
        }
    }

    ///
    /// Size

    public class Size {
        /**
         * Inner class, so creating a Size needs an enclosing IAdNetwork. FacebookAdSetup fills it
         * with view pixel sizes.
         */
        public Size(float width, float height) {
            mWidth = width;
            mHeight = height;
        }

        private float mWidth = 0;
        private float mHeight = 0;
        public final float getHeight() {
            return mHeight;
        }
        public final float getWidth() {
            return mWidth;
        }
        public void setHeight(float height) {
            mHeight = height;
        }
        public void setWidth(float width) {
            mWidth = width;
        }
    }

    /**
     * Network name
     */
    private String mName = null;
    
    /**
     * Activity instance
     */
    protected Activity mActivity;

    /**
     * Listener
     */
    protected Listener mListener = null;

    /**
     * Retry delays in seconds. tryCacheAds multiplies them by 1000, e.g. 30.f becomes 30000 ms.
     */
    float videoAdReCasheInterval = 30.f;
    float interstitialAdReCasheInterval = 30.f;
    float bannerAdReCasheInterval = 30.f;

    /////////////////////////////////////////////////////////////////////////////////
    // Get method(getter).
    /**
     * Return the listener.
     * @return The listener.
     */
    public final Listener getListener() {
        return this.mListener;
    }

    /**
     * Networks without banners report 0x0.
     */
    public Size getBannerSize() { return new Size(0,0); }

    /**
     * Returns the name of the network specified by constructor
     * @return The name of the network.
     */
    public final String getName() { return mName; }


    /////////////////////////////////////////////////////////////////////////////////
    // Set method(setter).
    /**
     * Setup the listener.
     * @param l The listener.
     */

    public final void setListener(Listener l) {
        mListener = l;
    }

    /**
     * The defaults throw; ShowBannerTask, ShowVideoTask and ShowInterstitialTask catch and log the
     * exception.
     */
    public void showBannerAd() throws AdNetworkAdTypeNotSupported {
        throw new AdNetworkAdTypeNotSupported(this, "BANNER");
    }

    public void hideBannerAd() throws AdNetworkAdTypeNotSupported {
        throw new AdNetworkAdTypeNotSupported(this, "BANNER");
    }

    public boolean isBannerAdAvailable() {
        return false;
    }

    public void tryCacheBannerAd() {

    }


    /////////////////////////////////////////////////////////////////////////////////
    // Video functions.

    public void showVideoAd() throws AdNetworkAdTypeNotSupported {
        throw new AdNetworkAdTypeNotSupported(this, "VIDEO");
    }

    public boolean isVideoAdAvailable() {
        return false;
    }

    public void tryCacheVideoAd() {}


    /////////////////////////////////////////////////////////////////////////////////
    // Interstitial

    public void showInterstitialAd() throws AdNetworkAdTypeNotSupported {
        throw new AdNetworkAdTypeNotSupported(this, "INTERSTITIAL");
    }

    public boolean isInterstitialAdAvailable() {
        return false;
    }

    public void tryCacheInterstitialAd() {}



    /////////////////////////////////////////////////////////////////////////////////
    // Constructor.
    /**
     * Network must have name, and activity.
     * @param name The name of network.
     * @param act Activity.
     */
    protected IAdNetwork(Activity act, Listener listener, String name) {
        // The name becomes getName, which AppLovinCacheChecker compares case-sensitively.
        mName = name;
        mActivity = act;
        mListener = listener;
    }

    public void onResume() {}
    public void onPause(){}
    public void onStart(){}
    public void onStop(){}
    public void onDestroy(){}
    public void onActivityResult(int requestCode, int resultCode, Intent data){}

    /**
     * Each notify method does nothing when no listener is set.
     */
    protected final void notifyListener_OnAdLoaded() {
        if (mListener != null) mListener.onAdLoaded(this);
    }

    protected final void notifyListener_OnAdStarted(final AdType type) {
        if (mListener != null) mListener.onAdStarted(this, type);
    }

    /**
     * The retry is also inside the null check, so with no listener a failure schedules no recache.
     */
    protected final void notifyListener_OnAdFailed(final AdType type, final AdFailEvent err) {
        if (mListener != null) {
            mListener.onAdFailed(this, type, err);
            tryCacheAds(type, err);
        }
    }

    protected final void notifyListener_OnAdClosed(final AdType type, final boolean rewarded) {
        if (mListener != null) mListener.onAdClosed(this, type, rewarded);
    }

    /**
     * Public, so it can be called directly as well as from notifyListener_OnAdFailed. Each
     * scheduler runs on the UI thread and gets the delay in milliseconds.
     */
    public void tryCacheAds(AdType type, AdFailEvent err) {
        long reCacheInterval;
        // Only a failed load schedules a retry.
        if (err != AdFailEvent.LOAD)
            return;
        // type must not be null, because a switch on a null enum throws NullPointerException. The
        // float-to-long cast drops fractions, e.g. 0.0005 seconds gives 0 ms.
        switch (type) {
            case VIDEO:
                reCacheInterval = (long)(videoAdReCasheInterval * 1000);
                mActivity.runOnUiThread(new VideoRecacheScheduler(this, reCacheInterval));
                break;
            case INTERSTITIAL:
                reCacheInterval = (long)(interstitialAdReCasheInterval * 1000);
                mActivity.runOnUiThread(new InterstitialRecacheScheduler(this, reCacheInterval));
                break;
            case BANNER:
                reCacheInterval = (long)(bannerAdReCasheInterval * 1000);
                mActivity.runOnUiThread(new DelayedNetworkCall(this, reCacheInterval));
                break;
        }
    }
}
