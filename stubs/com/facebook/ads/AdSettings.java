// Stand-in for the Facebook Audience Network SDK's settings (an ad service, not rebuilt here): test devices are ignored.
package com.facebook.ads;

public class AdSettings {
    private AdSettings() {
    }

    public static void addTestDevice(String deviceIdHash) {
    }
}
