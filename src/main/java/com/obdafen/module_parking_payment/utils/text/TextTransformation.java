package com.obdafen.module_parking_payment.utils.text;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the typed plate characters in upper case; the text itself keeps what was typed.
 */
public class TextTransformation extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
