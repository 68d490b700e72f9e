package org.cocos2dx.cpp;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The README's start: AppActivity as Android starts it, Android's log on standard output, about
 * 10 s of the app's time, then each request of -Dcalls (a JSON array of [method, params] pairs)
 * handed to the bridge as the game would, with a few seconds after each. Left out of the normal
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        RunningApp app = new RunningApp();
        app.runFor(Duration.ofSeconds(10));
        JSONArray calls = new JSONArray(System.getProperty("calls", "[]"));
        for (int i = 0; i < calls.length(); i++) {
            JSONArray call = calls.getJSONArray(i);
            System.out.println("--- the game asks: " + call);
            app.request(call.getString(0), call.getJSONObject(1).toString());
            app.runFor(Duration.ofSeconds(3));
        }
        System.out.println("--- splash " + (app.activity.splashView == null ? "gone" : "showing")
                + ", banners showing: " + app.shownBanners());
    }
}
