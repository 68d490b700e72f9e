/*
 * Passes each debug, info or error message with its tag straight to android.util.Log, adding
 * nothing.
 */
package org.cocos2dx.cpp;

import android.util.Log;

/**
 * Android's log under the given tag.
 */
public class LogWrapper {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
