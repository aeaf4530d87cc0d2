package com.obdafen.commonlib.utils.inputlimit;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops typed special characters (punctuation and symbols other than letters, digits, spaces and
 * the common marks of addresses and names).
 */
public class SpecialCharFilter implements InputFilter {
    private static final String SPECIAL = "[`~!@#$%^&*+=|{}':;\\[\\]<>/?！￥…&*（）—【】‘；：”“’。，、？\\\\\"]";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String in = source.subSequence(start, end).toString();
        String out = in.replaceAll(SPECIAL, "");
        return in.equals(out) ? null : out;
    }
}
