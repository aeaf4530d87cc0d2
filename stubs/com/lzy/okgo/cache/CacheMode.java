/*
 * Stand-in for OkGo 3.x: how a request uses the response cache. NO_CACHE (the default) never
 * reads or writes it; FIRST_CACHE_THEN_REQUEST hands back the cached response first, if there is
 * one, then the network response, which replaces the cached one.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
