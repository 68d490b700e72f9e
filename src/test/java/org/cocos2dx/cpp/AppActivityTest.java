/*
 * Checks, under Robolectric, what the launcher activity does at start, on an uncaught exception,
 * across lifecycle changes and when a message is sent to the game. The crash test restores the
 * process-wide default handler it replaces, so later tests see the original.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startShowsTheSplashUntilTheGLThreadRunsAndStartsTheAds() {
        // Only create() runs and the main looper has not idled, so the splash is still in the
        // frame layout.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).create().get();
        assertSame(activity, ModuleCommon._context);
        ImageView splash = activity.splashView;
        assertSame(ModuleCommon.getCocos2dxFrameLayout(), splash.getParent());

        // Idling the main looper removes the splash, clears the field and lets the networks
        // register.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(splash.getParent());
        assertNull(activity.splashView);
        assertTrue(ModuleAds.instance.mNetworksMap.containsKey("admob"));
    }

    @Test
    public void anUncaughtExceptionFinishesTheActivityAndReachesTheDefaultHandler() {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> reported = new ArrayList<>();
        // Installed before the activity is built, so the app's handler, set in onCreate, has this
        // recorder to pass the crash on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> reported.add(throwable));
        try {
            AppActivity activity = new RunningApp().activity;
            RuntimeException crash = new RuntimeException("crash");
            // This is the app's handler, which onCreate made the default.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread(), crash);
            assertTrue(activity.isFinishing());
            assertEquals(Arrays.asList(crash), reported);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void lifecycleCallsAndActivityResultsReachTheNetworks() {
        RunningApp app = new RunningApp();
        List<String> calls = new ArrayList<>();
        // Added after start, so every forwarding loop reaches it like a real network.
        ModuleAds.instance.mNetworksMap.put("probe", new IAdNetwork(app.activity, null, "Probe") {
            @Override public void onResume() { calls.add("resume"); }
            @Override public void onPause() { calls.add("pause"); }
            @Override public void onStart() { calls.add("start"); }
            @Override public void onStop() { calls.add("stop"); }
            @Override public void onDestroy() { calls.add("destroy"); }
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                calls.add("result " + requestCode + " " + resultCode);
            }
        });
        // Activity.RESULT_OK is -1, hence "result 7 -1".
        app.activity.onActivityResult(7, Activity.RESULT_OK, null);
        // restart brings a new onStart, which appears as "start" between stop and resume.
        app.controller.pause().stop().restart().resume();
        app.controller.pause().stop().destroy();
        assertEquals(Arrays.asList("result 7 -1", "pause", "stop", "start", "resume", "pause", "stop", "destroy"), calls);
    }

    @Test
    public void aMessageGoesToTheGameOnTheGLThread() throws Exception {
        RunningApp app = new RunningApp();
        CommonModuleUtils.SendMessageWithParametersInGLThread("levelDone", new JSONObject("{\"level\":3}"));
        // Not logged until settle runs the queued GL-thread work.
        assertFalse(RunningApp.sent().contains("levelDone {\"level\":3}"));
        app.settle();
        assertTrue(RunningApp.sent().contains("levelDone {\"level\":3}"));
    }
}
