package com.obdafen.commonlib.view.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One star of a BaseRatingBar (tag = its 1-based position): a square drawn in the empty colour,
 * its left part up to the filled share in the filled colour.
 */
class PartialView extends View {
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float filled;

    PartialView(Context context, int position, int filledColor, int emptyColor) {
        super(context);
        setTag(position);
        filledPaint.setColor(filledColor);
        emptyPaint.setColor(emptyColor);
    }

    /**
     * The filled share, 0 to 1.
     */
    void setFilled(float share) {
        filled = Math.max(0f, Math.min(1f, share));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = getWidth() * 0.1f;
        float size = Math.min(getWidth(), getHeight()) - 2 * pad;
        float top = (getHeight() - size) / 2;
        canvas.drawRect(pad, top, pad + size, top + size, emptyPaint);
        if (filled > 0) {
            canvas.drawRect(pad, top, pad + size * filled, top + size, filledPaint);
        }
    }
}
