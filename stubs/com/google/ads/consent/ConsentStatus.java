// Stand-in for the Google consent SDK's consent status values.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED
}
