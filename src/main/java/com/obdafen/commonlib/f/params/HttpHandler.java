/*
 * Base OkHttp callback for JSON API calls: a subclass names its payload type as the type argument
 * and implements onSuccess, and failures go to the overridable handleError. onFailure and
 * onResponse classify transport and HTTP outcomes into ServerTip codes 300, 301 and 303.
 * parseResponse unwraps the BaseResult envelope and deserializes its result into dataClass, and
 * every outcome is handed to BaseApplication.postToMain. retryCount and startTime live on the
 * instance, which is reused when a timed-out request is re-enqueued.
 */
package com.obdafen.commonlib.f.params;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.config2.LoginStateHelper;
import com.obdafen.commonlib.http.resp.BaseResult;
import com.obdafen.commonlib.http.resp.ServerTip;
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

/**
 * http请求处理基类
 * @param <T> data数据
 */
public abstract class HttpHandler<T> implements Callback {
    public enum ResponseType {
        object, array
    }

    private static final String tag = "j";

    protected Context context = BaseApplication.getInstance();
    protected Class<T> dataClass;
    private long startTime;
    int retryCount = 0;

    public HttpHandler() {
        ResponseType type = ResponseType.object;
        try {
            Type genType = getClass().getGenericSuperclass();
            Type[] types = ((ParameterizedType) genType).getActualTypeArguments();
            // For a subclass declared as HttpHandler<FileUrl>, dataClass becomes FileUrl.class. A
            // raw type argument, or one that is itself generic, fails the cast and falls back to
            // Object.class, so parsing then targets Object.
            dataClass = (Class) types[0];
        } catch (Exception e) {
            Log.d("print", "HttpHandler: e.getMessage()---" + e.getMessage());
            e.printStackTrace();
            dataClass = (Class) Object.class;
        }
    }


    @Override
    public final void onFailure(Call call, IOException e) {
        LogUtils.debug(tag, "onFailure " + e.toString());

        // Timeouts are retried twice on this same handler, for at most three attempts. A timeout
        // after that becomes 303, which the default handleError logs but does not toast because
        // ErrorPolicy suppresses 303.
        if (e instanceof SocketTimeoutException && retryCount < 2) {
            retryCount++;
            Request request = call.request();
            HttpClient.getClient().newCall(request).enqueue(this);
            LogUtils.error(tag, "服务器响应超时,重新请求...");
        } else if (e instanceof UnknownHostException
                || e instanceof SocketException) {
            // Host lookup and socket failures become 300, which handleError does toast.
            dispatchTip(new ServerTip(300, "网络连接失败", false, ""));
        } else {
            dispatchTip(new ServerTip(303, "网络连接失败，请稍后再试", false, ""));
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
            // Both 200 and 201 are parsed. Any other status is closed and reported as 301.
            if (statusCode == 200 || statusCode == 201) {
                // OkHttp's string() reads the whole body and closes it.
                String result = response.body().string();
                LogUtils.warn(tag, "respBodyStr " + " result=:" + result);
                LoggerUtils.logJson(tag, result);

                if (!TextUtils.isEmpty(result)) {
                    parseResponse(result);
                } else {
                    dispatchTip(new ServerTip(301, context.getString(R.string.common_http_error_msg), false, ""));
                }
            } else {
                response.close();
                dispatchTip(new ServerTip(301, context.getString(R.string.common_http_error_msg), false, ""));
            }
        }
    }

    public void markRequestStart() {
        startTime = System.currentTimeMillis();
        LogUtils.info(tag, "request start at==========" + startTime);
    }

    public abstract void onSuccess(ServerTip tip, T data);



    protected void parseResponse(String result) {
        try {
            BaseResult base = FastJsonUtils.parseJson(result, BaseResult.class);
            if (base != null) {
                // Envelope code 200 means success. Any other envelope becomes the error tip
                // itself, because BaseResult is passed where a ServerTip is expected.
                if (base.errorCode() == 200) {
                    T data = null;
                    // A missing result still counts as success, with data null. A result that
                    // FastJson cannot map to dataClass becomes 302.
                    if (null == base.result) {
                        dispatchResult(base, data);
                    } else {
                        data = FastJsonUtils.parseJson(base.result, dataClass);
                        if (data != null) {
                            dispatchResult(base, data);
                        } else {
                            dispatchTip(new ServerTip(302, context.getString(R.string.common_json_parse_error), false, ""));
                        }
                    }

                } else {
                    dispatchTip(base);
                }
            } else {
                dispatchTip(new ServerTip(302, context.getString(R.string.common_json_parse_error), false, ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            dispatchTip(new ServerTip(302, context.getString(R.string.common_json_parse_error), false, ""));
        }
    }

    private void dispatchResult(final ServerTip tip, final T data) {
        BaseApplication.postToMain(() -> {
            onSuccess(tip, data);
            logRequestFinish();
        });
    }

    private void dispatchTip(final ServerTip tip) {
        BaseApplication.postToMain(new Runnable() {
            @Override
            public void run() {
                // 处理特殊接口返回,如登录挤下线，无法上各种弹窗处理
                switch (tip.errorCode) {
                    // 400 and 401 end the session and show the logout dialog, and handleError is
                    // skipped for them.
                    case 400:
                    case 401:
                        if (!StringUtils.isEmpty(tip.message)) {
                            ToastUtils.showSuppressedToast(tip.message);
                        }
                        LoggerUtils.logError("RLogoutDialogActivity", "run: 登录挤下线");
                        // useUserPrefsLogout selects which helper clears the login state. The
                        // dialog is shown either way.
                        if (AppConfig.getInstance().useUserPrefsLogout) {
                            UserPrefs.INSTANCE.logout();
                            LoginStateHelper.showLogoutDialog();
                        } else {
                            LoginStateHelper.logout();
                            LoginStateHelper.showLogoutDialog();
                        }
                        break;
                    default:
                        handleError(tip);
                }
                // Finish timing is logged for every tip, the logout cases included.
                logRequestFinish();
            }
        });
    }

    /**
     * Default error reporting, which subclasses may override to handle tips themselves. For
     * example, code 303 is logged but not toasted, while code 500 is logged and toasted.
     */
    public void handleError(ServerTip tip) {
        LogUtils.error(tag, "Code:" + tip.errorCode() + "  Msg:" + tip.message());
        if (ErrorPolicy.shouldShowError(tip.errorCode())) {
            ToastUtils.showDefaultToast(tip.message());
        }
    }

    public void logRequestFinish() {
        long end = System.currentTimeMillis();
        // If markRequestStart was not called, startTime stays 0 and the printed spend is the full
        // epoch time.
        LogUtils.info(tag, "request finish at==========" + end + " request spend " + (end - startTime) + "ms");
    }

}
