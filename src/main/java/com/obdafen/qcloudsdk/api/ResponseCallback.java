/*
 * The reply is parsed on the calling thread, and only the chosen callback is posted to the main
 * looper. Failures that reach onFailure(Exception) become a tip with code -1 and the SDK's
 * network-error text, which then goes through onFailure(ServerTip). Subclasses must name T
 * concretely, because readResult reads it from the generic superclass.
 */
package com.obdafen.qcloudsdk.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdafen.qcloudsdk.QCloudSDk;
import com.obdafen.qcloudsdk.R;
import com.obdafen.qcloudsdk.net.resp.BaseResult;
import com.obdafen.qcloudsdk.net.resp.ServerTip;
import com.obdafen.qcloudsdk.util.LogUtil;
import com.obdafen.qcloudsdk.util.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reply of an ApiService call. HttpUtils hands in the reply text {errorCode, message, result} on
 * its worker thread; the result is read as T (String: the result as text; BaseResult: the whole
 * reply) and onSuccess or onFailure runs on the main thread. errorCode 200 is success.
 */
public abstract class ResponseCallback<T> {
    /**
     * Shared by all callbacks; posting to it puts every user callback on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void onSuccess(ServerTip serverTip, T data);

    /**
     * Default: shows the server's message.
     */
    public void onFailure(ServerTip serverTip) {
        LogUtil.error("ResponseCallback", serverTip.errorCode + " " + serverTip.message);
        // An empty message is only logged, with no toast.
        if (serverTip.message != null && !serverTip.message.isEmpty()) {
            ToastUtil.showToast(serverTip.message);
        }
    }

    public void onResponse(String data, int code) {
        ServerTip tip;
        T value = null;
        try {
            JsonObject reply = new Gson().fromJson(data, JsonObject.class);
            // A reply without errorCode takes the code passed in; a missing or null message
            // becomes empty text.
            tip = new ServerTip(reply.has("errorCode") ? reply.get("errorCode").getAsInt() : code,
                    reply.has("message") && !reply.get("message").isJsonNull() ? reply.get("message").getAsString() : "");
            // Data is read only when both codes say success; if code is not a success code but
            // errorCode is 200, onSuccess still runs, with null data.
            if (ResultCodes.isSuccessCode(code) && tip.errorCode == 200) {
                value = readResult(reply, tip);
            }
        } catch (Exception e) {
            // Text that is not a JSON object, or null text, throws above and is reported as a
            // network error.
            onFailure(e);
            return;
        }
        final ServerTip serverTip = tip;
        final T result = value;
        MAIN.post(() -> {
            if (serverTip.errorCode == 200) {
                onSuccess(serverTip, result);
            } else {
                onFailure(serverTip);
            }
        });
    }

    public void onFailure(Exception e) {
        LogUtil.error("ResponseCallback", String.valueOf(e));
        String msg = QCloudSDk.getInstance().getContext().getString(R.string.qcloud_network_error);
        // The message text is read on the calling thread; only the failure callback is posted.
        MAIN.post(() -> onFailure(new ServerTip(-1, msg)));
    }

    @SuppressWarnings("unchecked")
    private T readResult(JsonObject reply, ServerTip tip) {
        // Works only for a subclass that names T directly, as in new ResponseCallback<String>();
        // otherwise the cast fails and the reply ends in onFailure(Exception).
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        JsonElement result = reply.get("result");
        // Examples: result "abc" gives abc, 5 gives "5", and {"a":1} gives its JSON text.
        String text = result == null || result.isJsonNull() ? null
                : result.isJsonPrimitive() ? result.getAsString() : result.toString();
        if (type == String.class) {
            return (T) text;
        }
        if (type == BaseResult.class) {
            BaseResult base = new BaseResult();
            base.errorCode = tip.errorCode;
            base.message = tip.message;
            base.result = text;
            return (T) base;
        }
        // Any other T is built by Gson from the result element; a missing or null result gives
        // null.
        return result == null || result.isJsonNull() ? null : new Gson().fromJson(result, type);
    }
}
