/*
 * Video view that fills whatever size its parent's measure specs offer, rather than keeping the
 * video's aspect ratio. onMeasure runs the normal VideoView pass first and then replaces its
 * result.
 */
package com.obdafen.picturelib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class AutoFixVideoView extends VideoView {
    public AutoFixVideoView(Context context) {
        this(context, null);
    }

    public AutoFixVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFixVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getDefaultSize with 0 gives the spec's size for EXACTLY and AT_MOST, and 0 only for
        // UNSPECIFIED.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
