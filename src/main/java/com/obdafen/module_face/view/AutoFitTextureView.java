/*
 * A SurfaceView that narrows its measured size to the largest box with the aspect ratio
 * ratioWidth:ratioHeight that fits inside the offered space. While either ratio field is zero, the
 * view takes the full offered size.
 */
package com.obdafen.module_face.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class AutoFitTextureView extends SurfaceView {
    /**
     * Zero in either ratio field means no ratio is applied; both fields start at zero.
     */
    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Integer math with truncation. For example, if 1080x1920 is offered at ratio 3:4,
            // then 1920*3/4 = 1440 exceeds 1080, so the width is the limit and the result is
            // 1080x1440.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height);
            }
        }
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
