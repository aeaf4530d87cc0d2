/*
 * Swaps ViewPager's private mScroller field for a ViewPagerScroller by reflection, so page
 * animations run through it; getScroller lets callers tune it.
 */
package com.obdafen.module_smart.viewpager;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * 将ViewPagerScroller装入ViewPager，替换其默认的Scroller
 */
public class BaseScanner {
    private final ViewPagerScroller scroller;

    public BaseScanner(ViewPager viewPager) {
        scroller = new ViewPagerScroller(viewPager.getContext());
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ViewPagerScroller getScroller() {
        return scroller;
    }
}
