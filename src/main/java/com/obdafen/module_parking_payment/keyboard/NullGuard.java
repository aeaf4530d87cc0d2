/*
 * Returns its argument unchanged, or throws NullPointerException with a fixed message when it is
 * null.
 */
package com.obdafen.module_parking_payment.keyboard;

public class NullGuard {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException("Null pointer");
        } else {
            return value;
        }
    }
}
