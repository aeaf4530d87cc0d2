/*
 * Lays out video child views either as horizontally paged screens (types 1 and 5) or as a
 * two-column grid (type 4), and pages them by touch. onMeasure first fixes each child's width and
 * height for the current type, and onLayout then places the children side by side, one group width
 * apart, or in the grid cells. In the paged types, touch events go to a GestureDetector, which
 * drags the content with scrollBy. On release, the Scroller snaps it to the nearest page, and
 * computeScroll keeps reporting the page fraction to the listener. The field position is shared by
 * the drag handler, the snap target and the listener callbacks.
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

/**
 * Hosts video children either as horizontally paged full-width views (types 1 and 5) or as a 2x2
 * grid (type 4). Paging is clamped to the pages that hold a child, at most pages 0..3.
 */
public class IscNewVideoViewGroup extends ViewGroup {

    // 1: 单个视频, 4: 四宫格, 5: 单个视频带边距
    private int type = 1;
    /**
     * Drives the snap animation that starts on ACTION_UP; computeScroll reads it on each frame
     * until the scroll ends.
     */
    private Scroller scroller ;//负责投影部件的滑动
    /**
     * Adds up every distanceX that the gesture detector applies while dragging in paged mode.
     */
    private float scrollOffset;

    private PageScrollListener pageScrollListener;

    /**
     * Current page index, set by onTouchEvent or setPosition; it is the page that ACTION_UP snaps
     * to and that the listener is told about.
     */
    private int position;

    private int scrollStartX;

    private GestureDetector gestureDetector;

    public IscNewVideoViewGroup(Context context) {
        this(context, null);
    }

