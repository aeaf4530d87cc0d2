// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the kind of WebView in
// use, read by the project's JsInterfaceCleaner (1 = the system WebView, the only one here;
// 2 = a hardened WebView).
package com.just.agentweb;

public class SdkInfo {
    public static int version = 1;
}
