/*
 * Static helper that queues a JsMessageRunnable carrying the event name and params on the GL
 * thread of the ModuleCommon activity.
 */
package org.cocos2dx.cpp;

import android.app.Activity;

import org.json.JSONObject;

public class CommonModuleUtils extends Activity
{
    public static void SendMessageWithParametersInGLThread(String eventName, JSONObject params)
    {
        ModuleCommon module = (ModuleCommon)ModuleCommon._context;
        module.runOnGLThread(new JsMessageRunnable(eventName, params));
    }
}
