/*
 * Lays its children out either side by side as full-width pages that the user swipes between, or
 * as a two-column grid on one screen. In the paged modes onMeasure sizes each child at 16:9,
 * capped by the group's height; in grid mode it uses a 4:3 half-width cell. onLayout then places
 * the children from those sizes. While dragging in paged modes, a GestureDetector scrolls the
 * content and onTouchEvent tracks the page under the middle of the view. On release it animates
 * the Scroller to that page through computeScroll, notifies the PageChangeListener and marks that
 * page's child selected. currentPage is shared by the gesture code, snapToPage, selectPage and
 * setGridableMode.
 */
package com.obdafen.module_yuntong.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

public class VLCVideoViewGroup extends ViewGroup {

    // layout modes: single page, two-column grid, single page in 16:9
    private static final int SCALABLE_CONTENT = 1;
    private static final int LAYOUT = 3;
    private static final int SCALEABLE_ASPECT = 4;
    /**
     * Drag distance in pixels past which a swipe beyond the first or last page is ignored.
     */
    private static final float MIN_DISTANCE = 50.0F;

    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private int downX;
    private int downY;
    private int currentPage;
    /**
     * Scroll offset recorded at the last MOVE and at release; the settling animation starts from
     * it.
     */
    private int scrollStartX;

    private int layoutMode = SCALABLE_CONTENT;
    private PageChangeListener pageListener;
    private float totalScrollX;


    public VLCVideoViewGroup(Context context) {
        this(context, null, 0);
    }

