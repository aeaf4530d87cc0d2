/*
 * Routes messages through the Logger library, with an optional one-off tag, when enabled is true.
 */
package com.obdafen.commonlib.utils;

import com.orhanobut.logger.Logger;
import com.obdafen.commonlib.config.AppConfig;

/**
 * 日志输出类，日志是否输出根据 AppConfig 的 debug 进行判断
 */

public class LoggerUtils {

    /**
     * Public and non-final: initialised from AppConfig's debug, but it can be switched at runtime.
     */
    public static boolean enabled = AppConfig.getInstance().debug;

    public static void logError(String tag, String content) {
        if (enabled) {
            Logger.t(tag).e(content);
        }
    }

    public static void logJson(String tag, String json) {
        if (enabled) {
            Logger.t(tag).json(json);
        }
    }

    public static void logDebug(Object content){
        if (enabled){
            Logger.d(content);
        }
    }
}
