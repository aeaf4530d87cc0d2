/*
 * Thin wrappers over android.util.Log that write only when the debug flag from AppConfig was true.
 */
package com.obdafen.commonlib.utils;

import android.util.Log;

import com.obdafen.commonlib.config.AppConfig;

/**
 * 内部工具类 请使用 LoggerUtils 打印日志
 * 日志输出类，日志是否输出根据 AppConfig 的 debug 进行判断
 */

public final class LogUtils {

    /**
     * Read once at class initialisation; changing AppConfig's debug later does not affect this
     * class.
     */
    private static final boolean ENABLED = AppConfig.getInstance().debug;

    public static void debug(String tag, String msg) {
        if (ENABLED) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (ENABLED) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (ENABLED) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (ENABLED) {
            Log.w(tag, msg);
        }
    }

    /**
     * Passes t so Log prints its stack trace after msg.
     */
    public static void errorWithThrowable(String tag, String msg, Throwable t) {
        if (ENABLED) {
            Log.e(tag, msg, t);
        }
    }

}
