/*
 * Stand-in for OkGo 3.x: turns an okhttp response into the value a request hands back.
 */
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
