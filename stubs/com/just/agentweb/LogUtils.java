// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: its log line.
package com.just.agentweb;

import android.util.Log;

public class LogUtils {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
