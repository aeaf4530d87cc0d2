/*
 * Margin-aware layout params that VideoViewGroup requires of every child; each constructor only
 * forwards to MarginLayoutParams (from XML attributes, an explicit size, or other params).
 */
package com.obdafen.module_yuntong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

class VideoLayoutParams extends ViewGroup.MarginLayoutParams {

    public VideoLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public VideoLayoutParams(int width, int height) {
        super(width, height);
    }

    public VideoLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }
}
