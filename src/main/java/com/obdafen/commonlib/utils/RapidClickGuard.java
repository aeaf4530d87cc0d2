/*
 * Reports whether a call comes within sleepTime ms of the last accepted one, using one static
 * timestamp shared by every caller.
 */
package com.obdafen.commonlib.utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 短时间连续点击防护
 *
 */

public class RapidClickGuard {
    private static long lastCheckTime = 0;

    static {
        new ConcurrentHashMap<>();
    }

    /**
     * 是否短时间连续重复请求
     *
     * @return boolean 为 true 时拦截
     */
    public static boolean isRapidRepeat(int sleepTime) {
        boolean rapidRepeat;
        long checkTime = System.currentTimeMillis();
        // E.g. with sleepTime 500: a call at t is accepted, t+300 is blocked and t+600 passes. A
        // zero or negative gap also passes.
        rapidRepeat = (checkTime - lastCheckTime > 0) && (checkTime - lastCheckTime) < sleepTime;
        // 被拦截时不更新上次检查时间
        if (!rapidRepeat) {
            lastCheckTime = checkTime;
        }
        return rapidRepeat;
    }
}
