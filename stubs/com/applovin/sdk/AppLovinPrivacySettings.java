// Stand-in for the AppLovin SDK's privacy settings: consent has nothing to report, so it does nothing.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
    }
}
