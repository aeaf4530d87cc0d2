/*
 * Draws a filled triangle of fixed size, 16 by 8 dp, pointing up or down as chosen at
 * construction. It is white by default, and setColor repaints it.
 */
package com.obdafen.module_smart.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * 下拉菜单的指示角标(三角形)，尖朝上或朝下
 */
public class TriangleIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final boolean pointUp;
    private final int realWidth;
    private final int realHeight;

    public TriangleIndicatorView(Context context, boolean pointUp) {
        super(context);
        this.pointUp = pointUp;
        float density = context.getResources().getDisplayMetrics().density;
        // dp converted to pixels with rounding; at density 3 the view is 48 by 24 pixels.
        realWidth = (int) (16 * density + 0.5f);
        realHeight = (int) (8 * density + 0.5f);
        paint.setColor(0xffffffff);
    }

    public int getRealWidth() {
        return realWidth;
    }

    public int getRealHeight() {
        return realHeight;
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent constraints are ignored, so the view is always exactly its fixed size;
        // getRealWidth and getRealHeight return the same values before layout.
        setMeasuredDimension(realWidth, realHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path object is reused, so it is reset on every draw.
        path.reset();
        // Pointing up puts the apex at the top centre with the base along the bottom; pointing
        // down puts the base along the top and the apex at the bottom centre.
        if (pointUp) {
            path.moveTo(realWidth / 2f, 0);
            path.lineTo(realWidth, realHeight);
            path.lineTo(0, realHeight);
        } else {
            path.moveTo(0, 0);
            path.lineTo(realWidth, 0);
            path.lineTo(realWidth / 2f, realHeight);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
