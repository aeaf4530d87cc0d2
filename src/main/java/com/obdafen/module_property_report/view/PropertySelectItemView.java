/*
 * Form row that shows its value either in a read-only TextView or in an EditText, chosen by
 * displayMode, with a right arrow that forwards taps to a listener. Every constructor ends in
 * init, which inflates the layout and reads the property_* styleable attributes for the enabled
 * state, the two hints and the initial mode, then applies them. setText and getText go to
 * whichever view displayMode selects. setCurrentItemVisible changes the mode and the visibility
 * together.
 */
package com.obdafen.module_property_report.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obdafen.module_property_report.R;

/**
 * 编辑item
 */

public class PropertySelectItemView extends LinearLayout {

    private LinearLayout container;
    public TextView titleView;
    public EditText editView;
    private ImageView rightArrow;

    /**
     * 编辑字段提示语
     */
    private String editHint;

    /**
     * 显示文字的模式：0 - TextView, 1 - EditText
     */
    private int displayMode;

    /**
     * Must be set before the arrow is tapped, because the arrow's handler calls it without a null
     * check.
     */
    private OnContainerClickListener containerClickListener;

    public interface OnContainerClickListener {
        void onClick(View view);
    }

    public void setText(String text) {
        // Mode 0 writes to the TextView and any other value writes to the EditText.
        if (displayMode == 0) {
            titleView.setText(text);
        } else {
            editView.setText(text);
        }
    }

    public String getText() {
        if (displayMode == 0) {
            if (!TextUtils.isEmpty(titleView.getText())) {
                return titleView.getText().toString();
            } else {
                return "";
            }
        } else {
            // Only the EditText value is trimmed. Empty text gives "" in both modes, never null.
            return !TextUtils.isEmpty(editView.getText()) ? editView.getText().toString().trim()
                : "";
        }
    }

    public void setEditSelection(int spot) {
        editView.setSelection(spot);
    }

    // 是否禁用
    public void setEnableItem(boolean enable) {
        // Disables the container and the EditText, but not the title view or the arrow, whose
        // click listener stays active.
        container.setEnabled(enable);
        editView.setEnabled(enable);
    }

    // 输入框是否可以获取焦点
    public void setEditFocusable(boolean focusable) {
        editView.setFocusable(focusable);
        editView.setFocusableInTouchMode(focusable);
    }

    // 设置当前View显示的item
    public void setCurrentItemVisible(int index) {
        // Stored without a range check. updateVisibility treats 1 as edit mode and every other
        // value as text mode.
        displayMode = index;
        updateVisibility();
    }

    public PropertySelectItemView(Context context) {
        this(context, null);
    }

    public PropertySelectItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // With this view as parent, View.inflate attaches the layout and returns this view. That
        // root is what the arrow listener passes on.
        View root = View.inflate(context, R.layout.property_select_item_view, this);

        TypedArray ta = context
            .obtainStyledAttributes(attrs, R.styleable.PropertySelectItemView);
        boolean isEnableItem = ta.getBoolean(R.styleable.PropertySelectItemView_property_enable_item,
            true);
        String hintText = ta.getString(R.styleable.PropertySelectItemView_property_hint);
        displayMode = ta.getInt(R.styleable.PropertySelectItemView_property_current_item_visible,
            0);
        editHint = ta.getString(R.styleable.PropertySelectItemView_property_edit_hint);
        // Recycled only after all four attributes are read, since the TypedArray must not be used
        // afterwards.
        ta.recycle();

        container = root.findViewById(R.id.rl_container);
        titleView = root.findViewById(R.id.tv_property_name);
        editView = root.findViewById(R.id.view_clear_edit);
        rightArrow = root.findViewById(R.id.iv_right_arrow);
        editView.setHint(editHint);
        rightArrow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole row view rather than the arrow, so listeners see this item as
                // the clicked view.
                containerClickListener.onClick(root);
            }
        });

        titleView.setHint(hintText);
        // Called after the child views are found, because setEnableItem touches container and
        // editView.
        setEnableItem(isEnableItem);
        updateVisibility();
    }

    public PropertySelectItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }
    // 更新可见性
    private void updateVisibility() {
        if (displayMode == 1) { // EditText
            titleView.setVisibility(GONE);
            editView.setVisibility(VISIBLE);
            // Focus is cleared so switching to edit mode does not leave the field focused.
            editView.clearFocus();
        } else {
            titleView.setVisibility(VISIBLE);
            editView.setVisibility(GONE);
        }
    }

    public void setOnContainerClickListener(OnContainerClickListener listener) {
        containerClickListener = listener;
    }

    public void setRightArrowVisible(boolean visible) {
        rightArrow.setVisibility(visible ? VISIBLE : GONE);
    }

}
