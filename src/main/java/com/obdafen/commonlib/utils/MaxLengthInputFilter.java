/*
 * An InputFilter that caps a field at maxLength chars, keeping only the part of an insertion that
 * fits and showing a toast when input is cut or refused.
 */
package com.obdafen.commonlib.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 处理输入长度
 *
 */

public class MaxLengthInputFilter implements InputFilter {
    private int maxLength;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left is maxLength minus the text that stays once the replaced range is removed; for
        // example, max 10 with 8 chars present and nothing replaced leaves 2.
        int srcLimit = maxLength - (dest.length() - (dend - dstart));
        int srcFilter = end - start;
        if(srcLimit < srcFilter){
            ToastUtils.showDefaultToast("最多只能输入"+maxLength+"个字");
        }

        if (srcLimit <= 0) {
            return "";
        } else if (srcLimit >= srcFilter) {
            // Returning null keeps the source unchanged.
            return null;
        } else {
            return source.subSequence(start, start + srcLimit);
        }
    }


}
