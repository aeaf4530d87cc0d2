/*
 * Tests whether text has only ASCII letters and digits by searching for any other character, so an
 * empty string passes.
 */
package com.obdafen.module_parking_payment.keyboard;

import java.util.regex.Pattern;

public class AlphanumericChecker {
    private static Pattern alphanumericPattern = Pattern.compile("[^a-zA-Z0-9]");

    public static boolean isAlphanumeric(String text) {
        return !alphanumericPattern.matcher(text).find();
    }
}
