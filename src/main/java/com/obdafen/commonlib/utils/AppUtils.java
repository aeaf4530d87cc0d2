package com.obdafen.commonlib.utils;

import android.content.Context;

public class AppUtils {

    /**
     * The app's name as the launcher shows it.
     */
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
