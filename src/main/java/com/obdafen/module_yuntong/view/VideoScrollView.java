/*
 * Nested scroll view that leaves horizontal drags to its children. It records where each touch
 * went down, and on a move whose horizontal travel from that point exceeds the vertical it
 * declines to intercept. Otherwise, including on the down itself, the normal NestedScrollView
 * decision applies.
 */
package com.obdafen.module_yuntong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class VideoScrollView extends NestedScrollView {
    /**
     * Coordinates of the latest ACTION_DOWN; each move is compared with them, not with the
     * previous move.
     */
    private int lastDownX;
    private int lastDownY;


    public VideoScrollView(@NonNull Context context) {
        this(context, null);
    }

    public VideoScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownX = (int) ev.getX();
                lastDownY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int xDiff = moveX - lastDownX;
                int yDiff = moveY - lastDownY;
                // 横向滑动时不拦截，交给子view处理
                if (Math.abs(xDiff) > Math.abs(yDiff)) {
                    return false;
                }
                break;
        }

        // Down events and mainly vertical moves still reach super so its own drag tracking stays
        // intact; a tie such as dx 10, dy 10 counts as vertical.
        return super.onInterceptTouchEvent(ev);
    }


}
