/*
 * Checks ModuleAds through the running app: the order the networks register in and the statuses
 * sent, how unknown requests are handled, caching on request, the retry delay after a failed load
 * and the periodic AppLovin check.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ModuleAdsTest {
    @Test
    public void networksRegisterInOrderAndTheGameGetsTheirCacheStatus() {
        new RunningApp();
        List<String> registered = RunningApp.logs(ModuleAds.TAG).stream()
                .filter(log -> log.startsWith("Registering network: ")).collect(Collectors.toList());
        assertEquals(Arrays.asList("AdMob", "AppLovin", "Chartboost", "FacebookAd", "UnityAds", "Vungle", "StartAppAD"),
                registered.stream().map(log -> log.substring(21)).collect(Collectors.toList()));
        for (String key : Arrays.asList("admob", "applovin", "chartboost", "facebookad", "unityads", "vungle", "startappad")) {
            assertTrue(key, RunningApp.sent().stream().anyMatch(message -> message.startsWith(key + " {\"video\":")));
        }
        // Chartboost starts with only its interstitial cached and has no banner, hence the 0 by 0
        // size.
        assertEquals("chartboost {\"video\":false,\"interstitial\":true,\"banner\":false,\"bannerWidth\":0,\"bannerHeight\":0}",
                RunningApp.lastStatus("chartboost"));
    }

    @Test
    public void requestsForNoKnownNetworkOrAdTypeSendNothingAndAreLogged() throws Exception {
        RunningApp app = new RunningApp();
        ShadowLog.clear();
        // Keys are lowercase, so "AdMob" gets nothing sent back.
        app.request("showVideo", "{\"network\":\"AdMob\"}");
        // A request without a network logs "No value for network".
        app.request("showVideo", "{}");
        // Both networks exist, but neither has banners, so each call is logged.
        app.request("showBanner", "{\"network\":\"chartboost\"}");
        app.request("hideBanner", "{\"network\":\"vungle\"}");
        assertEquals(Arrays.asList("No value for network",
                "Chartboost doesn't support BANNER. Implement it or never call!",
                "Vungle doesn't support BANNER. Implement it or never call!"), RunningApp.logs(ModuleAds.TAG));
        assertTrue(RunningApp.sent().isEmpty());
    }

    @Test
    public void cacheFailedNetworksCachesWhatIsNotAvailable() throws Exception {
        RunningApp app = new RunningApp();
        assertFalse(app.network("chartboost").isVideoAdAvailable());
        app.request("cacheFailedNetworks", "{}");
        assertTrue(app.network("chartboost").isVideoAdAvailable());
        assertTrue(RunningApp.sent().contains(
                "chartboost {\"video\":true,\"interstitial\":true,\"banner\":false,\"bannerWidth\":0,\"bannerHeight\":0}"));
    }

    @Test
    public void aFailedLoadIsRetriedAfterAnIntervalThatDoubles() {
        RunningApp app = new RunningApp();
        AppLovinSetup appLovin = (AppLovinSetup) app.network("applovin");
        // -1 fails the video with error 1 and schedules a retry after 30 s.
        appLovin.failedToReceiveAd(-1);
        app.runFor(Duration.ofSeconds(29));
        assertTrue(RunningApp.sent().contains("adFailedCallback {\"network\":\"applovin\",\"type\":0,\"error\":1}"));
        assertFalse(appLovin.isVideoAdAvailable());
        app.runFor(Duration.ofSeconds(1));
        assertTrue(appLovin.isVideoAdAvailable());

        // A second failure waits 60 s, twice the first interval.
        appLovin.failedToReceiveAd(-1);
        app.runFor(Duration.ofSeconds(59));
        assertFalse(appLovin.isVideoAdAvailable());
        app.runFor(Duration.ofSeconds(1));
        assertTrue(appLovin.isVideoAdAvailable());
    }

    @Test
    public void theAppLovinCheckCachesAppLovinAgain() {
        RunningApp app = new RunningApp();
        AppLovinSetup appLovin = (AppLovinSetup) app.network("applovin");
        // Clearing the interstitial, current ad and banner state leaves AppLovin with nothing
        // cached until the 5 s check runs.
        appLovin.mInterstitialCacheStatus = IAdNetwork.AdCacheStatus.NOTCACHED;
        appLovin.currentAd = null;
        appLovin.mIsBannerAdLoaded = false;
        app.runFor(Duration.ofSeconds(5));
        assertTrue(appLovin.isInterstitialAdAvailable());
        assertTrue(appLovin.isBannerAdAvailable());
    }
}
