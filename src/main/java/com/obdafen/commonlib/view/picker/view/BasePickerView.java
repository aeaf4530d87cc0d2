package com.obdafen.commonlib.view.picker.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.view.picker.config.PickerOptions;

/**
 * A picker shown over the screen: a dimmed full-screen layer with the picker at its bottom, added
 * to the decor view (the activity's content by default). A tap on the dimmed part closes it when
 * cancelOutside is set.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final ViewGroup rootView;
    protected final FrameLayout contentContainer;
    private final ViewGroup decorView;
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        decorView = options.decorView != null ? options.decorView
                : (ViewGroup) ((Activity) options.context).findViewById(android.R.id.content);
        rootView = (ViewGroup) LayoutInflater.from(options.context).inflate(R.layout.common_layout_basepickerview, decorView, false);
        rootView.setBackgroundColor(options.outsideColor);
        contentContainer = rootView.findViewById(R.id.content_container);
        rootView.setOnClickListener(v -> {
            if (options.cancelOutside) {
                dismiss();
            }
        });
        // Taps on the picker itself stay there.
        contentContainer.setClickable(true);
    }

    /**
     * Inflates the picker layout: the builder's own one (set up by its CustomListener) or
     * defaultLayout.
     */
    protected View inflateContent(int defaultLayout) {
        int layout = options.layoutRes != 0 ? options.layoutRes : defaultLayout;
        View content = LayoutInflater.from(options.context).inflate(layout, contentContainer, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        contentContainer.addView(content, params);
        if (options.layoutRes != 0 && options.customListener != null) {
            options.customListener.customLayout(content);
        }
        return content;
    }

    public void show() {
        if (!isShowing()) {
            decorView.addView(rootView);
        }
    }

    /**
     * Shows the picker for v, which the select listener gets back.
     */
    public void show(View v) {
        clickView = v;
        show();
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            decorView.removeView(rootView);
        }
    }
}
