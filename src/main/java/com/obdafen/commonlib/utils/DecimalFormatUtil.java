/*
 * Formats a float as text with exactly two decimal places.
 */
package com.obdafen.commonlib.utils;

import android.util.DisplayMetrics;

import com.obdafen.commonlib.app.BaseApplication;

import java.text.DecimalFormat;

/**
 * 小数显示格式
 *
 */

public class DecimalFormatUtil {

    static {
        // Runs once when the class first loads, so BaseApplication.getInstance() must already
        // return an instance before the first call.
        DisplayMetrics displayMetrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        float displayMetricsDensity = displayMetrics.density;
    }

    /**
     * 小数 display with two zero
     */
    public static String format2(float f){
        // Example: 3.5f gives "3.50" and 0.5f gives "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(f);
    }

}
