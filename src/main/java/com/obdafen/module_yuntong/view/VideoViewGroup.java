/*
 * Lays out its children either as a 2x2 grid (layoutType 4) or as side-by-side pages one group
 * width apart (types 1 and 5) that are swiped between. onMeasure rewrites each child's
 * VideoLayoutParams size for the current type, and onLayout then places children from those sizes.
 * Horizontal drags are intercepted, and both touch paths feed one GestureDetector whose onScroll
 * moves the content. During moves onTouchEvent tracks the nearest page; on release it starts a
 * Scroller snap that computeScroll advances frame by frame. An optional OnPageScrollListener
 * receives progress in page widths and the chosen page, and setType switches modes.
 */
package com.obdafen.module_yuntong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.obdafen.commonlib.utils.ResourceUtils;

public class VideoViewGroup extends ViewGroup {
    private Scroller scroller;
    private GestureDetector gestureDetector;
    /**
     * Scroll x captured on each move and at release; the release value is the start point of the
     * snap animation.
     */
    private int lastScrollX;
    // 布局类型：1 单画面，4 四画面，5 全屏
    private int layoutType = 4;
    /**
     * Position of the last ACTION_DOWN seen by onInterceptTouchEvent, used to judge whether a
     * later move is mainly horizontal.
     */
    int downX;
    int downY;
    /**
     * Start margin of the left child in the current grid row, stored when children 0 and 2 are
     * placed and added to the x of children 1 and 3.
     */
    int firstChildMargin;
    private OnPageScrollListener pageListener;
    /**
     * Page index shown or aimed at in single-page mode; set by touch moves and setPosition, read
     * for the edge checks and the snap target.
     */
    private int position;
    /**
     * Running sum of the distanceX values applied by onScroll.
     */
    private float scrollOffset;


    public VideoViewGroup(Context context) {
        this(context, null);
    }

    public VideoViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initGestureDetector() {
        //触摸事件的收集与分发
        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                //单页模式才有翻页功能
                if (isSinglePageMode()) {
                    //左右切换，到达首页或末页时不再滚动
                    int minDistance = 50;
                    // Travel is measured from the down event. Past the last page that holds a child
                    // (at most 0x3) or before the first, the first 50px still scroll, and further
                    // movement is swallowed.
                    if (position == Math.min(getChildCount(), 4) - 1 && (e1.getX() - e2.getX()) > minDistance) {
                        Log.i("VideoViewGroup", "向左滑...");
                        return true;
                    } else if (position == 0 && (e2.getX() - e1.getX()) > minDistance) {
                        Log.i("VideoViewGroup", "向右滑...");
                        return true;
                    }
                    Log.d("VideoViewGroup", "onScroll: ---distanceX---" + distanceX + "---type---" + layoutType);
                    // distanceX is the travel since the previous callback and is positive when the
                    // finger moves left, so a 20px left move scrolls the pages 20px right,
                    // following the finger.
                    scrollOffset += distanceX;

                    scrollBy((int) distanceX, 0);
                }
                // The edge cases above return true; this path returns the SimpleOnGestureListener
                // default.
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
    }

