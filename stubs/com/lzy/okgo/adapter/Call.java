/*
 * Stand-in for OkGo 3.x: one built request, as an adapter runs it.
 */
package com.lzy.okgo.adapter;

import com.lzy.okgo.model.Response;

public interface Call<T> {
    /** The cached response the request's cache mode allows to hand back first, or null. */
    Response<T> cachedResponse() throws Throwable;

    /** Runs the request on the calling thread, converts the answer and updates the cache. */
    Response<T> execute() throws Throwable;

    void cancel();
}
