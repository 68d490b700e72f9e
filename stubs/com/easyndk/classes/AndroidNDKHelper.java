// Stand-in for the EasyNDK bridge (its native end is the game, not here): messages to the game
// are logged under the tag AndroidNDKHelper; the game's requests enter through ReceiveCppMessage,
// which calls the receiver's public method of that name with the params.
package com.easyndk.classes;

import android.util.Log;

import org.json.JSONObject;

public class AndroidNDKHelper {
    private static Object receiver;

    public static void SetNDKReceiver(Object ndkReceiver) {
        receiver = ndkReceiver;
    }

    public static void SendMessageWithParameters(String methodName, JSONObject params) {
        Log.i("AndroidNDKHelper", methodName + " " + params);
    }

    public static void ReceiveCppMessage(String methodName, JSONObject params) throws Exception {
        receiver.getClass().getMethod(methodName, JSONObject.class).invoke(receiver, params);
    }
}
