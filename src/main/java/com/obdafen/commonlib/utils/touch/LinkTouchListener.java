/*
 * Touch listener for a TextView that finds the ViewClickSpan under a touch and runs that span's
 * click itself. A DOWN on a span posts LongPressChecker after the system long-press timeout. If
 * the checker fires first, it calls the span's clearTag and marks the press as long, so the
 * following UP only notifies the listener and does not click. UP and CANCEL always remove the
 * pending checker.
 */
package com.obdafen.commonlib.utils.touch;

import android.text.Layout;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

public class LinkTouchListener implements View.OnTouchListener {

    private LinkActionListener linkListener;
    private LongPressChecker longPressChecker;
    private boolean suppressClick;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The checker keeps the first view it sees and passes that view to clearTag.
        if (longPressChecker == null) {
            longPressChecker = new LongPressChecker(v);
        }
        int action = event.getAction();
        TextView widget = (TextView) v;
        widget.setMovementMethod(null);
        CharSequence text = widget.getText();
        Spannable buffer = Spannable.Factory.getInstance().newSpannable(text);
        boolean link = false;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns the touch point into layout coordinates by removing padding and adding scroll,
            // then finds the line and the char offset at that point.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ViewClickSpan[] spans = buffer.getSpans(off, off, ViewClickSpan.class);
            if (action == MotionEvent.ACTION_UP) {
                // The timer is cancelled on every UP, even when the finger has left the span.
                v.removeCallbacks(longPressChecker);
            }
            if (spans.length != 0) {

                if (action == MotionEvent.ACTION_DOWN) {
                    // Clears a flag left by an earlier long press before the new timer is posted.
                    longPressChecker.reset();
                    longPressChecker.setSpan(spans[0]);
                    if(linkListener != null) {
                        linkListener.onLinkAction(action, spans[0]);
                    }
                    v.postDelayed(longPressChecker, ViewConfiguration.getLongPressTimeout());
                } else {
                    if(linkListener != null) {
                        linkListener.onLinkAction(action, spans[0]);
                    }
                    // pressed is true only if the timer already ran, that is, the finger stayed
                    // down past the timeout.
                    if(!longPressChecker.isPressed()) {
                        v.removeCallbacks(longPressChecker);
                        spans[0].onClick(widget);
                    }

                }
                link = true;
            }

        } else if (action == MotionEvent.ACTION_CANCEL) {
            v.removeCallbacks(longPressChecker);
        }
        // Returns true to consume the event when it hit a span; when suppressClick is set, it
        // returns false instead.
        return suppressClick ? false : link;

    }

    private static class LongPressChecker implements Runnable {
        private boolean pressed = false;
        private ViewClickSpan span;
        private View view;
        LongPressChecker(View v) {
            this.view = v;
        }
        public void setSpan(ViewClickSpan span) {
            this.span = span;
        }
        public void reset() {
            pressed = false;
        }
        @Override
        public void run() {
            // Runs on the view's thread after the timeout and clears the span's tag on the stored
            // view before flagging the press as long.
            span.clearTag(view);
            pressed = true;
        }
        public boolean isPressed() {
            return pressed;
        }
    }

    interface LinkActionListener {
        void onLinkAction(int action, ViewClickSpan span);
    }
}
