// Stand-in for the Google consent SDK's consent store (a consent service, not rebuilt here): recording consent does nothing.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private ConsentInformation() {
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public void setConsentStatus(ConsentStatus status) {
    }
}
