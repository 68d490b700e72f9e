/*
 * Wraps the Vungle SDK as an IAdNetwork with an interstitial placement and a video placement. The
 * constructor stores the activity and placement ids and records itself as the static instance. It
 * then updates consent and starts SDK initialization with a VungleInitListener. An ad counts as
 * available only when init has finished and its placement can play. Showing plays through the
 * shared VunglePlayListener or reports a PLAY failure, and caching loads through a new
 * VungleLoadListener.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

import java.util.Arrays;
import java.util.List;

public class VungleSetup extends IAdNetwork {

    private final String TAG = VungleSetup.class.getSimpleName();
    public static final String NETWORK_NAME = "Vungle";

    final String vungle_app_id = "YOUR_VUNGLE_APP_ID";
    final String vungle_Video = "YOUR_VUNGLE_VIDEO_PLACEMENT_ID";
    final String vungle_Interstitial = "YOUR_VUNGLE_INTERSTITIAL_PLACEMENT_ID";

    private Activity activity;
    private final PlayAdCallback vunglePlayAdCallback;
    /**
     * Non-final copies of the placement ids; the check, show and cache methods read these rather
     * than the constants.
     */
    String vunglePlacementVideo;
    String vunglePlacementInterstitial;

    static VungleSetup instance;
    private final List<String> placement_list;

    public VungleSetup(Activity activity, IAdNetwork.Listener listener) {
        super(activity, listener, NETWORK_NAME);

        // Create a Custom PlayAdCallback Example //
        vunglePlayAdCallback = new VunglePlayListener(this);

        // Holds the most recently built setup; constructing another one replaces it.
        instance = this;

        // Holds only the video placement id.
        placement_list = Arrays.asList(vungle_Video);

        this.activity = activity;
        vunglePlacementVideo = vungle_Video;
        vunglePlacementInterstitial = vungle_Interstitial;

        //consent
        updateUserConsent();

        //initialize
        initializeVungleSDK();
    }

    // Initializing Vungle SDK //
    final void initializeVungleSDK() {
        // The application context is passed rather than the activity, so the SDK is not handed the
        // activity itself.
        Vungle.init(this.vungle_app_id, this.activity.getApplicationContext(), new VungleInitListener(this));
    }

    @Override
    public boolean isInterstitialAdAvailable() {
        // isInitialized is checked first, so canPlayAd is only asked once the SDK is up.
        return  Vungle.isInitialized() && Vungle.canPlayAd(vunglePlacementInterstitial);
    }

    @Override
    public boolean isVideoAdAvailable() {
        return  Vungle.isInitialized() && Vungle.canPlayAd(vunglePlacementVideo);
    }

    /* Show an interstitial ad AD */
    @Override
    public void showInterstitialAd() {
        if (isInterstitialAdAvailable()) {
            Vungle.playAd(vunglePlacementInterstitial, null, vunglePlayAdCallback);
        }else{
            // Showing an unavailable interstitial reports a PLAY failure instead of playing
            // anything.
            notifyListener_OnAdFailed(AdType.INTERSTITIAL, AdFailEvent.PLAY);
        }
    }

    /* Shows a Video AD */
    @Override
    public void showVideoAd() {
        if (isVideoAdAvailable()) {
            Vungle.playAd(vunglePlacementVideo, null, vunglePlayAdCallback);
        }else{
            // Same rule for video: no playable placement means a VIDEO PLAY failure notice.
            notifyListener_OnAdFailed(AdType.VIDEO, AdFailEvent.PLAY);
        }
    }

    /* Load an interstitial ad */
    @Override
    public void tryCacheInterstitialAd() {
        // Before init succeeds, the cache request initializes the SDK again; its success caches.
        if(Vungle.isInitialized())
            Vungle.loadAd(vunglePlacementInterstitial, new VungleLoadListener(this));
        else
            initializeVungleSDK();
    }

    /* Vungle GDPR Support */
    public void updateUserConsent()
    {
        // Consent is always reported as OPTED_IN, with "1.0.0" passed as the consent message
        // version.
        Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN, "1.0.0");
    }
}