    public VideoViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The Scroller and detector must exist before the first touch or computeScroll, since both
        // use them without a null check.
        scroller = new Scroller(getContext());
        initGestureDetector();
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Only VideoLayoutParams pass; other params are converted by generateLayoutParams, which
        // keeps the casts in onMeasure and onLayout valid.
        return p instanceof VideoLayoutParams;
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset turns false once the snap started on ACTION_UP ends, which stops
        // both the redraw loop and the progress callbacks.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();//不断的请求重绘，直到滚动结束
            if (pageListener != null) {
                Log.e("ScrollListener", "offset=" + (float) (getScrollX() * 1.0 / getWidth()));
                // Progress is given in page widths, e.g. currX 540 with width 1080 gives 0.5,
                // together with the target page chosen during the last move.
                pageListener.onPageScroll((float) (scroller.getCurrX() * 1.0 / (getWidth() * 1)), position);//直接在这里获取数据
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the group until onMeasure resizes them.
        return new VideoLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new VideoLayoutParams(p);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The detector also sees intercepted events, including the down that starts a drag, so
        // onScroll has its starting event once the group takes over.
        gestureDetector.onTouchEvent(ev);
        int actionMasked = ev.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
            // Don't handle edge touches immediately -- they may actually belong to one of our
            // descendants.
            Log.d("print", "onInterceptTouchEvent: 该事件可能不是我们的");
            return false;
        }
        boolean shouldIntercept = false;
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int xDiff = moveX - downX;
                int yDiff = moveY - downY;
                // A move more horizontal than vertical, e.g. dx 30, dy 10, claims the gesture and
                // routes later events to onTouchEvent; this also happens in grid mode, where those
                // events move nothing.
                if (Math.abs(xDiff) > Math.abs(yDiff)) {
                    shouldIntercept = true;
                }
                break;
        }
        return shouldIntercept;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        Log.d("VideoViewGroup", "onLayout: ---" + getWidth() + "---height---" + getHeight());
        // Grid: children 0 to 3 fill cells sized in onMeasure, with the top row at y 0 and the
        // bottom row starting at cell height plus the child's top margin; any further children are
        // not laid out.
        if (layoutType == 4) {
            Log.d("VideoViewGroup", "onLayout: type == FOURtype == FOURtype == FOURtype == FOUR");
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                VideoLayoutParams layoutParams = (VideoLayoutParams) childView.getLayoutParams();
                //这里的坐标边距都是相对于父容器
                int leftChildX = layoutParams.getMarginStart();
                int rightChildX = layoutParams.getMarginEnd();
                int leftChildY = layoutParams.topMargin;
                int rightBottom = layoutParams.bottomMargin;
                int height = layoutParams.height;
                int width = layoutParams.width;
                if (i == 0) {
                    firstChildMargin = leftChildX;
                    childView.layout(leftChildX, 0, width + leftChildX, height + leftChildY);
                } else if (i == 1) {
                    // Right cell x is the child's own start margin plus one cell width plus the
                    // left child's margin; e.g. both margins 0 and width 540 give 540 to 1080.
                    childView.layout(leftChildX + width + firstChildMargin, 0, leftChildX + firstChildMargin + 2 * width, height + leftChildY);
                } else if (i == 2) {
                    firstChildMargin = leftChildX;
                    childView.layout(leftChildX, height + leftChildY, width + leftChildX, 2 * height + leftChildY);
                } else if (i == 3) {
                    childView.layout(leftChildX + width + firstChildMargin, height + leftChildY, leftChildX + firstChildMargin + 2 * width, 2 * height + leftChildY);
                }
            }
        } else if (isSinglePageMode()) {
            Log.d("VideoViewGroup", "onLayout: type == ONEtype == ONEtype == ONE");
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                // Page i spans i*width plus a dp2px(16) inset up to (i+1)*width at full height, so
                // scrolling by whole widths brings each page into view.
                childView.layout((i) * getWidth() + ResourceUtils.dp2px(16.0F), 0, getWidth() * (i + 1), b - t);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // this pass's size of the group, as super.onMeasure sets it below
        int widthSize = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int heightSize = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView;
            childView = getChildAt(i);
            VideoLayoutParams layoutParams = (VideoLayoutParams) childView.getLayoutParams();
            // This first pass uses the old params; the params are then rewritten for the type, and
            // measureChildren below measures every child again against the new sizes.
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // Type 4 makes half-width cells so two fit per row; types 1 and 5 use the group's
            // width (type 5 minus dp2px(32), at full height). Any other type leaves the params as
            // they were.
            switch (layoutType) {
                case 1:
                    layoutParams.height = ResourceUtils.dp2px(281.0F);
                    layoutParams.width = widthSize;
                    break;
                case 4:
                    layoutParams.height = ResourceUtils.dp2px(140.0F);
                    layoutParams.width = widthSize / 2;
                    break;
                case 5:
                    layoutParams.height = heightSize;
                    layoutParams.width = widthSize - ResourceUtils.dp2px(32.0F);
                    break;
            }
            childView.setLayoutParams(layoutParams);
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // Sets the group's own size from the specs, giving the widthSize and heightSize used
        // above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (isSinglePageMode()) {
                    //超过一半才需要滚动，否则回弹
                    lastScrollX = getScrollX();
                    // Rounds to the nearest page, e.g. scrollX 1600 with width 1080 gives
                    // (1600+540)/1080 = 1. The clamp keeps it within the pages that hold a child, at most 0..3.
                    position = (getScrollX() + getWidth() / 2) / getWidth();
                    if (position >= Math.min(getChildCount(), 4)) {
                        position = Math.min(getChildCount(), 4) - 1;
                    }
                    if (position < 0) {
                        position = 0;
                    }
                    // The listener gets raw progress in page widths, e.g. 1600/1080 is about 1.48,
                    // along with the rounded, clamped page.
                    if (pageListener != null) {
                        pageListener.onPageScroll((float) (getScrollX() * 1.0 / getWidth()), position);//直接在这里获取数据
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isSinglePageMode()) {
                    Log.d("print", "onTouchEvent---ACTION_UP-ACTION_UP-ACTION_UP: 移动的下标为---position---" + position);
                    lastScrollX = getScrollX();
                    // The snap scrolls by the gap from the current scrollX to position*width, e.g.
                    // from 1600 to page 1 at width 1080 is -520; invalidate triggers computeScroll
                    // to animate it.
                    scroller.startScroll(lastScrollX, 0, -(lastScrollX - position * getWidth()), 0);
                    invalidate();
                    if (pageListener != null) {
                        // onPageSelected fires when the snap starts, not when it ends.
                        pageListener.onPageSelected(position);
                    }


                }
                break;
        }
        // Every event is consumed so the group keeps receiving the rest of the gesture, in either
        // mode.
        return true;
    }

    public void setOnPageScrollListener(OnPageScrollListener pageScrollListener) {
        this.pageListener = pageScrollListener;
    }

    private boolean isSinglePageMode() {
        return layoutType == 1 || layoutType == 5;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new VideoLayoutParams(getContext(), attrs);
    }

    /**
     * Only stores the index; nothing scrolls or is notified until the next release snaps to it.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Changing the type remeasures and relayouts the children; switching to the grid also resets
     * the scroll to 0 because grid cells start at x 0, while position is kept.
     */
    public void setType(int type) {
        layoutType = type;
        requestLayout();
        if (type == 4) {
            scrollTo(0, 0);
        }
    }

    /**
     * scrollOffset is in page widths; position is the page index in single-page mode.
     */
    public interface OnPageScrollListener {
        void onPageScroll(float scrollOffset, int position);

        void onPageSelected(int position);
    }

}
