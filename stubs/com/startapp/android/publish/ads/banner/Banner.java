// Stand-in for the StartApp SDK's banner (an ad service, not rebuilt here): an orange 320x50 dp view that
// always fills; the receive callback is posted to the main looper.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        setBackgroundColor(0xFFEF6C00);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (320 * density));
        setMinimumHeight((int) (50 * density));
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }
}
