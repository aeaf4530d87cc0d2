// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: clears the WebView's disk
// cache (the WebView cache folders under the app's cache dir).
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {

    public static void clearDiskCache(Context context) {
        File cacheDir = context.getCacheDir();
        delete(new File(cacheDir, "WebView"));
        delete(new File(cacheDir, "org.chromium.android_webview"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
