// Stand-in for the Vungle SDK entry point (an ad service, not rebuilt here): init always succeeds; once
// initialized every placement can play; every load fills; a played ad runs to its complete end and stays
// playable; callbacks are posted to the main looper.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Vungle {
    public enum Consent { OPTED_IN }

    private static boolean initialized;

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
    }

    public static void init(String appId, Context context, InitCallback callback) {
        initialized = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            callback.onSuccess();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean canPlayAd(String placementId) {
        return initialized;
    }

    public static void loadAd(String id, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoad(id));
    }

    public static void playAd(String id, Object config, PlayAdCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> callback.onAdStart(id));
        handler.post(() -> callback.onAdEnd(id, true, false));
    }
}
