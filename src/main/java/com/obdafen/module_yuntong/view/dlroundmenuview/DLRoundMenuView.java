/*
 * Draws the wheel from the view's centre and the radius of the largest circle that fits, and tests
 * touches against the same shapes. pressedIndex is the state that touch handling and drawing
 * share. A down on the ring sets it and redraws that sector highlighted, later events in the
 * gesture keep it, and up or cancel reports it and clears it to -1.
 */
package com.obdafen.module_yuntong.view.dlroundmenuview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.obdafen.module_yuntong.view.dlroundmenuview.geometry.GeometryUtils;

import app.listener.TouchListener;

/**
 * Round steering wheel: a ring of four sectors, clockwise from the top (0 up, 1 right, 2 down,
 * 3 left) around a centre button. A press on a sector reports (event, sector) to the
 * TouchListener, and so does its release or cancel, with the sector that was pressed.
 */
public class DLRoundMenuView extends View {

    private static final int MENU_COUNT = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final RectF ring = new RectF();
    private TouchListener onMenuTouchListener;
    /**
     * -1 means no sector is pressed: onDraw highlights none, and moves are not consumed.
     */
    private int pressedIndex = -1;

    public DLRoundMenuView(Context context) {
        this(context, null);
    }

    public DLRoundMenuView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DLRoundMenuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMenuTouchListener(TouchListener listener) {
        this.onMenuTouchListener = listener;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        ring.set(cx - r, cy - r, cx + r, cy + r);
        // Each sector spans 88 of its 90 degrees, leaving 2-degree gaps; sector 0 runs from -134
        // to -46, centred on -90, which is the top.
        for (int i = 0; i < MENU_COUNT; i++) {
            paint.setColor(i == pressedIndex ? Color.parseColor("#FF3A7BE0") : Color.parseColor("#FF55585E"));
            // sector i is centred on i * 90 degrees clockwise from the top (canvas 0 is at 3 o'clock)
            canvas.drawArc(ring, i * 90 - 90 - 44, 88, true, paint);
        }
        paint.setColor(Color.parseColor("#FF2B2D31"));
        // The centre disc covers the inner third of the ring, the same r / 3 below which a down is
        // ignored.
        canvas.drawCircle(cx, cy, r / 3, paint);
        paint.setColor(Color.WHITE);
        // Each arrow is drawn pointing up at two thirds of the radius and then rotated i × 90
        // degrees about the centre, so arrow i sits in sector i.
        float a = r / 8, d = r * 2 / 3;
        for (int i = 0; i < MENU_COUNT; i++) {
            canvas.save();
            canvas.rotate(i * 90, cx, cy);
            arrow.reset();
            arrow.moveTo(cx, cy - d - a);
            arrow.lineTo(cx - a, cy - d + a / 2);
            arrow.lineTo(cx + a, cy - d + a / 2);
            arrow.close();
            canvas.drawPath(arrow, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                double distance = GeometryUtils.distance(cx, cy, event.getX(), event.getY());
                // A down outside the ring or on the centre button is not consumed, so the rest of
                // that gesture does not reach this view.
                if (distance > r || distance < r / 3) {
                    return false;
                }
                double angle = GeometryUtils.angle(cx, cy, event.getX(), event.getY());
                // Shifting by 45 degrees makes each 90-degree band start at a sector edge: angle
                // 350 gives 35 → 0, angle 100 gives 145 → 1, and angle 200 gives 245 → 2.
                pressedIndex = (int) (((angle + 45) % 360) / 90);
                invalidate();
                if (onMenuTouchListener != null) {
                    onMenuTouchListener.onTouch(event, pressedIndex);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedIndex >= 0 && onMenuTouchListener != null) {
                    onMenuTouchListener.onTouch(event, pressedIndex);
                }
                pressedIndex = -1;
                invalidate();
                return true;
            default:
                // Moves are consumed while a sector is pressed but never change it; the sector
                // chosen on the down stays until release.
                return pressedIndex >= 0;
        }
    }
}
