/*
 * A Scroller that can be told to finish each scroll at once: while instant is true, startScroll
 * replaces the requested duration with zero.
 */
package com.obdafen.module_smart.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 跨越多页设置当前item时，将Scroller临时设置为瞬间切换，切换完成后再还原
 */
public class ViewPagerScroller extends Scroller {
    private static final Interpolator quinticOutInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            // Quintic ease-out: t is shifted into [-1, 0] and 1 is added to its fifth power, so
            // t=0 gives 0, t=0.5 gives 0.96875 and t=1 gives 1.
            t -= 1f;
            return t * t * t * t * t + 1;
        }
    };
    public ViewPagerScroller(Context context) {
        this(context, quinticOutInterpolator);
    }


    public boolean instant;

    public void setInstant(boolean instant) {
        this.instant = instant;
    }

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if(instant){
            super.startScroll(startX, startY, dx, dy, 0);
            return;
        }
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
