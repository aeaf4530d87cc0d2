/*
 * Clips everything the children draw to a rounded rectangle the size of the view. The path is
 * rebuilt each time the size changes and is applied only around the children's drawing.
 */
package com.obdafen.picturelib.view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose children are clipped to rounded corners (8dp).
 */
public class RCRelativeLayout extends RelativeLayout {
    private final Path clipPath = new Path();
    private final float radius;

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp converted to pixels; at density 3.0, for example, the corners are 24 px.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // reset comes first so the old rectangle is not kept alongside the new one.
        clipPath.reset();
        clipPath.addRoundRect(new RectF(0, 0, w, h), radius, radius, Path.Direction.CW);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restoreToCount limit the clip to the children, so the background drawn before
        // them and anything drawn after them are not clipped.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
