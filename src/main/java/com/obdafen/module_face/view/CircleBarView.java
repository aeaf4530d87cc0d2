/*
 * Draws a circular gauge: a gray arc over the full sweep, with a colored arc on top whose length
 * follows progress out of maxNum. initAttrs reads the color, start angle, sweep and stroke width
 * from XML and prepares both paints. onMeasure forces a square and insets arcRect by half the
 * stroke so the stroke stays inside the view. While the inner ProgressAnimation runs, it grows
 * animatedSweep from zero to the progress share on each frame. It also lets a ProgressListener
 * restyle the paint and format text for an attached TextView, then requests the redraw that onDraw
 * turns into the two arcs.
 */
package com.obdafen.module_face.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.module_face.R;

public class CircleBarView extends View {

    private Paint progressPaint;
    private Paint bgPaint;
    private RectF arcRect;

    /**
     * Angles follow Canvas.drawArc: degrees measured clockwise from the three o'clock position.
     * The default start is 120 and the default sweep is 300.
     */
    private float startAngle;//起始角度
    private float sweepAngle;//扫过的角度
    private float maxNum;
    private float progress;
    /**
     * animatedSweep starts at zero, so the colored arc has no length until an animation frame sets
     * it.
     */
    private float animatedSweep;
    private float barWidth;

    private int viewSize;

    private int progressColor;
    private int bgColor;

    private ProgressListener animationListener;
    private TextView textView;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);
        progressColor = typedArray.getColor(R.styleable.CircleBarView_progress_color, Color.GREEN);
        bgColor = Color.GRAY;
        startAngle = typedArray.getFloat(R.styleable.CircleBarView_start_angle, 120);
        sweepAngle = typedArray.getFloat(R.styleable.CircleBarView_sweep_angle, 300);
        // The default stroke width is 10dp converted to pixels. The same width is used for both
        // paints and for the inset in onMeasure.
        barWidth = typedArray.getDimension(R.styleable.CircleBarView_bar_width, ResourceUtils.dp2px(context, 10));
        typedArray.recycle();
        // The view starts empty on a 0 to 100 scale.
        progress = 0;
        maxNum = 100;
        //当宽高为wrap_content时,需要一个默认宽高
        viewSize = ResourceUtils.dp2px(context, 100);
        arcRect = new RectF();
        //有色进度条
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);//画笔风格为空心
        progressPaint.setColor(progressColor);//画笔颜色
        progressPaint.setAntiAlias(true);//抗锯齿
        progressPaint.setStrokeWidth(barWidth);//画笔宽度
        progressPaint.setStrokeCap(Paint.Cap.ROUND);//设置画笔样式（结束处）

        //灰色底
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);//画笔风格为空心
        bgPaint.setColor(bgColor);//画笔颜色
        bgPaint.setAntiAlias(true);//抗锯齿
        bgPaint.setStrokeWidth(barWidth);//画笔宽度
        bgPaint.setStrokeCap(Paint.Cap.ROUND);//设置画笔样式（结束处）

        //动画
        ProgressAnimation progressAnimation = new ProgressAnimation();
    }

    //进度动画
    public class ProgressAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // For example, with sweep 300, progress 50 and maxNum 100, the final arc is 150
            // degrees, and at interpolatedTime 0.5 it is 75. If maxNum is 0, this float division
            // gives infinity or NaN rather than throwing.
            animatedSweep = interpolatedTime * sweepAngle * progress / maxNum;
            if (animationListener != null) {
                // Text is formatted only when both a listener and a TextView are set.
                if (textView != null) {
                    textView.setText(animationListener.formatText(interpolatedTime, progress, maxNum));
                }
                // A listener may change the progress paint here, for example its color; the change
                // shows on the redraw requested just below.
                animationListener.onAnimationUpdate(progressPaint, interpolatedTime, progress, maxNum);
            }
            // postInvalidate can be called from any thread and schedules onDraw on the UI thread.
            postInvalidate();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The background arc is drawn first so the progress arc paints over it.
        canvas.drawArc(arcRect, startAngle, sweepAngle, false, bgPaint);
        canvas.drawArc(arcRect, startAngle, animatedSweep, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int progressHeight = measureSize(viewSize, heightMeasureSpec);
        int progressWidth = measureSize(viewSize, widthMeasureSpec);
        // Taking the smaller axis makes the view square. For example, an exact width of 300px with
        // an AT_MOST height of 500px and a 300px default gives a 300x300 view.
        int desiredSize = Math.min(progressWidth, progressHeight);
        setMeasuredDimension(desiredSize, desiredSize);
        // arcRect is updated only when the square is at least two stroke widths across; otherwise
        // it keeps its earlier bounds, which start empty. With a 30px stroke and a 300px square,
        // the rect is 15,15 to 285,285.
        if (desiredSize >= (barWidth * 2f)) {
            arcRect.set(barWidth / 2.0f, barWidth / 2.0f, desiredSize - (barWidth / 2.0f), desiredSize - (barWidth / 2.0f));
        }
    }

    /**
     * 获取测量值
     */
    private int measureSize(int viewSize, int measureSpec) {
        // UNSPECIFIED matches neither case, so it keeps the default size. AT_MOST takes the
        // default unless the parent limit is smaller.
        int defaultSize = viewSize;
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                defaultSize = size;
                break;
            case View.MeasureSpec.AT_MOST:
                defaultSize = Math.min(defaultSize, size);
                break;
        }
        return defaultSize;
    }

    public void setMaxNum(float maxNum) {
        // The new maximum is used from the next animation frame on; it does not redraw by itself.
        this.maxNum = maxNum;
    }

    public interface ProgressListener {
        void onAnimationUpdate(Paint circlePaint, float interpolatedTime, float progress, float maxNum);

        String formatText(float interpolatedTime, float progress, float maxNum);
    }

    public void setOnAnimationListener(ProgressListener animationListener) {
        this.animationListener = animationListener;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
