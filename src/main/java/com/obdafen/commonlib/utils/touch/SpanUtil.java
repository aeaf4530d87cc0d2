/*
 * Builds SpannableStrings in which given substrings become colored ColoredClickSpans that report
 * their text and an id to an OnSpanClickListener. highlight and highlightWithId mark only the
 * first occurrence of one target. highlightAll marks several targets in order, searching for each
 * one after the end of the previous match. The spans are ViewClickSpans, so LinkTouchListener can
 * click them and clear a view's tag on a long press.
 */
package com.obdafen.commonlib.utils.touch;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;

import java.util.List;

public class SpanUtil {


    public static SpannableString highlight(String content, String target, int color, boolean showUnderLine,
                                            SpanUtil.OnSpanClickListener spanClickListener) {
        // Uses id -1 when no id is given.
        return highlightWithId(content, target, -1, color, showUnderLine, spanClickListener);
    }

    public static SpannableString highlightWithId(String content, String target, long id, int color, boolean showUnderLine,
                                                  SpanUtil.OnSpanClickListener spanClickListener) {
        SpannableString spannable = new SpannableString(content);
        int start = content.indexOf(target);
        int end = start + target.length();

        // A missing target leaves the text unstyled, and the end computed from index -1 is not
        // used.
        if (start != -1) {
            // With INCLUSIVE_EXCLUSIVE, text typed at the start of the range joins the span, but
            // text typed at its end does not.
            spannable.setSpan(new ColoredClickSpan(target, id, spanClickListener, color, showUnderLine), start, end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannable;

    }

    public static SpannableString highlightAll(String content, String[] targets, List<Long> idList, int color, boolean showUnderLine, SpanUtil.OnSpanClickListener spanClickListener) {
        SpannableString spannable = new SpannableString(content);
        int start = 0;
        int end = 0;
        int i = 0;
        for (; i < targets.length; i++) {
            // a missed target keeps the search position of the previous match
            int index = content.indexOf(targets[i], start);
            // Example: content "a b a" with targets {"a", "a"} marks index 0, then searches from 1
            // and marks index 4.
            end = index + targets[i].length();
            if (index != -1) {
                long id = 0;
                // ids pair with targets by index; a null or shorter list gives id 0.
                if (idList != null && idList.size() > i) {
                    id = idList.get(i);
                }
                spannable.setSpan(new ColoredClickSpan(targets[i], id, spanClickListener, color, showUnderLine), index, end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start = end;

            }
        }
        return spannable;
    }


    public interface OnSpanClickListener {
        void onSpanClick(String text, long id);
    }

    static class ColoredClickSpan extends ViewClickSpan {
        private OnSpanClickListener listener;
        /**
         * The resource color is only a field default, because the constructor always overwrites
         * it.
         */
        private int color = BaseApplication.getAppResources().getColor(R.color.common_0074FF);
        private boolean showUnderLine = false;
        private String text;
        private long id;

        public ColoredClickSpan(String text, long id, OnSpanClickListener listener, int color, boolean showUnderLine) {
            super();
            this.listener = listener;
            this.color = color;
            this.showUnderLine = showUnderLine;
            this.text = text;
            this.id = id;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onSpanClick(text, id);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the paint's link color and underline, then the overrides set the given
            // color, a transparent background and the chosen underline flag.
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.bgColor = android.graphics.Color.TRANSPARENT;
            ds.setUnderlineText(showUnderLine);
        }

        @Override
        public void clearTag(View view) {
            // LinkTouchListener calls this when a long press fires on the span.
            if (view.getTag() != null) {
                view.setTag(null);
            }
        }
    }
}
