/*
 * Drives each ad network through the real request path under Robolectric: a request goes to the
 * bridge, the main looper settles, and the messages logged for the game are checked. The helpers
 * shows and showsBanner cover the common show-and-close and show-and-hide round trips. The
 * remaining tests feed network callbacks directly with error codes, finish states or lost
 * connectivity, and check what the game hears and whether a retry follows.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.unity3d.ads.UnityAds;
import com.vungle.warren.error.VungleException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdNetworksTest {
    private final RunningApp app = new RunningApp();

    @Test
    public void adMob() throws Exception {
        showsBanner("admob", com.google.android.gms.ads.AdView.class);
        shows("admob", "showInterstitial", 1, true);
        shows("admob", "showVideo", 0, true);
    }

    @Test
    public void appLovin() throws Exception {
        showsBanner("applovin", com.applovin.adview.AppLovinAdView.class);
        shows("applovin", "showInterstitial", 1, true);
        shows("applovin", "showVideo", 0, true);
        // A second play checks that the video can be shown again after the first closes; the last
        // status then reports it cached.
        shows("applovin", "showVideo", 0, true);
        assertTrue(RunningApp.lastStatus("applovin").contains("\"video\":true"));
    }

    @Test
    public void chartboost() throws Exception {
        shows("chartboost", "showInterstitial", 1, true);
        // Chartboost starts without a cached video, so one is cached before it is shown.
        app.request("cacheFailedNetworks", "{}");
        shows("chartboost", "showVideo", 0, true);
    }

    @Test
    public void facebook() throws Exception {
        // A release build, as Robolectric's is, gets real ads: the device is no test device.
        assertFalse(com.facebook.ads.AdSettings.isTestMode(app.activity));
        showsBanner("facebookad", com.facebook.ads.AdView.class);
        // Facebook's interstitial closes unrewarded, unlike the others here.
        shows("facebookad", "showInterstitial", 1, false);
        // The Facebook rewarded video's listener has no start to report: only its close comes back.
        app.request("showVideo", "{\"network\":\"facebookad\"}");
        assertTrue(RunningApp.sent().contains("adClosedCallback {\"network\":\"facebookad\",\"type\":0,\"rewarded\":true}"));

        ((FacebookAdSetup) app.network("facebookad")).mIVideoAdCacheStatus = IAdNetwork.AdCacheStatus.NOTCACHED;
        app.request("showVideo", "{\"network\":\"facebookad\"}");
        assertTrue(RunningApp.sent().contains("adFailedCallback {\"network\":\"facebookad\",\"type\":0,\"error\":0}"));
        app.request("cacheFailedNetworks", "{}");
        assertTrue(app.network("facebookad").isVideoAdAvailable());
    }

    @Test
    public void unityAds() throws Exception {
        // The banner placement reports ready again: its new banner takes the old one's place.
        int views = ModuleCommon.getCocos2dxFrameLayout().getChildCount();
        new UnityAdsListener((UnityAdsSetup) app.network("unityads")).onUnityAdsReady("banner");
        app.settle();
        // An equal child count means the old banner was removed as the new one was added.
        assertEquals(views, ModuleCommon.getCocos2dxFrameLayout().getChildCount());
        showsBanner("unityads", View.class);
        shows("unityads", "showInterstitial", 1, true);
        shows("unityads", "showVideo", 0, true);
    }

    @Test
    public void vungle() throws Exception {
        shows("vungle", "showInterstitial", 1, true);
        shows("vungle", "showVideo", 0, true);

        // With no network the SDK fails to initialize: the game hears of it, and the retry caches.
        VungleSetup vungle = (VungleSetup) app.network("vungle");
        ConnectivityManager connectivity = app.activity.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the device offline for the initialization below.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        vungle.initializeVungleSDK();
        app.settle();
        assertTrue(RunningApp.sent().contains("adFailedCallback {\"network\":\"vungle\",\"type\":1,\"error\":1}"));
        assertFalse(vungle.isInterstitialAdAvailable());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // After 30 s back online the retry has cached an interstitial.
        app.runFor(Duration.ofSeconds(30));
        assertTrue(vungle.isInterstitialAdAvailable());
    }

    @Test
    public void startApp() throws Exception {
        showsBanner("startappad", com.startapp.android.publish.ads.banner.Banner.class);
        app.request("showInterstitial", "{\"network\":\"startappad\"}");
        // StartApp's interstitial is checked only through its SDK's log, not through start and
        // close messages.
        assertFalse(RunningApp.logs("StartAppAd").isEmpty());
        shows("startappad", "showVideo", 0, true);
    }

    @Test
    public void appLovinErrorCodesCloseOrFailThePlayWithNoRetry() {
        AppLovinSetup appLovin = (AppLovinSetup) app.network("applovin");
        appLovin.failedToReceiveAd(-600);
        appLovin.failedToReceiveAd(-300);
        // Sixty seconds with neither code leading to a cached video show that no retry was
        // scheduled.
        app.runFor(Duration.ofSeconds(60));
        List<String> sent = RunningApp.sent();
        assertTrue(sent.contains("adClosedCallback {\"network\":\"applovin\",\"type\":0,\"rewarded\":false}"));
        assertTrue(sent.contains("adFailedCallback {\"network\":\"applovin\",\"type\":0,\"error\":0}"));
        assertFalse(appLovin.isVideoAdAvailable());
    }

    @Test
    public void unitySkippedClosesUnrewardedAndErrorFailsThePlay() {
        UnityAdsListener listener = new UnityAdsListener((UnityAdsSetup) app.network("unityads"));
        listener.onUnityAdsFinish("video", UnityAds.FinishState.SKIPPED);
        // The "rewardedVideo" placement's error is reported with type 1, and the "video"
        // placement's skip with type 0.
        listener.onUnityAdsFinish("rewardedVideo", UnityAds.FinishState.ERROR);
        app.settle();
        List<String> sent = RunningApp.sent();
        assertTrue(sent.contains("adClosedCallback {\"network\":\"unityads\",\"type\":0,\"rewarded\":false}"));
        assertTrue(sent.contains("adFailedCallback {\"network\":\"unityads\",\"type\":1,\"error\":0}"));
    }

    @Test
    public void vungleErrorCode9InitializesTheSdkAgain() {
        VungleSetup vungle = (VungleSetup) app.network("vungle");
        VunglePlayListener listener = new VunglePlayListener(vungle);
        // Cleared so the check for a "vungle " status message sees only what the two errors cause.
        ShadowLog.clear();
        listener.onError(vungle.vunglePlacementVideo, new VungleException(1));
        app.settle();
        assertTrue(RunningApp.sent().contains("adFailedCallback {\"network\":\"vungle\",\"type\":0,\"error\":0}"));
        assertFalse(RunningApp.sent().stream().anyMatch(message -> message.startsWith("vungle ")));

        // Code 9, unlike code 1, is followed by a fresh vungle status message.
        listener.onError(vungle.vunglePlacementVideo, new VungleException(9));
        app.settle();
        assertTrue(RunningApp.sent().stream().anyMatch(message -> message.startsWith("vungle ")));
    }

    /**
     * The game asks for an ad and hears of its start and its close.
     */
    private void shows(String network, String request, int type, boolean rewarded) throws Exception {
        ShadowLog.clear();
        app.request(request, "{\"network\":\"" + network + "\"}");
        // Left open so both messages can be matched: adStartedCallback ends with "}", while
        // adClosedCallback adds the rewarded flag, e.g. for an AdMob interstitial
        // {"network":"admob","type":1 then ,"rewarded":true}.
        String ad = "{\"network\":\"" + network + "\",\"type\":" + type;
        List<String> sent = RunningApp.sent();
        // The list of sent messages is the failure text, to show what came back instead.
        assertTrue(sent.toString(), sent.contains("adStartedCallback " + ad + "}"));
        assertTrue(sent.toString(), sent.contains("adClosedCallback " + ad + ",\"rewarded\":" + rewarded + "}"));
    }

    private void showsBanner(String network, Class<? extends View> bannerClass) throws Exception {
        // shownBanner fails if two banners show, so this also catches one left from an earlier
        // call.
        assertNull(app.shownBanner());
        app.request("showBanner", "{\"network\":\"" + network + "\"}");
        assertTrue(bannerClass.isInstance(app.shownBanner()));
        app.request("hideBanner", "{\"network\":\"" + network + "\"}");
        assertNull(app.shownBanner());
    }
}
