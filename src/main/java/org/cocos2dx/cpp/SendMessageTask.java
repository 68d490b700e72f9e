/*
 * Runnable that sends params to native code through AndroidNDKHelper, using networkName as the
 * message name rather than a fixed callback name.
 */
package org.cocos2dx.cpp;

import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONObject;

class SendMessageTask implements Runnable {
    SendMessageTask(ModuleAds ads, String networkName, JSONObject params) {
        this.ads = ads;
        this.networkName = networkName;
        this.params = params;
    }

    final ModuleAds ads;
    final String networkName;
    final JSONObject params;

    @Override
    public void run() {
        AndroidNDKHelper.SendMessageWithParameters(networkName, params);
    }
}
