// Stand-in for the Vungle SDK's play callback (an ad service, not rebuilt here).
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdEnd(String placementId, boolean isCompleteView, boolean wasCTAClicked);

    void onAdStart(String placementId);

    void onError(String placementId, Throwable exception);
}
