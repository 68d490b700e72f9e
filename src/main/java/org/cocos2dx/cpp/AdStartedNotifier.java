/*
 * Runnable that, when run, hands its stored JSON params to AndroidNDKHelper under the fixed
 * message name "adStartedCallback".
 */
package org.cocos2dx.cpp;

import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONObject;

class AdStartedNotifier implements Runnable {
    AdStartedNotifier(ModuleAds ads, JSONObject params) {
        this.ads = ads;
        this.params = params;
    }

    final ModuleAds ads;
    final JSONObject params;

    @Override
    public void run() {
        AndroidNDKHelper.SendMessageWithParameters("adStartedCallback", this.params);
    }
}
