/*
 * Builds the frame of a drop-down menu as a vertical stack: an up-pointing indicator, an empty
 * container for the menu rows, and a down-pointing indicator. Callers fill getContainerLayout and
 * call setOrientation(boolean) to show only the indicator on the side where the menu meets its
 * anchor. At first only the up indicator shows.
 */
package com.obdafen.module_smart.util.ui;

import android.content.Context;
import android.widget.LinearLayout;

import com.obdafen.module_smart.util.TriangleIndicatorView;

/**
 * 下拉菜单的整体布局：上角标、列表容器、下角标，竖直排列
 */
public class DropPopLayoutIot extends LinearLayout {
    private final TriangleIndicatorView triangleUpIndicatorView;
    private final TriangleIndicatorView triangleDownIndicatorView;
    private final LinearLayout containerLayout;

    public DropPopLayoutIot(Context context, boolean isIot) {
        super(context);
        // This is LinearLayout's int overload, which stacks the children; the boolean
        // setOrientation below is a different method that only switches the indicators.
        setOrientation(VERTICAL);
        triangleUpIndicatorView = new TriangleIndicatorView(context, true);
        triangleDownIndicatorView = new TriangleIndicatorView(context, false);
        containerLayout = new LinearLayout(context);
        containerLayout.setOrientation(VERTICAL);
        addView(triangleUpIndicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(containerLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(triangleDownIndicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setOrientation(true);
    }

    public TriangleIndicatorView getTriangleUpIndicatorView() {
        return triangleUpIndicatorView;
    }

    public TriangleIndicatorView getTriangleDownIndicatorView() {
        return triangleDownIndicatorView;
    }

    public LinearLayout getContainerLayout() {
        return containerLayout;
    }

    public void setTriangleIndicatorViewColor(int color) {
        triangleUpIndicatorView.setColor(color);
        triangleDownIndicatorView.setColor(color);
    }

    /**
     * 角标在列表上方时显示上角标，否则显示下角标
     */
    public void setOrientation(boolean isArrowTopSide) {
        // GONE rather than INVISIBLE, so the hidden indicator leaves no gap above or below the
        // list.
        triangleUpIndicatorView.setVisibility(isArrowTopSide ? VISIBLE : GONE);
        triangleDownIndicatorView.setVisibility(isArrowTopSide ? GONE : VISIBLE);
    }
}
