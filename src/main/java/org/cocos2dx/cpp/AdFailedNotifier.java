/*
 * Runnable that, when run, hands its stored JSON params to AndroidNDKHelper under the fixed
 * message name "adFailedCallback".
 */
package org.cocos2dx.cpp;

import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONObject;

class AdFailedNotifier implements Runnable {
    AdFailedNotifier(ModuleAds ads, JSONObject params) {
        this.ads = ads;
        this.params = params;
    }

    final ModuleAds ads;
    final JSONObject params;

    @Override
    public void run() {
        AndroidNDKHelper.SendMessageWithParameters("adFailedCallback", this.params);
    }
}
