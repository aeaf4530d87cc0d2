/*
 * Short toasts, with variants that move the call onto the main thread and that use the application
 * context.
 */
package com.obdafen.picturelib.helper2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the toast from any thread.
     */
    public static void showToastSafe(Context context, String msg) {
        // Comparing loopers tells whether the caller is on the main thread; from any other thread
        // the toast is posted there and shown later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast(context, msg);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, msg));
        }
    }

    public static void showToastCompat(Context context, String msg) {
        // The application context keeps a queued toast from holding on to an activity.
        showToastSafe(context.getApplicationContext(), msg);
    }
}
