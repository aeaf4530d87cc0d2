/*
 * The content view is only remembered by setContentView, not added here; showError builds the
 * error view the first time, adds it as a child and hides the content.
 */
package com.obdafen.commonlib.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obdafen.commonlib.R;

/**
 * Holds a screen's content and swaps it for the network error view on showError().
 */
public class MultipleStateView extends FrameLayout {
    private View contentView;
    private View errorView;

    public MultipleStateView(Context context) {
        this(context, null);
    }

    public MultipleStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    public void showError() {
        // Inflated once and reused, so repeated showError calls never add a second error view.
        if (errorView == null) {
            errorView = LayoutInflater.from(getContext()).inflate(R.layout.common_owner_network_errow_view, this, false);
            addView(errorView);
        }
        // Without a content view, only the error view is made visible.
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.VISIBLE);
    }
}
