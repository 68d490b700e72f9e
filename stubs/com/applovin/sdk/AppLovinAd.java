// Stand-in for the AppLovin SDK's ad object (an ad service, not rebuilt here): a loaded ad carrying its size.
package com.applovin.sdk;

public class AppLovinAd {
    private final AppLovinAdSize size;

    public AppLovinAd(AppLovinAdSize size) {
        this.size = size;
    }

    public AppLovinAdSize getSize() {
        return size;
    }
}
