// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: how strictly injected
// JavaScript objects are checked (read by the project's JsInterfaceCleaner).
package com.just.agentweb;

public class JsConfig {
    public enum CheckMode {
        DEFAULT_CHECK, STRICT_CHECK
    }
}
