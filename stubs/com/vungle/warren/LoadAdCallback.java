// Stand-in for the Vungle SDK's load callback (an ad service, not rebuilt here).
package com.vungle.warren;

public interface LoadAdCallback {
    void onAdLoad(String id);

    void onError(String id, Throwable throwable);
}
