/*
 * Draws a ring progress gauge: a filled inner disc, a full ring in barColor, and over it an arc in
 * barMoveColor that starts at 12 o'clock and sweeps clockwise by progress degrees. Each setter
 * stores its value and invalidates, so onDraw repaints with it.
 */
package com.obdafen.module_smart.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆弧进度条(0-360)：底色圆、底弧和进度弧
 */
public class ArcProgressbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int smallBgColor = 0x00000000;
    private int barColor = 0xff2f7bff;
    private int barMoveColor = 0xfffd6d05;
    private int progress;

    public ArcProgressbar(Context context) {
        super(context);
    }

    public ArcProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSmallBgColor(int color) {
        smallBgColor = color;
        invalidate();
    }

    public void setBarColor(int color) {
        barColor = color;
        invalidate();
    }

    public void setBarMoveColor(int color) {
        barMoveColor = color;
        invalidate();
    }

    public void setProgress(int progress) {
        // Progress is in degrees, clamped to 0..360; 90 sweeps a quarter of the ring.
        this.progress = Math.max(0, Math.min(360, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 160dp is the wanted size; resolveSize keeps it unless the parent's spec is exact or
        // smaller.
        int size = (int) (160 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width, and the oval is inset by that much so the stroke,
        // centred on the oval's edge, stays inside the view: a 480px view gives a 40px stroke on
        // an oval from 40 to 440.
        float stroke = getWidth() / 12f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(smallBgColor);
        canvas.drawOval(oval, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(barColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(barMoveColor);
        canvas.drawArc(oval, -90, progress, false, paint);
    }
}
