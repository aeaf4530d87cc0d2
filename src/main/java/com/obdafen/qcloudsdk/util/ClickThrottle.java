package com.obdafen.qcloudsdk.util;

import android.os.SystemClock;

/**
 * Drops repeated taps: true when the previous tap was less than the given time ago.
 */
public class ClickThrottle {
    private static long lastClickTime = Long.MAX_VALUE;

    public static boolean checkThrottle(int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        boolean repeated = now >= lastClickTime && now - lastClickTime < intervalMs;
        lastClickTime = now;
        return repeated;
    }
}
