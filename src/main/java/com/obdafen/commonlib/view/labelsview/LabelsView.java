/*
 * A ViewGroup that makes one TextView per label in setLabels and flows them left to right,
 * wrapping to a new row when the next label would cross the width, with an 8dp gap between labels
 * and between rows. datas keeps each label's data by position, and selected holds at most one
 * position. setSelects rewrites that selection and updates every child's selected state, which the
 * label background and text colour lists respond to. onMeasure and onLayout use the same wrapping
 * test, so layout places labels in the rows that measure counted.
 */
package com.obdafen.commonlib.view.labelsview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obdafen.commonlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels laid out in rows that wrap; one label at a time is selected by a tap (while the
 * indicator is on) or by setSelects, and the click listener hears every tap.
 */
public class LabelsView extends ViewGroup {
    /**
     * Indexed like the child views; getSelectLabelDatas reads it at the selected positions.
     */
    private final List<Object> datas = new ArrayList<>();
    private final List<Integer> selected = new ArrayList<>();
    /**
     * 8dp in pixels, for example 24 at density 3; it also pads the top and bottom of each label,
     * and twice that pads its sides.
     */
    private final int gap;
    private boolean indicator = true;
    private OnLabelClickListener listener;

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data);
    }

    /**
     * Clears the old views, data and selection first, so a null list leaves the view empty.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        datas.clear();
        selected.clear();
        if (labels == null) {
            return;
        }
        int padH = gap * 2;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = new TextView(getContext());
            label.setPadding(padH, gap, padH, gap);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setBackgroundResource(R.drawable.common_label_bg);
            label.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.common_label_text));
            label.setText(provider.getLabelText(label, i, data));
            final int position = i;
            // A tap changes the selection only while the indicator is on, but the listener hears
            // every tap.
            label.setOnClickListener(v -> {
                if (indicator) {
                    setSelects(position);
                }
                if (listener != null) {
                    listener.onLabelClick(label, data, position);
                }
            });
            datas.add(data);
            addView(label);
        }
    }

    /**
     * Selects the labels at these positions (the first one, as one label is selected at a time).
     */
    public void setSelects(int... positions) {
        selected.clear();
        // Only positions[0] counts, and a missing or out-of-range value clears the selection:
        // setSelects(2, 5) selects 2, while setSelects(9) with five labels selects nothing.
        if (positions.length > 0 && positions[0] >= 0 && positions[0] < getChildCount()) {
            selected.add(positions[0]);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(selected.contains(i));
        }
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
    }

    public List<Integer> getSelectLabels() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList<>(selected);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (int position : selected) {
            list.add((T) datas.get(position));
        }
        return list;
    }

    public void clearAllSelect() {
        // Passing no positions empties the selection and unselects every child.
        setSelects();
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A row wraps only once it already holds a label (x > 0), so a label wider than the
            // whole row still gets a row to itself.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            // With maxWidth 300, gap 24 and widths 100, 100, 120: x goes to 124, then 248; the
            // third label makes 248 + 120 > 300, so it wraps, and usedWidth ends at 224.
            x += child.getMeasuredWidth() + gap;
            // Subtracting gap drops the trailing gap after the row's last label.
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // An EXACTLY width is kept as given; otherwise the widest row plus padding is used, while
        // the height goes through resolveSize.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit inside the padding, in the view's own coordinates; x starts at the left
        // padding, so the wrapping test matches the one in onMeasure.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxWidth) {
                x = getPaddingLeft();
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
