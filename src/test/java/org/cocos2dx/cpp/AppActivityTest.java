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

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startShowsTheSplashUntilTheGLThreadRunsAndStartsTheAds() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).create().get();
        assertSame(activity, ModuleCommon._context);
        ImageView splash = activity.splashView;
        assertSame(ModuleCommon.getCocos2dxFrameLayout(), splash.getParent());

        shadowOf(Looper.getMainLooper()).idle();
        assertNull(splash.getParent());
        assertNull(activity.splashView);
        assertTrue(ModuleAds.instance.mNetworksMap.containsKey("admob"));
    }

    @Test
    public void anUncaughtExceptionFinishesTheActivity() {
        AppActivity activity = new RunningApp().activity;
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread(), new RuntimeException("crash"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anActivityResultReachesTheNetworks() {
        RunningApp app = new RunningApp();
        final int[] received = {0, 0};
        ModuleAds.instance.mNetworksMap.put("probe", new IAdNetwork(app.activity, null, "Probe") {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                received[0] = requestCode;
                received[1] = resultCode;
            }
        });
        app.activity.onActivityResult(7, Activity.RESULT_OK, null);
        app.settle();
        assertEquals(7, received[0]);
        assertEquals(Activity.RESULT_OK, received[1]);
    }

    @Test
    public void aMessageGoesToTheGameOnTheGLThread() throws Exception {
        RunningApp app = new RunningApp();
        CommonModuleUtils.SendMessageWithParametersInGLThread("levelDone", new JSONObject("{\"level\":3}"));
        assertFalse(RunningApp.sent().contains("levelDone {\"level\":3}"));
        app.settle();
        assertTrue(RunningApp.sent().contains("levelDone {\"level\":3}"));
    }
}
