/*
 * Uploads a local file to a URL given by the caller, as a multipart form POST through OkHttp, and
 * reports the result to the caller's Callback. If the file is missing, nothing reaches the
 * network: a toast is shown and the callback fails at once. The static fields are copied from the
 * AppConfig singleton at class initialization.
 */
package com.obdafen.commonlib.config;

import android.util.Log;

import com.obdafen.commonlib.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FileUploader {
    public static final String appSecret = AppConfig.getInstance().appSecret;

    public static final String apiHost = AppConfig.getInstance().apiHost;

    public static final String apiPath = AppConfig.getInstance().apiPath;

    public static final String uploadUrl = AppConfig.getInstance().uploadUrl;

    public static final String deviceType = AppConfig.getInstance().deviceType;

    public static final String appId = AppConfig.getInstance().appId;

    public static final String BASE_URL = AppConfig.getInstance().baseUrl;

    /**
     * Each call builds its own client with 10-second connect and read timeouts.
     */
    public static void uploadFile(String path, String url, Callback callback) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = builder.build();
        Log.e("file", path);
        File file = new File(path);
        // A missing file shows a toast and reports failure to the callback without sending anything.
        if (!file.exists()) {
            ToastUtils.showSuppressedToast("文件不存在");
            // This Call exists only because onFailure needs a Call argument. The URL must still
            // parse, or Request.Builder throws before the callback runs.
            Call call = okHttpClient.newCall(new Request.Builder().url(url).build());
            callback.onFailure(call, new IOException("文件不存在"));
            return;
        }
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Builder builder2 = new MultipartBody.Builder();
        builder2.setType(MultipartBody.FORM);

        builder2.addFormDataPart("files", file.getName(), body);
        MultipartBody requestBody = builder2.build();
        Request.Builder builder3 = new Request.Builder();
        builder3.url(url);
        builder3.post(requestBody);
        // enqueue returns immediately, and OkHttp invokes the callback on its own worker thread,
        // not the main thread.
        okHttpClient.newCall(builder3.build()).enqueue(callback);
    }


}
