// Stand-in for the Vungle SDK entry point (an ad service, not rebuilt here): init succeeds when the device
// has a network, else fails; once initialized every placement can play; every load fills; a played ad runs
// to its complete end and stays playable; callbacks are posted to the main looper.
package com.vungle.warren;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class Vungle {
    public enum Consent { OPTED_IN }

    private static boolean initialized;

    public static void updateConsentStatus(Consent status, String consentMessageVersion) {
    }

    public static void init(String appId, Context context, InitCallback callback) {
        initialized = false;
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (network == null || !network.isConnected()) {
                callback.onError(new IOException("no network"));
                return;
            }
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
