/*
 * Stand-in for OkGo 3.x: the request builder shared by GET and POST. It keeps url, params, tag,
 * cache key and mode and the converter; adapt() hands a Call over it to a CallAdapter. The call
 * runs on the shared OkHttpClient; a successful answer is converted and, when the cache mode asks,
 * its body is stored under the cache key (the url if none is set).
 */
package com.lzy.okgo.request.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    /** Used while OkGo has no Application to keep the cache in. */
    private static final Map<String, String> MEMORY_CACHE = new ConcurrentHashMap<>();

    protected final String url;
    protected final Map<String, List<String>> params = new LinkedHashMap<>();
    private Object tag;
    private String cacheKey;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private Converter<T> converter;

    protected Request(String url) {
        this.url = url;
    }

    /** isReplace (default true) replaces an earlier value of the key; false adds one more. */
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
            List<String> values = params.get(key);
            if (values == null || replace) {
                values = new ArrayList<>();
                params.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(new RequestCall());
    }

    /** The okhttp request without its tag: GET puts params in the query, POST in the body. */
    protected okhttp3.Request.Builder build() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> entry : params.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return new okhttp3.Request.Builder().url(builder.build()).get();
    }

    private String storeKey() {
        return cacheKey != null ? cacheKey : url;
    }

    private static SharedPreferences prefs() {
        Context context = OkGo.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences("okgo_cache", Context.MODE_PRIVATE);
    }

    private class RequestCall implements Call<T> {
        private volatile okhttp3.Call current;

        @Override
        public Response<T> cachedResponse() throws Throwable {
            if (cacheMode != CacheMode.FIRST_CACHE_THEN_REQUEST) {
                return null;
            }
            SharedPreferences prefs = prefs();
            String body = prefs != null ? prefs.getString(storeKey(), null) : MEMORY_CACHE.get(storeKey());
            if (body == null) {
                return null;
            }
            okhttp3.Response raw = new okhttp3.Response.Builder()
                    .request(build().build())
                    .protocol(Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body(ResponseBody.create(MediaType.parse("text/plain;charset=utf-8"), body))
                    .build();
            return new Response<>(converter.convertResponse(raw), true);
        }

        @Override
        public Response<T> execute() throws Throwable {
            okhttp3.Call call = OkGo.getInstance().getOkHttpClient().newCall(build().tag(tag).build());
            current = call;
            try (okhttp3.Response raw = call.execute()) {
                if (!raw.isSuccessful()) {
                    throw new IOException("HTTP " + raw.code() + " " + raw.message() + " for " + url);
                }
                if (cacheMode == CacheMode.NO_CACHE) {
                    return new Response<>(converter.convertResponse(raw), false);
                }
                String body = raw.body() == null ? "" : raw.body().string();
                SharedPreferences prefs = prefs();
                if (prefs != null) {
                    prefs.edit().putString(storeKey(), body).apply();
                } else {
                    MEMORY_CACHE.put(storeKey(), body);
                }
                okhttp3.Response copy = raw.newBuilder()
                        .body(ResponseBody.create(raw.body() == null ? null : raw.body().contentType(), body))
                        .build();
                return new Response<>(converter.convertResponse(copy), false);
            }
        }

        @Override
        public void cancel() {
            okhttp3.Call call = current;
            if (call != null) {
                call.cancel();
            }
        }
    }
}