    public IscNewVideoViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public IscNewVideoViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(getContext());
        initGestureDetector();
    }


    /**
     * Returning false makes addView convert foreign params through
     * generateLayoutParams(LayoutParams), so the VideoLayoutParams casts in onMeasure and onLayout
     * hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof VideoLayoutParams;
    }

    /**
     * Each frame of a running Scroller moves the content and posts another invalidate, which calls
     * this method again until computeScrollOffset returns false.
     */
    @Override
    public void computeScroll() {

        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);// 开始滑
            postInvalidate();
            if (pageScrollListener != null) {
                float offset2 = (float) (getScrollX() * 1.0 / (getWidth()*1));
                Log.e("ScrollListener","offset="+offset2);
                // Turns the scroller's x into pages, e.g. width 1080 and currX 1620 give 1.5,
                // meaning halfway between pages 1 and 2.
                float offset3 = (float) (scroller.getCurrX() * 1.0 / (getWidth()*1));
                pageScrollListener.onPageScrolled(offset3,position);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {        // 生成一个默认的布局参数 (所有的控件比如宽高以及该控件在layout中的边距)
        return new VideoLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new VideoLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new VideoLayoutParams(getContext(),attrs);
    }

    /**
     * ViewGroup也是有测量行为的,他的测量分为两步：
     * 第一步：测量每一个子View的尺寸
     * 第二步：根据所有子View的尺寸和位置来确定ViewGroup的尺寸
     * @param widthMeasureSpec int
     * @param heightMeasureSpec int
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // this pass's size of the group, as super.onMeasure sets it below
        int parentWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int parentHight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            VideoLayoutParams lp = (VideoLayoutParams) view.getLayoutParams();
            // The child is measured here, but its params are then overwritten and it is measured
            // again below, so the sizes that count come from the switch.
            measureChildWithMargins(view, widthMeasureSpec, 0, heightMeasureSpec, 0);

            // Type 1 is full width at 281dp high, type 4 is half width at 140dp so two cells fit
            // per row, and type 5 is full height with 32dp taken off the width, leaving room for
            // the 16dp left inset that onLayout adds. Other types keep the params as they are.
            switch (type){
                case 1:
                    lp.height = ResourceUtils.dp2px(281);
                    lp.width = parentWidth;
                    break;
                case 4:
                    lp.height = ResourceUtils.dp2px(140);
                    lp.width = parentWidth/2;

                    break;
                case 5:
                    lp.height = parentHight;
                    lp.width = parentWidth-ResourceUtils.dp2px(32);
                    break;
                default:
                    break;
            }
            view.setLayoutParams(lp);
        }
        // With fixed pixel sizes in the params, measureChildren gives each child an exact spec of
        // those sizes.
        measureChildren(widthMeasureSpec,heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    int downX;
    int downY;
    /**
     * The ACTION_DOWN position is stored so that later MOVE events can decide whether to take the
     * gesture from the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {        // 是否拦截子部件的事件
        // The detector is fed here as well, so it sees the ACTION_DOWN even when a child consumes
        // the touch and onTouchEvent never gets it.
        gestureDetector.onTouchEvent(ev);
        int eventType = ev.getActionMasked();
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            // A DOWN that touches a screen edge is left to the children, and nothing is recorded
            // from it.
            if (ev.getEdgeFlags() != 0) {
                Log.d("print", "onInterceptTouchEvent: 该事件可能不是我们的");
                return false;
            }
        }
        boolean inTer = false;
        switch (eventType) {
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int move2X = (int) ev.getX();
                int move2Y = (int) ev.getY();
                int xDistance = move2X - downX;
                int yDiatance = move2Y - downY;
                // A mostly horizontal move intercepts, and the rest of the gesture then goes to
                // onTouchEvent. A diagonal move with equal distances stays with the child.
                if (Math.abs(xDistance) > Math.abs(yDiatance)) {
                    // 左右拦截
                    inTer = true;
                } else {
                    // 上下不拦截，交给子类处理
                    inTer = false;
                }
                break;
            default:
                break;
        }
        return inTer;
    }

    /**
     * Grid mode lays out only children 0 to 3, so any further child keeps its earlier bounds.
     * Paged mode puts child i at x = i * width.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        Log.d("VideoViewGroup", "onLayout: ---"+getWidth()+"---height---"+getHeight());
        if(type== 4){
            Log.d("VideoViewGroup", "onLayout: type == FOURtype == FOURtype == FOURtype == FOUR");
            for (int i = 0; i < childCount; i++) {
                View view = getChildAt(i);
                VideoLayoutParams lp = (VideoLayoutParams) view.getLayoutParams();
                int left = lp.getMarginStart();
                int right = lp.width + lp.getMarginEnd();
                int top = lp.topMargin;
                int bottom = lp.height + lp.bottomMargin;

                // Child 0 stores its start margin in columnLeft, and child 1 is then shifted right
                // by that margin plus one cell width. Children 2 and 3 repeat this on a second row
                // that starts one cell height down.
                if (i == 0) {
                    columnLeft = left;
                    view.layout(left, 0, left + lp.width, top + lp.height);
                }else if (i == 1) {
                    // Example: margin 0 and cell width 540 place child 1 from x 540 to 1080.
                    view.layout(left + lp.width + columnLeft, 0, left + columnLeft + lp.width + lp.width, top + lp.height);
                }else if (i == 2) {
                    columnLeft = left;
                    view.layout(left, top + lp.height, left + lp.width, top + lp.height * 2);
                }else if ( i== 3) {
                    view.layout(left + lp.width + columnLeft, top + lp.height, left + columnLeft + lp.width + lp.width, top + lp.height * 2);
                }
            }
        }else if(isSingleMode()){
            Log.d("VideoViewGroup", "onLayout: type == ONEtype == ONEtype == ONE");
            for (int i = 0; i < childCount; i++) {
                View view = getChildAt(i);
                // Type 5 moves each page's left edge in by 16dp but keeps its right edge at the
                // page boundary.
                if (type == 5) {
                    view.layout(getWidth() * i + ResourceUtils.dp2px(16), 0, (i + 1) * getWidth() , b - t);
                }else{
                    view.layout(getWidth() * i, 0, (i + 1) * getWidth() , b - t);
                }
            }
        }
    }
    /**
     * Left column margin, written by children 0 and 2 and read by children 1 and 3 in the same
     * layout pass. Its value therefore depends on the child order.
     */
    int columnLeft;
    private void initGestureDetector() {
        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {// 触摸滑动效果
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                //如果是单个视频滑动
                if (isSingleMode()) {
                    // Block drags past the last page, which is the child count capped at 4 less 1,
                    // or past page 0 once the finger has moved more than 50px outward. Returning
                    // early skips scrollBy.
                    if (position == Math.min(getChildCount(), 4) - 1 && e1.getX() - e2.getX() > 50) {
                        //向左滑
                        Log.i("VideoViewGroup","向左滑...");
                        return true;
                    } else if (position == 0 && e2.getX() - e1.getX() > 50) {
                        //向右滑
                        Log.i("VideoViewGroup","向右滑...");
                        return true;
                    }

                    Log.d("VideoViewGroup", "onScroll: ---distanceX---"+distanceX+"---type---"+type);
                    // distanceX is the previous x minus the current x. Moving the finger left
                    // gives a positive value, so scrollBy moves the content toward later pages.
                    scrollOffset += distanceX;
                    scrollBy((int) distanceX, 0);// 开始滑
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes through the detector first, so the drag is applied before position is
        // worked out from the new scrollX.
        gestureDetector.onTouchEvent(event);// 由手势变成控制
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (isSingleMode()) {
                    scrollStartX = getScrollX();//开始滑动时的位置
                    // Rounds to the nearest page: with width 1080, scrollX 1700 gives (1700 + 540)
                    // / 1080 = 2. The result is clamped to the pages that hold a child, at most 0..3.
                    position = (getScrollX() + getWidth() / 2) / getWidth();// 相对滑动位置  是第position页
                    if (position >= Math.min(getChildCount(), 4)) {
                        position = Math.min(getChildCount(), 4) - 1;
                    }
                    if (position<0){
                        position = 0;
                    }
                    // Reports the raw scrollX in page units, so the offset is not clamped, unlike
                    // position.
                    if(pageScrollListener != null){

                        float offset = (float) (getScrollX() * 1.0 / (getWidth()*1));
                        pageScrollListener.onPageScrolled(offset,position);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (isSingleMode()) {
                    Log.d("print", "onTouchEvent---ACTION_UP-ACTION_UP-ACTION_UP: 移动的下标为---position---"+position);
                    scrollStartX = getScrollX();
                    // Animates to the left edge of the chosen page. Example: scrollX 1700, width
                    // 1080 and position 2 give dx = 2160 - 1700 = 460.
                    scroller.startScroll(scrollStartX, 0,
                            -(scrollStartX - position * getWidth()), 0);// 补救回弹 开始
                    invalidate();//失效方法，重绘
                    if(pageScrollListener != null){//滑动结束
                        pageScrollListener.onPageSelected(position);
                    }
                }
                break;

            default:
                break;
        }
        // Always consuming the event keeps the later MOVE and UP events of the gesture coming to
        // this view.
        return true;
    }
    private boolean isSingleMode(){
        return type ==1 || type == 5;
    }

    public interface PageScrollListener {
        void onPageScrolled(float offset,int position);

        void onPageSelected(int position);
    }

    public void setOnPageScrollListener(PageScrollListener pageScrollListener){
        this.pageScrollListener = pageScrollListener;
    }

    public void setPosition( int position){
        this.position = position;
    }

    /**
     * requestLayout reruns onMeasure with the sizes for the new type. The grid does not page, so
     * switching to type 4 resets any horizontal scroll.
     */
    public void setType(int type) {
        this.type = type;
        requestLayout();
        if(this.type==4){
            scrollTo(0,0);
        }
    }

    /**
     * Jumps to the page without animation and without updating position, so the next snap goes to
     * whatever position setPosition last stored.
     */
    public void scrollToPage(int page){
        scrollTo(page*getMeasuredWidth(),0);
    }
}
