/*
 * A Scroller with a quintic ease-out curve whose scrolls can be made to finish at once through the
 * noDuration flag.
 */
package com.obdafen.module_main.view.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SwitchableScroller extends Scroller {
    private static final Interpolator INTERPOLATOR = new Interpolator()
    {
        public float getInterpolation(float t)
        {
            t -= 1.0f;
            // Shifting t into [-1, 0] makes the curve rise fast and then flatten. For example, t =
            // 0.5 gives 1 - 0.03125 = 0.96875, while 0 maps to 0 and 1 maps to 1.
            return t * t * t * t * t + 1.0f;
        }
    };

    public boolean noDuration;

    public SwitchableScroller(Context paramContext) {
        this(paramContext, INTERPOLATOR);
    }

    public SwitchableScroller(Context paramContext, Interpolator paramInterpolator) {
        super(paramContext, paramInterpolator);
    }


    public void setNoDuration(boolean paramBoolean){
        this.noDuration = paramBoolean;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (noDuration){
            // A zero duration makes the scroll land at its end at once. The flag stays set until
            // setNoDuration changes it.
            super.startScroll(startX, startY, dx, dy, 0);
        }else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

}
