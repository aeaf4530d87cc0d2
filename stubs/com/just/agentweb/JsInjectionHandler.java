// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: what the project's
// JsInterfaceCleaner implements - dropping unsafe JavaScript bridges from a WebView.
package com.just.agentweb;

import android.webkit.WebView;

import androidx.collection.ArrayMap;

public interface JsInjectionHandler {
    void removeLegacyBridges(WebView view);

    void clearInjectedObjects(ArrayMap<String, Object> jsObjects, JsConfig.CheckMode mode);
}
