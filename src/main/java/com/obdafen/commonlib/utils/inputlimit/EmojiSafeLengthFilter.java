/*
 * Limits a field to maxLength chars like a length filter, but never keeps only the first half of a
 * surrogate pair when it trims an insertion.
 */
package com.obdafen.commonlib.utils.inputlimit;

import android.text.InputFilter;
import android.text.Spanned;

public class EmojiSafeLengthFilter implements InputFilter {
    private final int maxLength;

    public EmojiSafeLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        int allowed = maxLength - (dest.length() - (dend - dstart));
        if (allowed <= 0) {
            return "";
        }
        if (allowed >= end - start) {
            return null;
        }
        // Example: with max 10 and 8 chars kept, inserting "a" plus a two-char emoji allows 2. The
        // char at start+1 is then a high surrogate, so safeEnd steps back and only "a" is kept.
        int safeEnd = start + allowed;
        char preCharEnd = source.charAt(safeEnd - 1);
        if (Character.isHighSurrogate(preCharEnd)) {
            safeEnd--;
            if (safeEnd == start) {
                return "";
            }
        }
        return source.subSequence(start, safeEnd);
    }
}