    public VLCVideoViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VLCVideoViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Animates the settle onto a page; computeScroll applies its positions.
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float x, float y) {
                        if (SCALEABLE_ASPECT == layoutMode ||
                                SCALABLE_CONTENT == layoutMode) {
                            // Paging stops at the pages that hold a child, at most 0 to 3. A drag of
                            // more than 50 px past the last or first page returns early, so it does not scroll.
                            if (currentPage == Math.min(getChildCount(), 4) - 1 && motionEvent.getX() - motionEvent2.getX() > MIN_DISTANCE) {
                                return true;
                            } else if (currentPage == 0 && motionEvent2.getX() - motionEvent.getX() > MIN_DISTANCE) {
                                return true;
                            }
                            totalScrollX += x;
                            // x is the previous minus the current finger position, so dragging
                            // left gives a positive x and scrollBy moves toward the next page.
                            scrollBy((int) x, 0);
                        }
                        return super.onScroll(motionEvent, motionEvent2, x, y);
                    }
                });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The detector is fed here as well, so it sees the DOWN and early MOVE events before the
        // group takes over the gesture.
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (MotionEvent.ACTION_MOVE == action) {
            int moveX = (int) event.getX();
            int moveY = (int) event.getY();
            int offsetX = moveX - downX;
            int offsetY = moveY - downY;
            // Takes over the gesture once a move from the down point is more horizontal than
            // vertical, e.g. dx 30 and dy 10 intercepts; vertical moves stay with the child.
            return Math.abs(offsetX) > Math.abs(offsetY);
        } else if (MotionEvent.ACTION_DOWN == action) {
            downX = (int) event.getX();
            downY = (int) event.getY();
            return false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        gestureDetector.onTouchEvent(event);
        int action = event.getAction();
        if (MotionEvent.ACTION_MOVE == action) {
            // In grid mode, moves and releases only feed the detector, which does not scroll in
            // that mode.
            if (SCALEABLE_ASPECT == layoutMode ||
                    SCALABLE_CONTENT == layoutMode) {
                scrollStartX = getScrollX();
                // Snaps to the page whose midpoint was crossed, clamped to the pages that hold a
                // child, at most 0..3. For example, width 1080 and scrollX 600 give (600+540)/1080 = 1.
                currentPage = (getScrollX() + getWidth() / 2) / getWidth();
                if (currentPage >= Math.min(getChildCount(), 4)) {
                    currentPage = Math.min(getChildCount(), 4) - 1;
                }
                // With no children the clamp above gives -1, and this check lifts it to 0, so the
                // order of the two checks matters.
                if (currentPage < 0) {
                    currentPage = 0;
                }
            }
        } else if ((MotionEvent.ACTION_UP == action ||
                MotionEvent.ACTION_CANCEL == action)) {
            if (SCALEABLE_ASPECT == layoutMode ||
                    SCALABLE_CONTENT == layoutMode) {
                // dx runs from the current scroll to the page start. For example, start 600,
                // page 1 and width 1080 give dx 480.
                scrollStartX = getScrollX();
                scroller.startScroll(scrollStartX, 0,
                        -(scrollStartX - currentPage * getWidth()), 0);
                invalidate();
                // The listener hears the page before selectPage updates the children; a release
                // with no MOVE reuses the previous currentPage.
                if (pageListener != null) {
                    pageListener.onPageSelected(currentPage);
                }
                selectPage(currentPage);
            }
        }
        // Returning true for every event keeps the gesture coming to the group after DOWN.
        return true;
    }

    /**
     * Called while drawing; each step moves to the Scroller's current x and requests another frame
     * until the animation ends.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    /**
     * In grid mode, rows are stacked by the child's height plus its vertical margins. For example,
     * width 1080, zero margins and height 405 put index 3 at row 1, column 1, with bounds (540,
     * 405, 1080, 810).
     */
    @Override
    protected void onLayout(boolean isAttached, int l, int t, int r, int b) {
        int pageWidth = getWidth();
        int height = getHeight();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            GridLayoutParams lp = (GridLayoutParams) child.getLayoutParams();
            if (LAYOUT == layoutMode) {
                int row = index / 2;
                int column = index % 2;
                int rectW = pageWidth / 2;
                int l1 = lp.leftMargin + rectW * column;
                int t1 = lp.topMargin + (lp.height + lp.bottomMargin + lp.topMargin) * row;
                int r1 = rectW * (column + 1) - lp.rightMargin;
                int b1 = (lp.height + lp.topMargin + lp.bottomMargin) * (row + 1) - lp.bottomMargin;
                child.layout(l1, t1, r1, b1);
            } else {
                // Paged modes put child i at x = i * width; for example, index 2 spans 2160 to
                // 3240 for width 1080, with height lp.height below its top margin.
                int l1 = lp.leftMargin + pageWidth * index;
                int t1 = lp.topMargin;
                int r1 = pageWidth * (index + 1) - lp.rightMargin;
                int b1 = lp.height + lp.topMargin;
                child.layout(l1, t1, r1, b1);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes this pass gives the group (as super.onMeasure sets them below).
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        // Each child is measured, its params are overwritten with the size for the current mode
        // and set again, and then measureChildren measures all children with those sizes.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            GridLayoutParams lp = (GridLayoutParams) child.getLayoutParams();
            measureChildWithMargins(child, widthMeasureSpec, 0,
                    heightMeasureSpec, 0);
            // Grid cells are half the width minus margins, with height at 3/4 of that; for
            // example, 540 wide gives 405.
            if (LAYOUT == layoutMode) {
                lp.width = (width / 2) - lp.leftMargin - lp.rightMargin;
                lp.height = (lp.width * 3 / 4);
            } else if (SCALEABLE_ASPECT == layoutMode) {
                lp.width = width - lp.leftMargin - lp.rightMargin;
                lp.height = Math.min((lp.width * 9 / 16), height);
            } else if (SCALABLE_CONTENT == layoutMode) {
                lp.width = width - lp.leftMargin - lp.rightMargin;
                lp.height = (lp.width * 3 / 4);
                // These assignments replace the 4:3 ones just above, so mode 1 sizes children like
                // mode 4. For example, width 1080 with zero margins gives 1080 * 9 / 16 = 607,
                // capped at the group's height.
                lp.width = width - lp.leftMargin - lp.rightMargin;
                lp.height = Math.min((lp.width * 9 / 16), height);
            }
            child.setLayoutParams(lp);
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Grid mode shows every child at once, so it scrolls back to 0; paged modes jump straight to
     * currentPage without animation. requestLayout then measures again with the new sizes.
     */
    public void setGridableMode(int mode) {
        layoutMode = mode;
        if (LAYOUT == mode) {
            scrollTo(0, 0);
        } else {
            snapToPage(currentPage);
        }
        requestLayout();
    }

    public int getPosition() {
        return currentPage;
    }

    /**
     * Scrolls instantly by whole measured widths (page 2 at width 1080 goes to x 2160) and marks
     * that child selected; the PageChangeListener is not called.
     */
    public void snapToPage(int pageIndex) {
        scrollTo(getMeasuredWidth() * pageIndex, 0);
        selectPage(pageIndex);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new GridLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new GridLayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new GridLayoutParams(p);
    }

    /**
     * Params that fail this check are converted through generateLayoutParams(LayoutParams), so
     * children added through addView carry the GridLayoutParams that the casts in onMeasure and
     * onLayout rely on.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof GridLayoutParams;
    }

    public interface PageChangeListener {
        void onPageSelected(int index);
    }

    public void setPageListener(PageChangeListener listener) {
        this.pageListener = listener;
    }

    /**
     * Selects only the child at index and clears the rest. An index past the last child clears all
     * of them, and currentPage takes the value either way.
     */
    public void selectPage(int index) {
        for (int index1 = 0; index1 < getChildCount(); index1++) {
            View view = getChildAt(index1);
            view.setSelected(index1 == index);
        }
        currentPage = index;
    }

    /**
     * Margin-aware params whose width and height the group overwrites during onMeasure.
     */
    static class GridLayoutParams extends MarginLayoutParams {

        public GridLayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public GridLayoutParams(LayoutParams params) {
            super(params);
        }

        public GridLayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
