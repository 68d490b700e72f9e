// Stand-in for the Unity Ads SDK's banners (an ad service, not rebuilt here): every load fills with a
// new purple 320x50 dp view; callbacks are posted to the main looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class UnityBanners {
    private static IUnityBannerListener bannerListener;

    public static void setBannerListener(IUnityBannerListener listener) {
        bannerListener = listener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        IUnityBannerListener target = bannerListener;
        new Handler(Looper.getMainLooper()).post(() -> target.onUnityBannerLoaded(placementId, new BannerView(activity)));
    }

    private static class BannerView extends FrameLayout {
        BannerView(Context context) {
            super(context);
            setBackgroundColor(0xFF8E24AA);
            float density = getResources().getDisplayMetrics().density;
            setMinimumWidth((int) (320 * density));
            setMinimumHeight((int) (50 * density));
        }
    }
}
