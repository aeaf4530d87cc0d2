package com.obdafen.paylib.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {
    /**
     * One Toast is shared across calls, so a new call replaces the text instead of queueing
     * another toast. It keeps the application context from the first call.
     */
    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (null == toast) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showCenterToast(Context context, String msg) {
        showToast(context, msg);
    }
}
