// Stand-in for AgentWeb (com.just.agentweb), which no registry serves: the marker type the
// project's ResultProvider hands out.
package com.just.agentweb;

public interface ContentHolder {
}
