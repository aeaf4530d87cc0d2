/*
 * Keeps one static ThreadPoolExecutor for the class and, through shutdownExecutor, stops it with
 * shutdownNow if one is set.
 */
package com.obdafen.module_yuntong.pinyin;

import java.util.concurrent.ThreadPoolExecutor;

public class PinyinExecutor {
    private static ThreadPoolExecutor executor;

    public static void shutdownExecutor() {
        ThreadPoolExecutor current = executor;
        if (current != null) {
            current.shutdownNow();
        }
    }
}
