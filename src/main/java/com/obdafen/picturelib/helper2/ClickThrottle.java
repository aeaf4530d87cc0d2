package com.obdafen.picturelib.helper2;

/**
 * Tells a repeated tap within the given time apart from a first one.
 */
public class ClickThrottle {
    private static long lastClickTime;

    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < intervalMillis;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }
}
