/*
 * Builder gathers a content view or layout, the three state layouts, a retry view id and a
 * listener; build() inflates them all into a new full-size FrameLayout, which the caller puts on
 * screen through getRootView(). Every show call goes through showOnly, so at most one view is
 * visible; a state whose layout was never set is null and skipped.
 */
package com.obdafen.commonlib.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Loading, empty and error states around a screen's content. The root holds the content and the
 * three state views, one of them shown at a time; the retry view of the empty and error views
 * calls the retry listener.
 */
public class StateHelper {
    private final FrameLayout rootView;
    private final View contentView;
    private final View loadingView;
    private final View emptyView;
    private final View errorView;

    private StateHelper(Builder builder) {
        Context context = builder.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = new FrameLayout(context);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A view from setContent(View) wins over a layout id; with neither, content is null and
        // showContent leaves every view hidden.
        contentView = builder.content != null ? builder.content
                : builder.contentLayoutId != 0 ? inflater.inflate(builder.contentLayoutId, rootView, false) : null;
        if (contentView != null) {
            // A view that already has a parent is taken out first, since addView throws for a
            // child that still has one.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            rootView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Added in this order after the content, so a later view draws above the earlier ones.
        loadingView = addState(inflater, builder.loadingLayoutId, builder);
        emptyView = addState(inflater, builder.emptyLayoutId, builder);
        errorView = addState(inflater, builder.errorLayoutId, builder);
    }

    private View addState(LayoutInflater inflater, int layoutId, final Builder builder) {
        // 0 is the builder's default and means the state isn't used.
        if (layoutId == 0) {
            return null;
        }
        View view = inflater.inflate(layoutId, rootView, false);
        view.setVisibility(View.GONE);
        rootView.addView(view);
        // The same retry id is searched in each state layout, the loading one included; a layout
        // without that id gets no click handler.
        View retry = builder.retryViewId != 0 ? view.findViewById(builder.retryViewId) : null;
        // Both checks run at build time, so a listener set on the builder after build() is never
        // wired.
        if (retry != null && builder.retryListener != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.retryListener.onRetry();
                }
            });
        }
        return view;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * First display once the root is attached: the content.
     */
    public void show() {
        showContent();
    }

    public void showContent() {
        showOnly(contentView);
    }

    public void showLoading() {
        showOnly(loadingView);
    }

    public void showEmpty() {
        showOnly(emptyView);
    }

    public void showError() {
        showOnly(errorView);
    }

    /**
     * Ends a loading state with the content; an empty or error state already shown stays.
     */
    public void hideLoading() {
        // With no loading view, or with loading not showing, nothing changes.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            showContent();
        }
    }

    /**
     * Passing null, as a show call for an unset state does, hides all four.
     */
    private void showOnly(View shown) {
        for (View v : new View[]{contentView, loadingView, emptyView, errorView}) {
            if (v != null) {
                v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Each setter returns the builder for chaining; the order of setter calls doesn't matter,
     * since the constructor reads all fields at once.
     */
    public static class Builder {
        private final Context context;
        private View content;
        private int contentLayoutId;
        private int loadingLayoutId;
        private int emptyLayoutId;
        private int errorLayoutId;
        private int retryViewId;
        private TitleStatusListener retryListener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(int layoutId) {
            this.contentLayoutId = layoutId;
            return this;
        }

        public Builder setContent(View view) {
            this.content = view;
            return this;
        }

        public Builder setLoadingLayout(int layoutId) {
            this.loadingLayoutId = layoutId;
            return this;
        }

        public Builder setEmptyLayout(int layoutId) {
            this.emptyLayoutId = layoutId;
            return this;
        }

        public Builder setErrorLayout(int layoutId) {
            this.errorLayoutId = layoutId;
            return this;
        }

        public Builder setRetryViewId(int viewId) {
            this.retryViewId = viewId;
            return this;
        }

        public Builder setRetryListener(TitleStatusListener listener) {
            this.retryListener = listener;
            return this;
        }

        public StateHelper build() {
            return new StateHelper(this);
        }
    }
}
