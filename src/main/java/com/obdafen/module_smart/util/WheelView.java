/*
 * Shows a list of strings as a vertical wheel that is exactly 2 × offset + 1 rows tall, with
 * offset blank rows at each end so the first and last items can reach the middle row. setItems
 * rebuilds the row views. A tap or setSeletion records the index, recolours every row through
 * refreshItems and scrolls the chosen row to the middle; a tap also tells the listener. Call
 * setOffset before setItems, because both the padding rows and the child lookup in refreshItems
 * depend on it.
 */
package com.obdafen.module_smart.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向选择滚轮：点选一项即选中，选中项居中高亮
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onItemSelected(int selectedIndex, String item);
    }

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    /**
     * Blank rows above and below the middle row; the default of 1 gives a three-row wheel.
     */
    private int offset = 1;
    private int selectedIndex;
    private int itemHeight;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
        // Every row is 40dp, converted to pixels once here; onMeasure and the scroll target in
        // setSeletion both depend on it.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    /**
     * 选中项上下各留的空白行数
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        container.removeAllViews();
        for (int i = 0; i < offset; i++) {
            container.addView(createItem("", -1));
        }
        for (int i = 0; i < items.size(); i++) {
            container.addView(createItem(items.get(i), i));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(createItem("", -1));
        }
        refreshItems();
    }

    public void setSeletion(int position) {
        // An index out of range, which includes any index on an empty list, leaves the selection
        // and the scroll as they were.
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        refreshItems();
        // Posted so the scroll runs after layout. Scrolling by selectedIndex rows puts that item
        // in the middle: with offset 1 and index 3, children 3, 4 and 5 are visible, and child 4
        // is item 3.
        post(() -> smoothScrollTo(0, selectedIndex * itemHeight));
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to whole rows whatever the parent asks, for example 3 × 40dp =
        // 120dp for offset 1.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    private TextView createItem(String text, int index) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setText(text);
        // Padding rows get index -1 and so no click listener.
        if (index >= 0) {
            tv.setOnClickListener(v -> {
                setSeletion(index);
                if (listener != null) {
                    listener.onItemSelected(index, items.get(index));
                }
            });
        }
        return tv;
    }

    private void refreshItems() {
        for (int i = 0; i < items.size(); i++) {
            // Skips the leading padding rows: item i is child i + offset.
            TextView tv = (TextView) container.getChildAt(i + offset);
            tv.setTextColor(i == selectedIndex ? Color.parseColor("#F2AA60") : Color.parseColor("#B0B0B0"));
        }
    }
}
