/*
 * Wraps ViewPager so finger paging can be switched off. Programmatic jumps of more than one page
 * skip the slide animation. Touch handling is gated by scrollEnabled. setCurrentItem turns on zero
 * duration in the SwitchableScroller from scrollHelper around the base call.
 */
package com.obdafen.module_main.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean scrollEnabled = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false when disabled means the pager never starts a drag, while child views
        // still get their touches.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Calls the base two-argument method directly, so one-argument jumps never animate and do
        // not pass through the override below.
        super.setCurrentItem(item, false);
    }

    private ScrollGuard scrollHelper;

    /**
     * Each call replaces scrollHelper with a new ScrollGuard built from this pager.
     */
    public void setScanScroll(boolean scanScroll) {
        this.scrollEnabled = scanScroll;
        //修改viewpager切换的滚动速度
        scrollHelper = new ScrollGuard(this);
    }

    //跨越多页跳转时取消滚动动画
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // scrollHelper is assigned only in setScanScroll; until then the default scroller is used.
        if (scrollHelper == null) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }
        SwitchableScroller scroller = scrollHelper.getScroller();
        // Example: going from page 0 to page 3 is a distance of 3, so the page changes at once;
        // going from page 2 to page 3 is a distance of 1, so it slides normally.
        if (Math.abs(getCurrentItem() - item) > 1) {
            scroller.setNoDuration(true);
            super.setCurrentItem(item, smoothScroll);
            // Reset straight away so later swipes and one-page moves animate again.
            scroller.setNoDuration(false);
        } else {
            scroller.setNoDuration(false);
            super.setCurrentItem(item, smoothScroll);
        }
    }

}
