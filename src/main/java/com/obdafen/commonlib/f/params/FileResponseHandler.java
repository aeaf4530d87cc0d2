/*
 * OkHttp callback base for file-service calls that ends each request in onSuccess with a typed
 * payload or in onError with a ServerFileTip. onFailure and onResponse classify the outcome, and
 * parseResponse unwraps the BaseFileResult envelope into dataClass. dispatchResult and dispatchTip
 * hand the callback to BaseApplication.postToMain. Timed-out requests are re-enqueued on this same
 * instance, so retryCount and startTime are shared across attempts.
 */
package com.obdafen.commonlib.f.params;

import android.content.Context;
import android.text.TextUtils;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.http.resp.BaseFileResult;
import com.obdafen.commonlib.http.resp.ServerFileTip;
import com.obdafen.commonlib.utils.FastJsonUtils;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.LoggerUtils;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.utils.UserPrefs;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class FileResponseHandler<T> implements Callback {
    /**
     * Log lines use HttpHandler's simple class name as their tag, not this class's name.
     */
    private static final String tag = HttpHandler.class.getSimpleName();

    protected Context context = BaseApplication.getInstance();
    protected Class<T> dataClass;
    private long startTime;
    int retryCount = 0;

    public FileResponseHandler() {
        HttpHandler.ResponseType type = HttpHandler.ResponseType.object;
        try {
            Type genType = getClass().getGenericSuperclass();
            Type[] types = ((ParameterizedType) genType).getActualTypeArguments();

            // dataClass comes from the type argument a subclass supplies, so new
            // FileResponseHandler<String>(){...} yields String.class. A raw subclass, or an
            // argument that is itself generic such as List<X>, fails the cast and falls back to
            // Object.class.
            dataClass = (Class) types[0];
        } catch (Exception e) {
            e.printStackTrace();
            dataClass = (Class) Object.class;
        }
    }


    @Override
    public final void onFailure(Call call, IOException e) {
        LogUtils.debug(tag, "onFailure " + e.toString());

        // Allows at most two retries on timeout, for three attempts in total, each re-enqueuing
        // the original request with this handler. Once retryCount reaches 2, a further timeout
        // falls to the final branch and becomes 303.
        if (e instanceof SocketTimeoutException && retryCount < 2) {
            retryCount++;
            Request request = call.request();
            HttpClient.getClient().newCall(request).enqueue(this);
            LogUtils.error(tag, "服务器响应超时,重新请求...");
        } else if (e instanceof UnknownHostException
                || e instanceof SocketException) {
            // An unresolvable host or a socket error maps to 300. Every other IOException maps to
            // 303.
            dispatchTip(new ServerFileTip(300, "网络连接失败", false, ""));
        } else {
            dispatchTip(new ServerFileTip(303, "网络连接失败，请稍后再试", false, ""));
        }
    }


    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (response != null) {
            int statusCode = response.code();
            LogUtils.warn(tag, "code---" + statusCode);
            String respBodyStr = response.request().url().toString();
            Headers header = response.request().headers();
            LogUtils.warn(tag, "respBodyStr " + "   " + respBodyStr + "\r\n" + "  header:" + header + "\r\n");
            // Only HTTP 200 is parsed. Any other status, 201 included, is closed and reported as
            // 301.
            if (statusCode == 200) {
                String result = response.body().string();
                LogUtils.warn(tag, "respBodyStr " + " result=:" + result);
                LoggerUtils.logJson(tag, result);

                if (!TextUtils.isEmpty(result)) {
                    parseResponse(result);
                } else {
                    dispatchTip(new ServerFileTip(301,  context
                            .getString(R.string.common_http_error_msg),
                            false, ""));
                }
            } else {
                response.close();
                dispatchTip(new ServerFileTip(301, context
                        .getString(R.string.common_http_error_msg),
                        false, ""));
            }
        }
    }

    public void markRequestStart() {
        startTime = System.currentTimeMillis();
        LogUtils.info(tag, "request start at==========" + startTime);
    }

    public abstract void onSuccess(ServerFileTip tip, T data);

    public abstract void onError(ServerFileTip tip);


    protected void parseResponse(String result) {
        try {
            BaseFileResult base = FastJsonUtils.parseJson(result, BaseFileResult.class);
            if (base != null) {
                // The envelope's status decides success, not the HTTP code. A non-200 envelope is
                // itself passed to dispatchTip as the error tip.
                if (base.status == 200) {
                    T data = null;
                    if (null == base.data) {
                        // A 200 envelope without data still counts as success, with data null.
                        dispatchResult(base, data);
                    } else {
                        data = FastJsonUtils.parseJson(base.data, dataClass);
                        if (data != null) {
                            dispatchResult(base, data);
                        } else {
                            // 302 marks an unparseable payload, an unparseable envelope, or any
                            // exception thrown during parsing.
                            dispatchTip(new ServerFileTip(302,
                                    context.getString(R.string.common_json_parse_error), false, ""));
                        }
                    }

                } else {
                    dispatchTip(base);
                }
            } else {
                dispatchTip(new ServerFileTip(302, context.getString(R.string.common_json_parse_error),
                        false, ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            dispatchTip(new ServerFileTip(302, context.getString(R.string.common_json_parse_error), false, ""));
        }
    }

    private void dispatchResult(final ServerFileTip tip, final T data) {
        BaseApplication.postToMain(() -> {
            onSuccess(tip, data);
            logRequestFinish();
        });
    }

    private void dispatchTip(final ServerFileTip tip) {
        BaseApplication.postToMain(new Runnable() {
            @Override
            public void run() {
                // 处理特殊接口返回
                switch (tip.status) {
                    // 400 and 401 trigger logout and the logout dialog instead of onError, so
                    // subclasses never receive these codes. The toast appears only when the tip
                    // carries a message.
                    case 400:
                    case 401:
                        if (!StringUtils.isEmpty(tip.message)) {
                            ToastUtils.showSuppressedToast(tip.message);
                        }
                        LoggerUtils.logError("RLogoutDialogActivity", "run: 登录挤下线");
                        if (AppConfig.getInstance().useUserPrefsLogout) {
                            UserPrefs.INSTANCE.logout();
                            LoginStateHelper.showLogoutDialog();
                        } else {
                            LoginStateHelper.logout();
                            LoginStateHelper.showLogoutDialog();
                        }
                        break;
                    default:
                        onError(tip);
                }
                logRequestFinish();
            }
        });
    }

    public void logRequestFinish() {
        // Elapsed time is measured from markRequestStart. If that was never called, startTime is 0
        // and the logged spend equals the current epoch milliseconds.
        long end = System.currentTimeMillis();
        LogUtils.info(tag, "request finish at==========" + end + " request spend " + (end - startTime) + "ms");
    }

}
