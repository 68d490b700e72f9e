package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.stream.Collectors;

/**
 * AppActivity started by Robolectric as Android starts it, with the game's side of the bridge.
 */
final class RunningApp {
    final ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
    final AppActivity activity = controller.get();

    RunningApp() {
        settle();
    }

    /**
     * Lets the background half of every AsyncTask finish, then runs all that is due on the main
     * looper.
     */
    void settle() {
        FutureTask<Void> queued = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(queued);
        try {
            queued.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void runFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Hands a request to the bridge as the game would, then lets it run.
     */
    void request(String method, String params) throws Exception {
        AndroidNDKHelper.ReceiveCppMessage(method, new JSONObject(params));
        settle();
    }

    IAdNetwork network(String key) {
        return ModuleAds.instance.mNetworksMap.get(key);
    }

    /**
     * The messages sent to the game, each "name params".
     */
    static List<String> sent() {
        return logs("AndroidNDKHelper");
    }

    /**
     * The last cache status that the game got of a network.
     */
    static String lastStatus(String key) {
        return sent().stream().filter(message -> message.startsWith(key + " {")).reduce((first, last) -> last).get();
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    /**
     * The one banner that shows over the game, or null.
     */
    View shownBanner() {
        List<View> shown = shownBanners();
        if (shown.size() > 1) throw new AssertionError("two banners show");
        return shown.isEmpty() ? null : shown.get(0);
    }

    /**
     * Each banner that shows over the game.
     */
    List<View> shownBanners() {
        List<View> shown = new ArrayList<>();
        ViewGroup frame = ModuleCommon.getCocos2dxFrameLayout();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof RelativeLayout) {
                View banner = ((RelativeLayout) frame.getChildAt(i)).getChildAt(0);
                if (banner.getVisibility() == View.VISIBLE) shown.add(banner);
            }
        }
        return shown;
    }
}
