/*
 * Shows toasts through the application context. Plain messages share one Toast in shortToast, and
 * icon messages reuse customToast with a freshly inflated view. showShortToast cancels and
 * replaces the shared toast, while the centred and long variants update it in place. Text,
 * duration and gravity set by one call therefore carry over to the instance the next call gets.
 */
package com.obdafen.commonlib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;

public class ToastUtils {

    /**
     * Shared by showShortToast, showCenterToast and showLongToast; holding one instance lets a new
     * message replace the current one.
     */
    private static Toast shortToast = null;
    private static Toast customToast = null;

    /**
     * 短暂显示Toast提示(来自便捷方法)
     *
     * @param msg 提示
     */
    public static void showShortToast(String msg) {
        // Cancelling first hides a toast still on screen; the replacement has default gravity.
        if (null != shortToast) {
            shortToast.cancel();
        }
        Context context = BaseApplication.getInstance().getApplicationContext();
        shortToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        shortToast.setText(msg);
        shortToast.show();
    }

    /**
     * 短暂居中显示Toast提示(来自便捷方法)
     *
     * @param message 提示
     */
    public static void showCenterToast(String message) {
        if (shortToast == null) {
            shortToast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT);
        } else {
            shortToast.setText(message);
            shortToast.setDuration(Toast.LENGTH_SHORT);
        }
        // Gravity stays centred on the shared instance until showShortToast replaces it.
        shortToast.setGravity(Gravity.CENTER, 0, 0);
        shortToast.show();
    }

    /**
     * 默认Toast, 显示在屏幕居中
     *
     * @param message
     */
    public static void showDefaultToast(String message) {
        showCenterToast(message);
    }

    /**
     * 长时间居中显示Toast提示(来自便捷方法)
     *
     * @param message 提示
     */
    public static void showLongToast(String message) {
        if (shortToast == null) {
            shortToast = Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_LONG);
        } else {
            shortToast.setText(message);
            shortToast.setDuration(Toast.LENGTH_LONG);
        }
        shortToast.setGravity(Gravity.CENTER, 0, 0);
        shortToast.show();
    }

    @SuppressLint("ShowToast")
    public static void showSuppressedToast(String message) {
        showCenterToast(message);
    }

    /**
     * 自定义样式toast，带图标
     *
     * @param message
     * @param resId
     */
    public static Toast showCustomToast(String message, int resId) {
        if (customToast == null) {
            // Created once; each call swaps in a new view from generateToastView.
            customToast = new Toast(BaseApplication.getInstance().getApplicationContext());
        }
        //显示自定义Toast
        customToast.setView(generateToastView(message, resId));
        customToast.setGravity(Gravity.CENTER, 0, 0);
        customToast.show();
        // Returned so the caller can cancel or change it later.
        return customToast;
    }

    private static View generateToastView(String tip, int rid) {
        Context context = BaseApplication.getInstance().getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.common_toast_custom, null);
        TextView tv = (TextView) layout.findViewById(R.id.toast_custom_tv);
        tv.setText(TextUtils.isEmpty(tip) ? "" : tip);
        ImageView iv = (ImageView) layout.findViewById(R.id.toast_custom_iv);
        // Only a positive rid shows an icon; 0 or less hides the ImageView.
        if (rid > 0) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(rid);
        } else {
            iv.setVisibility(View.GONE);
        }

        return layout;
    }
}
