package com.obdafen.qcloudsdk.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obdafen.qcloudsdk.QCloudSDk;
import com.obdafen.qcloudsdk.config.SdkConfig;

/**
 * One toast at a time, shown on the main thread.
 */
public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showToast(String msg) {
        MAIN.post(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(QCloudSDk.getInstance().getContext(), msg, Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    /**
     * Test builds (SDK debug on) show the reminder; release builds only cancel the toast on screen.
     */
    public static void cancelToast(String debugMsg) {
        if (SdkConfig.getInstance().isDebug()) {
            showToast(debugMsg);
        } else {
            MAIN.post(() -> {
                if (toast != null) {
                    toast.cancel();
                }
            });
        }
    }
}
