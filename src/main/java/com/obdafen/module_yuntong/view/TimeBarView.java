/*
 * Draws a horizontal time ruler whose centre line stands for currentTime, shows ticks, labels and
 * recorded segments, and lets the user drag and pinch it. zoomScale is the number of pixels per
 * 10-minute tick, and onDraw turns it into the visible time window. drawTicks computes halfSpan
 * and viewStartTime, and drawSegments then uses them in the same pass, so their order in onDraw
 * matters. A one-finger drag shifts currentTime, and a two-finger pinch changes zoomScale in
 * steps. TimeBarCallback reports drags, outside time updates and the zoom limits.
 */
package com.obdafen.module_yuntong.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.obdafen.commonlib.utils.ResourceUtils;
import com.obdafen.module_yuntong.R;
import com.obdafen.module_yuntong.pinyin.PinyinPair;
import com.obdafen.module_yuntong.pinyin.TimeConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeBarView extends View {

    private Drawable centerLine;
    private int viewWidth, viewHeight;
    private Paint segmentPaint; // 时间段画笔
    /**
     * Pixels per 10-minute tick. applyZoom keeps it between 30 and 480 and changes it in steps of
     * 30.
     */
    private float zoomScale;
    private Paint linePaint;

    private int thinLineWidth = ResourceUtils.dp2px(1),//细线的宽度
            strokeWidth,//刻度线的宽度
            tickHeight,//刻度的高度
            tickColor = 0x4CFFFFFF,//刻度颜色
            textColor = 0x9EFFFFFF,//刻度文字颜色
            textSize = ResourceUtils.dp2px(10);//文字大小

    private TextPaint textPaint;//文字画笔
    private int zoomLevel; // 缩放级别 1 或 2
    private long currentTime; // 当前屏幕中心点对应的时间戳
    /**
     * Stays true for 100ms after the pinch ends, so a leftover one-finger move is not taken as a
     * drag.
     */
    private boolean isPinching; // 是否正在缩放
    private float scaleRatio; // 缩放比例
    private float pinchDistance, lastPinchDistance;
    /**
     * Marks a pinch in the current gesture. It is cleared on UP or CANCEL, which stops that
     * release from ending a drag.
     */
    private boolean isScaling; // 是否正在缩放
    private RectF segmentRect; // 时间段矩形
    private List<PinyinPair> segments; // 时间段列表

    private TimeBarCallback timeBarCallback;
    private float touchDownX = 0;
    private boolean isDragging = false;
    private boolean isTouching = false;//是否正在触摸

    public TimeBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            return;
        }
        initTimeBar();
    }

    private void initTimeBar() {

        Log.d("print", "initView: initTimeBarView: Arrays.asList(recordSegment)---12312312313");
        centerLine = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.yuntong_icon_time_bar_center_line, getContext().getTheme());
        strokeWidth = ResourceUtils.dp2px(1);
        tickHeight = ResourceUtils.dp2px(8);
        thinLineWidth = ResourceUtils.dp2px(1);
        textSize = ResourceUtils.dp2px(10);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        linePaint = new Paint();
        segmentPaint = new Paint();
        segmentPaint.setAntiAlias(true);
        segmentRect = new RectF();
        segments = new ArrayList<>();

        zoomScale = 30; // 每10分钟刻度30像素
        zoomLevel = 1; // 默认缩放级别
        // The ruler starts centred on local midnight of today until setCurrentTime or a drag moves
        // it.
        currentTime = getDayStartMillis(Calendar.getInstance().getTimeInMillis());

    }

    /**
     * Uses the default Calendar, so the result is midnight in the device's time zone.
     */
    public long getDayStartMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(millis));
        // 将时、分、秒设置成0
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            return;
        }
        // The order matters: drawTicks sets halfSpan and viewStartTime, which drawSegments reads,
        // and the centre line is drawn last so it lies on top.
        preparePaint(canvas);//准备画笔
        drawTicks(canvas);//画刻度
        drawSegments(canvas);//画片段
        drawCenterLine(canvas);//中心线放到最后是为了画在最上层
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取触摸事件的动作类型
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: // 第一个手指按下
                touchDownX = event.getX();
                isTouching = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN: // 第二个手指按下 开始缩放
                // Only the moment a second finger lands starts a pinch. A third finger does not
                // reset it.
                if (event.getPointerCount() == 2) {
                    isPinching = true;
                    lastPinchDistance = getPinchDistance(event);
                    isScaling = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //发现我们缩放完成松手的时候不能触发拖动的方法一起触发要屏蔽掉，所以说是触发拖动先于放大，所以我们要使用滞后
                if(isScaling){
                    // The delay keeps isPinching true past any final one-pointer MOVE that the
                    // pinch release can produce.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isPinching = false;
                        }
                    },100);
                }

                // onDragEnd fires only after a one-finger drag actually moved the time, and never
                // for a gesture that included a pinch.
                if (!isScaling && isDragging && timeBarCallback != null) {
                    timeBarCallback.onDragEnd(currentTime);
                }
                isDragging = false;
                isTouching = false;
                isScaling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 先看下用手指数量是不是2了
                if (event.getPointerCount() == 2 && isScaling) { // 表示没有松手
                    // Needs two pointers, which the check above ensures.
                    pinchDistance = getPinchDistance(event);
                    // A zero start distance would make the ratio below infinite, so it is replaced
                    // by the current distance.
                    if (lastPinchDistance == 0) {
                        lastPinchDistance = pinchDistance;
                    }
                    //因为我们前面设置了移动的步长是0.2f,放大的时候如果我感知到 上一次放大的地方这个距离和上上一次放大的地方的距离超过了5,我才继续
                    if (Math.abs(pinchDistance - lastPinchDistance) > 5) {
                        // Only whether the ratio is above or below 1 is used, because applyZoom
                        // moves in fixed steps.
                        scaleRatio = pinchDistance / lastPinchDistance;
                        lastPinchDistance = pinchDistance;
                        applyZoom(); // 应用缩放行为 应用缩放比例
                    }
                } else if (event.getPointerCount() == 1) {
                    //默认是单手指触摸如果是正在缩放手指抬起还残留了一个手指，不要触发拖动
                    handleDrag(event);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void handleDrag(MotionEvent event) {
        // Movement is measured from the last handled event, not from the first touch, because
        // touchDownX is updated on every step past 0.2px.
        float moveX = event.getX() - touchDownX;
        if (Math.abs(moveX) < 0.2f) {
            return;
        }
        // The reference point moves even while pinching, so the movement made during a pinch is
        // used up and never applied later.
        touchDownX = event.getX();
        if (isPinching) {
            return;
        }
        isDragging = true;
        // 更新当前时间
        long timeChange = (long) (moveX * (1f * 10 * 60 * 1000 / (zoomScale)));
        // Dragging right moves to earlier time. With zoomScale 30, a 15px move is 15 * 600000 / 30
        // = 300000 ms, which is 5 minutes.
        currentTime -= timeChange;
        invalidate();
        if (timeBarCallback != null) {
            timeBarCallback.onDragging(currentTime);
        }
    }

    /**
     * 获取第一个手指和第二个手指的一个距离
     *
     * @param event
     * @return
     */
    private float getPinchDistance(MotionEvent event) {
        // 计算两点间距离
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Euclidean distance between pointer 0 and pointer 1.
        return (float) Math.sqrt(x * x + y * y);
    }

    //画定位的中心线
    private void drawCenterLine(Canvas canvas) {
        // The drawable is centred on viewWidth / 2 and stretched to the full view height.
        int width = centerLine.getMinimumWidth();
        //画在最上层
        centerLine.setBounds(viewWidth / 2 - width / 2, 0, viewWidth / 2 + width / 2, viewHeight);
        centerLine.draw(canvas);
    }

    /**
     * 画可视范围内的录像时间段
     *
     * @param canvas
     */
    private void drawSegments(Canvas canvas) {
        // Reads viewStartTime and halfSpan from the drawTicks call in the same onDraw, so the
        // window is never recomputed here.
        if (segments.isEmpty()) {
            return;
        }
        long start, end;
        //可视范围的开始时间和结束时间
        start = viewStartTime;
        // The visible window is currentTime minus halfSpan up to currentTime plus halfSpan.
        end = viewStartTime + halfSpan * 2;
        // 遍历所有时间段
        for (PinyinPair segment : segments) {
            // Each segment's first and second values are turned into epoch millis through
            // TimeConverter, and both ends are then mapped to x.
            segmentPaint.setColor(ContextCompat.getColor(getContext(), R.color.yuntong_playback_timebar_color));
            long timeStart = TimeConverter.toCalendar(segment.getFirst()).getTimeInMillis();  // timeStart 转成时间戳
            long timeEnd = TimeConverter.toCalendar(segment.getSecond()).getTimeInMillis();  // timeEnd转成时间戳

            // segment 的start和end都在可视范围里面
            boolean isCross = isInRange(timeStart, start, end) && isInRange(timeEnd, start, end);
            // 开始在左边界之外，结束在可视范围里面
            boolean isOverLeft = !isInRange(timeStart, start, end) && isInRange(timeEnd, start, end);
            // 开始在可视范围里面，结束在右边界之外
            boolean isOverRight = isInRange(timeStart, start, end) && !isInRange(timeEnd, start, end);

            // 包含整个可视范围
            boolean isCurrent = timeStart <= start && timeEnd >= end;
            // Places the bars below the long ticks and their labels, with 4dp of space.
            int top = tickHeight * 2 + textSize + ResourceUtils.dp2px(4);
            float timeTemp = 0;
            float bottom;
            // Checked first, so a segment exactly the size of the window is drawn from 0 to
            // viewWidth. The variable bottom holds the right x edge.
            if (isCurrent) { //包含了当前区域
                bottom = viewWidth;
            } else if (isCross) { // 单个被包含的时间段 这个对于区域的宽度和高度的计算比较重要

                // An x value is (time - window start) * zoomScale / 600000. With zoomScale 30, a
                // start 20 minutes into the window gives x = 60.
                timeStart = timeStart - start;
                timeTemp = timeStart*(1.0f * zoomScale / (10f * 60 * 1000));//开始时间

//                时间轴开始时间xxx
//                ----分界线-----时间段开始截止位置left-***********************right截止位置****时间轴截止时间xxx----------
                timeEnd = timeEnd - start;
                bottom = timeEnd*(1.0f * zoomScale / (10f * 60 * 1000));
            } else if (isOverLeft) {// 左边缓冲区的片段
                // A segment that starts before the window is cut at the left edge.
                timeTemp = 0;
                timeEnd = timeEnd - start;
                bottom = timeEnd*(1.0f * zoomScale / (10f * 60 * 1000));
            } else if (isOverRight) {//右边缓冲去的片段
                timeStart = timeStart - start;
                timeTemp = timeStart*(1.0f * zoomScale / (10f * 60 * 1000));
                bottom = viewWidth;
            } else {
                // 不在可视范围内，宽度为0
                bottom = 0;
            }
            // left
            // top:刻度下面
            // right : 可能是viewWidth
            segmentRect.set(timeTemp, top, bottom, viewHeight - ResourceUtils.dp2px(4));
            canvas.drawRect(segmentRect, segmentPaint);
        }
    }

    private void drawTicks(Canvas canvas) {
        linePaint.setStrokeWidth(strokeWidth);
        // 计算当前可视区域内应该绘制的刻度数量
        int totalTicks = (int) (viewWidth / zoomScale) + 2;
        // 计算边界时间
        halfSpan = (long) ((viewWidth / 2f) * (10f * 60 * 1000 / zoomScale));
        viewStartTime = currentTime - halfSpan;
        // 整数除法，取可视范围开始处的10分钟刻度序号
        long startTime = (long) Math.ceil(viewStartTime / (10L * 60 * 1000));
        // 对齐到10分钟刻度
        long alignedTime = startTime*(10L * 60 * 1000);
        //内边距
        float offset = (alignedTime - viewStartTime) * (zoomScale / (10f * 60 * 1000));

        // totalTicks is viewWidth / zoomScale plus 2, so partly visible ticks at both ends are
        // drawn too. The first tick is at offset, which is 0 or less for positive times.
        for (int i = 0; i < totalTicks; i++) {
            if (zoomLevel == 1) {
                long realTime = startTime + i;
                // startTime counts 10-minute steps since the epoch, so every sixth index falls on
                // a whole hour and gets a long tick and a label.
                if (realTime % 6 == 0) { // 每小时主刻度
                    float x = i * zoomScale + offset;
                    canvas.drawLine(x, 0f, x, tickHeight*2, linePaint);

                    String hourText = formatTime(startTime + i);
                    float textWidth = textPaint.measureText(hourText);
                    float y = tickHeight*2 + textSize;
                    canvas.drawText(hourText, i * zoomScale + offset - (textWidth / 2), y, textPaint);
                } else {  //不能整除6的刻度，这里指的短线刻度
                    float x = i * zoomScale + offset;
                    canvas.drawLine(x, 0, x, tickHeight, linePaint);
                }
            } else if (zoomLevel == 2) {  //放大到最大的刻度
                // At level 2 each tick is labelled, and its zoomScale span is split into ten short
                // marks, which are one minute apart.
                for (int j = 0; j < 10; j++) {
                    float x = i * zoomScale + offset;
                    if (j == 0) { // 主刻度
                        canvas.drawLine(x, 0F, x, tickHeight*2, linePaint);
                        String hourText = formatTime(startTime + i);
                        float textWidth = textPaint.measureText(hourText);
                        float y = tickHeight*2 + textSize;
                        canvas.drawText(hourText, x - (textWidth / 2), y, textPaint);

                    } else {  //大刻度的10等份
                        // Example: with zoomScale 300, mark j = 3 lies 90px right of its tick.
                        float x1 = x + j * zoomScale * 0.1f;
                        canvas.drawLine(x1, 0, x1, tickHeight, linePaint);
                    }
                }
            }
        }
    }

    public String formatTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());

        // The argument is a 10-minute index, not millis. Index 6 becomes 3600000 ms, which
        // SimpleDateFormat shows in the default time zone.
        long TimeMillis = time * (10 * 60 * 1000);//刻度序号转成毫秒
        Date date = new Date(TimeMillis);
        return format.format(date);
    }

    //画笔
    private void preparePaint(Canvas canvas) {
        linePaint.setAntiAlias(true);
        // drawTicks replaces this stroke width with strokeWidth before drawing.
        linePaint.setStrokeWidth(thinLineWidth);
        linePaint.setColor(tickColor);
    }

    //边界时间
    private long halfSpan;
    private long viewStartTime;

    // 缩放时间轴时调用
    private void applyZoom() {
        // Each qualifying pinch step moves the scale by exactly 30, whatever the size of the
        // ratio, so 150 becomes 180 and switches to level 2.
        if (scaleRatio > 1)
            zoomScale += 30;
        else
            zoomScale -= 30;
        // Below 160 it is level 1, from 160 up to below 480 it is level 2, and 480 or more is
        // clamped at the maximum.
        if (zoomScale < 160) {
            zoomLevel = 1;
            //当缩放到最小的值的时候停止缩放
            if (Math.abs(zoomScale) < 30) {
                // Shrinking from 30 gives 0. That is reset to 30, and the callback reports the
                // minimum.
                zoomScale = 30;
                if (timeBarCallback != null) {
                    timeBarCallback.onMinZoom();
                }
            }
        } else if (zoomScale >= 160 && zoomScale < 160 * 3) {
            zoomLevel = 2;
        } else {
            zoomLevel = 2;
            // Reaching exactly 480 also lands here, so onMaxZoom fires at the limit, not only past
            // it.
            zoomScale = 160 * 3;
            if (timeBarCallback != null) {
                timeBarCallback.onMaxZoom();
            }
        }
        invalidate(); // 重绘
    }

    public void setCurrentTime(long currentTime) {
        // Outside updates are ignored while a finger is down, so they cannot pull the ruler away
        // from the user's drag. Values of 0 or less are dropped.
        if (currentTime <= 0 || isTouching) return;
        this.currentTime = currentTime;
        if (timeBarCallback != null) {
            timeBarCallback.onTimeChanged(currentTime);
        }
        // postInvalidate lets this setter be called from a thread other than the UI thread.
        postInvalidate();

    }

    public interface TimeBarCallback {
        void onTimeChanged(long currentTime);

        void onDragging(long currentTime);

        void onDragEnd(long currentTime);

        void onMinZoom();

        void onMaxZoom();
    }

    public void setTimeBarCallback(TimeBarCallback timeBarCallback) {
        this.timeBarCallback = timeBarCallback;
    }

    //判断是否在范围内包括边界值
    public boolean isInRange(long value, long minBorder, long maxBorder) {
        // Both bounds are inclusive, so a segment end that lies exactly on the window edge counts
        // as visible.
        return value >= minBorder && value <= maxBorder;
    }


}
