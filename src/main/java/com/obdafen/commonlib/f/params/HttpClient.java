/*
 * Every send path turns the path into an address with url(), then send() adds headers, logs and
 * enqueues on one shared client, and returns at once; the handler gets the outcome later on
 * OkHttp's worker thread. The request, requestWithParams and sendRequest overloads only hand on to
 * get or post. All send paths but requestForResult call handler.markRequestStart() before the call
 * is built.
 */
package com.obdafen.commonlib.f.params;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.http.ResultCallback;
import com.obdafen.commonlib.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client (OkHttp). A path that starts with http is used as it is; any other path is
 * relative to AppConfig.serverHost. Without parameters a request is a GET; with parameters it is a
 * POST of a form (multipart when it carries files); postJson posts a JSON body. The reply goes to
 * the handler (HttpHandler / FileResponseHandler), which parses it and answers on the main thread.
 */
public class HttpClient {
    private static final String TAG = "HttpClient";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    /**
     * Built on the first getClient call and reused by every later request, so all requests share
     * its connection pool and timeouts.
     */
    private static OkHttpClient client;

    /**
     * Synchronized so that two threads asking at the same first moment don't each build a client;
     * timeouts are 15 seconds to connect and 30 to read or write.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    static String url(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String host = AppConfig.getInstance().serverHost;
        if (path.startsWith("/") && host.endsWith("/")) {
            path = path.substring(1);
        }
        return host + path;
    }

    public static void request(String path, HttpHandler<?> handler) {
        get(path, handler);
    }

    /**
     * Any params, even empty ones, make this a POST; null params post an empty form.
     */
    public static void request(String path, RequestParams params, HttpHandler<?> handler) {
        post(path, params, null, handler);
    }

    public static void request(String path, RequestParams params, Map<String, String> headers, HttpHandler<?> handler) {
        post(path, params, headers, handler);
    }

    public static void requestWithParams(String path, RequestParams params, HttpHandler<?> handler) {
        post(path, params, null, handler);
    }

    public static void sendRequest(String path, RequestParams params, HttpHandler<?> handler) {
        post(path, params, null, handler);
    }

    public static void get(String path, HttpHandler<?> handler) {
        handler.markRequestStart();
        send(new Request.Builder().url(url(path)).get(), null, handler);
    }

    public static void post(String path, RequestParams params, HttpHandler<?> handler) {
        post(path, params, null, handler);
    }

    public static void post(String path, RequestParams params, Map<String, String> headers, HttpHandler<?> handler) {
        handler.markRequestStart();
        send(new Request.Builder().url(url(path)).post(body(params)), headers, handler);
    }

    public static void postJson(String path, String json, HttpHandler<?> handler) {
        handler.markRequestStart();
        send(new Request.Builder().url(url(path)).post(RequestBody.create(JSON, json)), null, handler);
    }

    /**
     * Always multipart, even with no files; params must not be null because multipart() reads its
     * maps.
     */
    public static void uploadFiles(String path, RequestParams params, HttpHandler<FileUrl> handler) {
        handler.markRequestStart();
        send(new Request.Builder().url(url(path)).post(multipart(params)), null, handler);
    }

    public static void uploadFile(String path, RequestParams params, FileResponseHandler<?> handler) {
        handler.markRequestStart();
        send(new Request.Builder().url(url(path)).post(multipart(params)), null, handler);
    }

    /**
     * Fetches an address and hands the raw reply text to the callback on the main thread.
     */
    public static void requestForResult(String url, ResultCallback callback) {
        // Goes straight to the client: no markRequestStart, no extra headers and no log line. The
        // argument still passes through url(), so a relative path works too.
        getClient().newCall(new Request.Builder().url(url(url)).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                BaseApplication.postToMain(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() blocks while it reads the whole body and then closes it, so it runs
                // here on OkHttp's thread and only the text is posted to the main thread; a
                // missing body becomes an empty string.
                String body = response.body() == null ? "" : response.body().string();
                // Non-2xx codes count as failures: a 404 reaches onFailure as IOException("HTTP
                // 404") and the body text is dropped.
                if (response.isSuccessful()) {
                    BaseApplication.postToMain(() -> callback.onSuccess(body));
                } else {
                    BaseApplication.postToMain(() -> callback.onFailure(new IOException("HTTP " + response.code())));
                }
            }
        });
    }

    private static void send(Request.Builder builder, Map<String, String> headers, Callback callback) {
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Entries with a null name or value are skipped; header() replaces an earlier
                // value of the same name.
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        Request request = builder.build();
        LogUtils.debug(TAG, request.method() + " " + request.url());
        getClient().newCall(request).enqueue(callback);
    }

    private static RequestBody body(RequestParams params) {
        // One file is enough to switch to multipart, which then also carries the string params.
        if (params != null && !params.getFileParams().isEmpty()) {
            return multipart(params);
        }
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> p : params.getStringParams().entrySet()) {
                // Null values are left out, so the key is missing rather than sent as "null".
                if (p.getValue() != null) {
                    form.add(p.getKey(), p.getValue());
                }
            }
        }
        return form.build();
    }

    private static RequestBody multipart(RequestParams params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> p : params.getStringParams().entrySet()) {
            if (p.getValue() != null) {
                builder.addFormDataPart(p.getKey(), p.getValue());
            }
        }
        for (Map.Entry<String, File> f : params.getFileParams().entrySet()) {
            // Each file becomes a part named by its key, with the file's own name and octet-stream
            // type; the file is read when OkHttp writes the request, not here.
            builder.addFormDataPart(f.getKey(), f.getValue().getName(), RequestBody.create(OCTET, f.getValue()));
        }
        return builder.build();
    }
}
