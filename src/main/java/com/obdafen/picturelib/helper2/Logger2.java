/*
 * Thin wrappers that pass a tag and message straight to Android's Log at debug, verbose and error
 * level.
 */
package com.obdafen.picturelib.helper2;

import android.util.Log;

public class Logger2 {

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logVerbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
