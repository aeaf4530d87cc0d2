// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves:
// a ViewGroup around one content view with a header above it and a load-more footer below it.
// Pulling the content down past the header (or autoRefresh()) refreshes; pulling it up past the
// footer, or scrolling a RecyclerView content to its end, loads more, until there is no more data.
// The listeners run once per refresh/load; finishRefresh()/finishLoadMore() end it.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private final int headerHeight = DensityUtil.dp2px(60);
    private final int footerHeight = DensityUtil.dp2px(60);
    private final int touchSlop;

    private RefreshHeader header;
    /**
     * The footer is a fixed TextView, and this stub has no setRefreshFooter, unlike the library,
     * whose footer is a replaceable RefreshFooter view.
     */
    private final TextView footer;
    private View content;

    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData = false;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private float spinner;
    private float downY;
    private int dragging; // 1 = pulling down, -1 = pulling up, 0 = none
    private ValueAnimator animator;

    private final RecyclerView.OnScrollListener autoLoadMore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && enableAutoLoadMore && state == RefreshState.None && canLoadMore()
                    && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(0xff666666);
        header = new ClassicsHeader(context);
        addView(header.getView());
        addView(footer);
        updateFooterText();
    }

    // ---- content ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // The first added child that is neither this footer nor the current header becomes the
        // content. That holds even for a RefreshHeader given as a child in XML, which the library
        // would take as its header.
        if (content == null && child != footer && (header == null || child != header.getView())) {
            content = child;
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(autoLoadMore);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (content != null) {
            LayoutParams lp = content.getLayoutParams();
            int childWidth = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            int childHeight = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            content.measure(childWidth, childHeight);
            width = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        int edgeWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        header.getView().measure(edgeWidth, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
        footer.measure(edgeWidth, MeasureSpec.makeMeasureSpec(footerHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
        // The header always moves with the content here. The library's other spinner styles, such
        // as a header fixed behind the content or one that scales, are not kept.
        header.getView().layout(0, -headerHeight, width, 0);
        footer.layout(0, height, width, height + footerHeight);
        applySpinner();
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        removeView(header.getView());
        header = newHeader;
        addView(newHeader.getView());
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a listener turns load-more on, unless setEnableLoadMore chose already. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore) {
            // Unlike the library, which only ever turns load-more on here, a null listener turns
            // it back off in this stub when setEnableLoadMore was never called.
            enableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        updateFooterText();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The refresh ends at once here, and setState drops the state straight to None. The
        // library's finishRefresh waits a little and holds the finished header for a moment before
        // it closes.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    /**
     * Shows the header and starts a refresh. The listener runs from the message queue, so one
     * set right after this call is the one that runs.
     */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    // ---- refresh and load ----

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && loadMoreListener != null;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight);
        post(() -> {
            if (state == RefreshState.Refreshing && refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight);
        post(() -> {
            if (state == RefreshState.Loading && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState == RefreshState.RefreshFinish || newState == RefreshState.LoadFinish
                ? RefreshState.None : newState;
        header.onStateChanged(this, old, newState);
        updateFooterText();
    }

    private void updateFooterText() {
        if (noMoreData) {
            footer.setText("没有更多数据了");
        } else if (state == RefreshState.Loading) {
            footer.setText("正在加载...");
        } else if (state == RefreshState.ReleaseToLoad) {
            footer.setText("释放立即加载");
        } else {
            footer.setText("上拉加载更多");
        }
    }

    // ---- pulling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Pulls are seen only through touch interception here. The library also takes them through
        // nested scrolling, which this stub does not implement.
        if (state == RefreshState.Refreshing || state == RefreshState.Loading || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
                    dragging = 1;
                } else if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
                    dragging = -1;
                }
                break;
            default:
                break;
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    onInterceptTouchEvent(ev);
                }
                if (dragging == 1) {
                    spinner = Math.max(0, Math.min((ev.getY() - downY) / 2, headerHeight * 2.5f));
                    setPullState(spinner >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else if (dragging == -1) {
                    spinner = Math.min(0, Math.max((ev.getY() - downY) / 2, -footerHeight * 2.5f));
                    setPullState(-spinner >= footerHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                applySpinner();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == 1 && state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (dragging == -1 && state == RefreshState.ReleaseToLoad && canLoadMore()) {
                    startLoadMore();
                } else {
                    setPullState(RefreshState.None);
                    animateSpinner(0);
                }
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void setPullState(RefreshState pullState) {
        if (state != pullState) {
            setState(pullState);
        }
    }

    private void animateSpinner(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(spinner, target);
        animator.setDuration(250);
        animator.addUpdateListener(a -> {
            spinner = (float) a.getAnimatedValue();
            applySpinner();
        });
        animator.start();
    }

    private void applySpinner() {
        header.getView().setTranslationY(spinner);
        footer.setTranslationY(spinner);
        if (content != null) {
            content.setTranslationY(spinner);
        }
    }
}
