/*
 * Lets swipe paging be switched off and makes code-driven page changes that skip pages jump at
 * once. Both touch handlers return false while scrollEnabled is false. setScanScroll sets that
 * flag and gets a ViewPagerScroller through BaseScanner, and setCurrentItem turns that scroller's
 * instant flag on only around multi-page jumps.
 */
package com.obdafen.module_smart.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager whose swipe paging can be switched off. Until setScanScroll runs, scroller is null and
 * page changes use the default scroller.
 */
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
        // Short-circuits: with scrolling off, super is not called and the gesture is never
        // intercepted.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Always passes false, so this form never animates.
        super.setCurrentItem(item, false);
    }


    /**
     * 设置是否允许手势滑动，并初始化页面切换用的Scroller
     */
    public void setScanScroll(boolean scrollEnabled){
        this.scrollEnabled = scrollEnabled;
        this.scroller = new BaseScanner(this);
    }

    private BaseScanner scroller;

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (this.scroller == null) {
            super.setCurrentItem(item, smoothScroll);
            return;
        }
        ViewPagerScroller scroller = this.scroller.getScroller();
        // A jump of more than one page, e.g. from page 0 to page 3, runs with instant on and turns
        // it off afterwards; a move from 2 to 1 takes the normal path.
        if(Math.abs(this.getCurrentItem() - item) > 1){
            scroller.setInstant(true);
            super.setCurrentItem(item, smoothScroll);
            scroller.setInstant(false);
            return;
        }
        scroller.setInstant(false);
        super.setCurrentItem(item, smoothScroll);
    }
}
