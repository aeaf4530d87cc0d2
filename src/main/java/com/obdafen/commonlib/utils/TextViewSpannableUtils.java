package com.obdafen.commonlib.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

final class TextViewSpannableUtils {

    /**
     * Text drawn in its own colour and size, without the underline.
     */
    static final class NoUnderlineSpan extends UnderlineSpan {

        int colorRes;
        int textSizePx;

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResourceUtils.getResources().getColor(colorRes));
            ds.setTextSize(ResourceUtils.sp2px(textSizePx));
            ds.setUnderlineText(false);
        }
    }
}
