/*
 * Receives StartApp banner callbacks and writes verbose "ADS" log lines for a received ad and for
 * a click; a failed receive produces nothing.
 */
package org.cocos2dx.cpp;

import android.util.Log;
import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;

class StartAppBannerListener implements BannerListener
{
    private final StartAppSetup setup;

    StartAppBannerListener(StartAppSetup setup)
    {
        this.setup = setup;
    }

    @Override
    public void onReceiveAd(View view)
    {
        Log.v("ADS", "startapp received");
    }

    @Override
    public void onFailedToReceiveAd(View view)
    {
    }

    @Override
    public void onClick(View view)
    {
        Log.v("ADS", "startapp click");
    }
}
