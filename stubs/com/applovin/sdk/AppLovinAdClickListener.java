// Stand-in for the AppLovin SDK's ad click callback interface.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
