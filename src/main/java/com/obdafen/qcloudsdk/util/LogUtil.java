package com.obdafen.qcloudsdk.util;

import android.util.Log;

import com.obdafen.qcloudsdk.config.SdkConfig;

/**
 * Log of the intercom SDK; debug and info lines only while the SDK's debug switch is on.
 */
public class LogUtil {

    public static void debug(String tag, String msg) {
        if (SdkConfig.getInstance().isDebug()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (SdkConfig.getInstance().isDebug()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
