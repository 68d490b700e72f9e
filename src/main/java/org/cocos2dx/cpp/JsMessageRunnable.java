/*
 * Carries an event name and its JSON parameters, and when run sends them through AndroidNDKHelper.
 * This lets the message be posted to another thread.
 */
package org.cocos2dx.cpp;

import com.easyndk.classes.AndroidNDKHelper;

import org.json.JSONObject;

final class JsMessageRunnable implements Runnable {

    final String eventName;
    final JSONObject params;

    JsMessageRunnable(String eventName, JSONObject params) {
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        AndroidNDKHelper.SendMessageWithParameters(eventName, params);
    }

}
