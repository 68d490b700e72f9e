/*
 * Routes the game's ad requests to the registered networks and reports ad events back to the game
 * as JSON messages run on the GL thread. Requests that touch views go to the UI thread, and
 * caching goes through mCacheHandler on the main looper. Each status or event names its network by
 * the lowercase key used in mNetworksMap. The single instance made by start is shared by the
 * static lifecycle methods.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;

/**
 * The ads module: registers the networks, carries the game's requests to them and tells the game
 * what happened. The game's requests arrive through AndroidNDKHelper as the public methods that
 * take a JSONObject.
 */
public class ModuleAds implements IAdNetwork.Listener {
    static final String TAG = "ModuleAds";
    /**
     * Null until start runs; the static lifecycle methods dereference it without a check.
     */
    static ModuleAds instance = null;

    /**
     * Registered networks by lowercase name.
     */
    final LinkedHashMap<String, IAdNetwork> mNetworksMap = new LinkedHashMap<>();
    final Handler mCacheHandler = new Handler(Looper.getMainLooper());
    final Runnable checkCacheStatusCode = new AppLovinCacheChecker(this);

    /**
     * Starts the module: the game's requests come to it, the networks register one per message on
     * the main looper, and AppLovin is checked every 5 seconds.
     */
    static void start() {
        instance = new ModuleAds();
        AndroidNDKHelper.SetNDKReceiver(instance);
        new NetworkRegistrationHandler(instance, Looper.getMainLooper(), instance).sendEmptyMessage(0);
        // ModuleAdsTest sees AppLovin's interstitial and banner cached again once 5000 ms have
        // passed.
        instance.mCacheHandler.postDelayed(instance.checkCacheStatusCode, 5000);
    }

    public void showBanner(JSONObject params) {
        // A request whose network matches no key, or names a type the network lacks, sends nothing
        // to the game and is only logged, as ModuleAdsTest checks.
        ModuleCommon.activity.runOnUiThread(new ShowBannerTask(this, params));
    }

    public void hideBanner(JSONObject params) {
        ModuleCommon.activity.runOnUiThread(new BannerHideTask(this, params));
    }

    public void showInterstitial(JSONObject params) {
        ModuleCommon.activity.runOnUiThread(new ShowInterstitialTask(this, params));
    }

    public void showVideo(JSONObject params) {
        ModuleCommon.activity.runOnUiThread(new ShowVideoTask(this, params));
    }

    public void cacheFailedNetworks(JSONObject params) {
        // The params are not read; the work is posted to mCacheHandler rather than run on the
        // caller's thread.
        mCacheHandler.post(new CacheFailedNetworksTask(this));
    }

    /**
     * Asks every network to cache each ad type that it has not available.
     */
    void cacheFailedNetworks() {
        // For example, Chartboost starts with only its interstitial cached, so this asks it to
        // cache a video and a banner; afterwards its video is available while its banner still is
        // not.
        for (IAdNetwork network : mNetworksMap.values()) {
            if (!network.isVideoAdAvailable()) network.tryCacheVideoAd();
            if (!network.isInterstitialAdAvailable()) network.tryCacheInterstitialAd();
            if (!network.isBannerAdAvailable()) network.tryCacheBannerAd();
        }
    }

    /**
     * Sends the game every registered network's cache status, one message named by its key.
     */
    public void updateAdsCacheStatus(JSONObject params) {
        for (String networkName : mNetworksMap.keySet()) {
            IAdNetwork network = mNetworksMap.get(networkName);
            // A network without banners reports a 0 by 0 size, as Chartboost's status shows.
            IAdNetwork.Size bannerSize = network.getBannerSize();
            try {
                JSONObject status = new JSONObject()
                        .put("video", network.isVideoAdAvailable())
                        .put("interstitial", network.isInterstitialAdAvailable())
                        .put("banner", network.isBannerAdAvailable())
                        .put("bannerWidth", bannerSize.getWidth())
                        .put("bannerHeight", bannerSize.getHeight());
                // Each message is named by the map key, e.g. chartboost
                // {"video":false,"interstitial":true,"banner":false,"bannerWidth":0,"bannerHeight":0}.
                runOnGLThread(new SendMessageTask(this, networkName, status));
            } catch (JSONException e) {
                LogWrapper.e(TAG, e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void onAdLoaded(IAdNetwork network) {
        // Any network's load republishes the status of every network, not only the loaded one.
        updateAdsCacheStatus(null);
    }

    @Override
    public void onAdStarted(IAdNetwork network, IAdNetwork.AdType type) {
        try {
            runOnGLThread(new AdStartedNotifier(this, adParams(network, type)));
        } catch (JSONException e) {
            LogWrapper.e(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void onAdFailed(IAdNetwork network, IAdNetwork.AdType type, IAdNetwork.AdFailEvent err) {
        try {
            // For example, an AppLovin video that fails with error 1 reaches the game as
            // adFailedCallback {"network":"applovin","type":0,"error":1}.
            runOnGLThread(new AdFailedNotifier(this, adParams(network, type).put("error", err.getValue())));
        } catch (JSONException e) {
            LogWrapper.e(TAG, e.getLocalizedMessage());
        }
    }

    @Override
    public void onAdClosed(IAdNetwork network, IAdNetwork.AdType type, boolean rewarded) {
        try {
            runOnGLThread(new AdClosedCallback(this, adParams(network, type).put("rewarded", rewarded)));
        } catch (JSONException e) {
            LogWrapper.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * {"network": the network's key, "type": the ad type's value}.
     */
    private JSONObject adParams(IAdNetwork network, IAdNetwork.AdType type) throws JSONException {
        // Lowercasing makes the name match the map key, so "FacebookAd" becomes "facebookad".
        return new JSONObject().put("network", network.getName().toLowerCase()).put("type", type.getValue());
    }

    /**
     * Depends on ModuleCommon._context, which is set when the activity's onCreate runs.
     */
    private void runOnGLThread(Runnable runnable) {
        ((ModuleCommon) ModuleCommon._context).runOnGLThread(runnable);
    }

    /**
     * Each lifecycle method forwards to every network in the map, in its iteration order.
     */
    static void onStart() {
        for (IAdNetwork network : instance.mNetworksMap.values()) network.onStart();
    }

    static void onResume() {
        for (IAdNetwork network : instance.mNetworksMap.values()) network.onResume();
    }

    static void onPause() {
        for (IAdNetwork network : instance.mNetworksMap.values()) network.onPause();
    }

    static void onStop() {
        for (IAdNetwork network : instance.mNetworksMap.values()) network.onStop();
    }

    static void onDestroy() {
        for (IAdNetwork network : instance.mNetworksMap.values()) network.onDestroy();
    }

    static void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (IAdNetwork network : instance.mNetworksMap.values()) network.onActivityResult(requestCode, resultCode, data);
    }
}
