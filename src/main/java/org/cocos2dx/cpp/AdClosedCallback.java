/*
 * Sends the JSON parameters it was built with to native code as an "adClosedCallback" message when
 * run, so the call can be posted to another thread.
 */
package org.cocos2dx.cpp;

import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONObject;

class AdClosedCallback implements Runnable {
    final JSONObject params;
    final ModuleAds ads;

    AdClosedCallback(ModuleAds ads, JSONObject params) {
        this.ads = ads;
        this.params = params;
    }

    public void run() {
        AndroidNDKHelper.SendMessageWithParameters("adClosedCallback", this.params);
    }
}
