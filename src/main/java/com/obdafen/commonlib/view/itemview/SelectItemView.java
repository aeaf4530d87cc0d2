/*
 * Builds a form row that shows one of two layouts: a tappable container with a name, a property
 * text and an arrow, or an edit box with its own arrow. currentItem picks the layout, with 1
 * showing the edit box and any other value the container. It is set first from XML and later
 * through setCurrentItemVisible. Clicks on the container and on the edit arrow go to optional
 * listeners, and getText and setText pick the property text or the edit box from the same field.
 */
package com.obdafen.commonlib.view.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.utils.inputlimit.EmojiSafeLengthFilter;
import com.obdafen.commonlib.utils.inputlimit.SpecialCharFilter;

public class SelectItemView extends LinearLayout {
    private TextView tvName;
    private LinearLayout rlContainer;
    private RelativeLayout rlEdit;
    private ImageView ivRightArrow, ivRightEditArrow;
    private View viewLine;
    public TextView tvProperty;
    private OnContainerClickListener clickListener;
    private OnEditRightArrowClickListener editRightArrowClickListener;
    private int currentItem;
    public AppCompatEditText editView;

    public SelectItemView(Context context) {
        this(context, null);
    }

    public SelectItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        View view = View.inflate(context, R.layout.common_select_item_view, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectItemView);
        boolean enable_item = ta.getBoolean(R.styleable.SelectItemView_enable_item, true);
        boolean red_flag_visible = ta.getBoolean(R.styleable.SelectItemView_red_flag_visible, false);
        boolean arrow_visible = ta.getBoolean(R.styleable.SelectItemView_right_arrow_visible, true);
        boolean bottom_line_visible = ta.getBoolean(R.styleable.SelectItemView_bottom_line_visible, true);
        // currentItem defaults to 0, the container layout.
        currentItem = ta.getInt(R.styleable.SelectItemView_current_item_visible, 0);
        int selectInputType = ta.getInt(R.styleable.SelectItemView_selectInputType, 0);
        String select_item_name = ta.getString(R.styleable.SelectItemView_select_item_name);
        String edit_hint = ta.getString(R.styleable.SelectItemView_edit_hint);
        // Edit length defaults to 100 characters, and each color falls back to a library color
        // resource when unset.
        int edit_length = ta.getInt(R.styleable.SelectItemView_edit_length, 100);
        int select_item_name_color =
                ta.getColor(R.styleable.SelectItemView_select_item_name_color, ContextCompat.getColor(getContext(), R.color.common_70D3D3D3));
        int select_item_property_color =
                ta.getColor(R.styleable.SelectItemView_select_item_property_color, ContextCompat.getColor(getContext(), R.color.common_D3D3D3));
        int hint_color =
                ta.getColor(R.styleable.SelectItemView_hint_color, ContextCompat.getColor(getContext(), R.color.common_40D3D3D3));
        ta.recycle();

        tvProperty = (TextView) view.findViewById(R.id.tv_property);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
        rlContainer = (LinearLayout) view.findViewById(R.id.rl_container);
        rlEdit = (RelativeLayout) view.findViewById(R.id.rl_edit);
        editView = (AppCompatEditText) view.findViewById(R.id.edit_view_common);
        viewLine = view.findViewById(R.id.view_line);

        editView.setHint(edit_hint);
        editView.setHintTextColor(hint_color);
        editView.setTextColor(select_item_property_color);
        editView.setFilters(new InputFilter[]{new SpecialCharFilter(), new EmojiSafeLengthFilter(edit_length)});
        // The property text takes the same hint as the edit box, so the hint appears in whichever
        // layout is shown.
        tvProperty.setHint(edit_hint);
        // The listener is read at click time, so it can be set or replaced after construction. It
        // receives the root returned by inflate, which is this row itself.
        rlContainer.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onContainerClick(view);
            }
        });
        ivRightArrow = (ImageView) view.findViewById(R.id.iv_right_arrow);
        ivRightEditArrow = (ImageView) view.findViewById(R.id.iv_right_edit_arrow);
        ivRightArrow.setVisibility(arrow_visible ? VISIBLE : GONE);
        ivRightEditArrow.setVisibility(arrow_visible ? VISIBLE : GONE);
        viewLine.setVisibility(bottom_line_visible ? VISIBLE : GONE);
        // Works the same way for the edit-mode arrow; with no listener set, the click does
        // nothing.
        ivRightEditArrow.setOnClickListener(v -> {
            if (editRightArrowClickListener != null) {
                editRightArrowClickListener.onEditRightArrowClick(view);
            }
        });

        // In container mode, a disabled item also hides the arrow, overriding right_arrow_visible.
        // In edit mode only the edit box is disabled, and its arrow stays as configured.
        if (currentItem != 1) {
            rlContainer.setVisibility(VISIBLE);
            rlEdit.setVisibility(GONE);
            if (!enable_item) {
                rlContainer.setEnabled(false);
                ivRightArrow.setVisibility(GONE);
            }
        } else {
            rlContainer.setVisibility(GONE);
            rlEdit.setVisibility(VISIBLE);
            editView.clearFocus();
            if(!enable_item){
                editView.setEnabled(false);
            }
        }

        switch (selectInputType) {
            case 1:
                editView.setInputType(InputType.TYPE_CLASS_PHONE);
                // For the phone and number types this replaces the filter array set earlier. Only
                // an 11-character limit then applies, without the special-character and length
                // filters.
                editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case 2:
                editView.setInputType(InputType.TYPE_CLASS_NUMBER);
                editView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case 0:
            default:
                //正常文字
                editView.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }

        tvLeft.setVisibility(red_flag_visible ? VISIBLE : GONE);
        tvName.setText(select_item_name);
        tvName.setTextColor(select_item_name_color);
        tvName.setHintTextColor(hint_color);
        tvProperty.setTextColor(select_item_property_color);
        tvProperty.setHintTextColor(hint_color);
    }

    public void setOnContainerClickListener(OnContainerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnEditRightArrowClickListener(OnEditRightArrowClickListener editRightArrowClickListener) {
        this.editRightArrowClickListener = editRightArrowClickListener;
    }

    /**
     * Only visibility changes here; an enabled state set on one layout is not carried over to the
     * other.
     */
    public void setCurrentItemVisible(int position) {
        this.currentItem = position;
        updateVisible();
    }

    /**
     * Affects only the container arrow; the edit-mode arrow keeps its visibility.
     */
    public void setRightArrowVisible(boolean visible) {
        ivRightArrow.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEditText(String edit) {
        editView.setText(edit);
    }

    public String getEditText() {
        // Returns the trimmed text, or an empty string when the box is empty.
        if (!TextUtils.isEmpty(editView.getText())) {
            return editView.getText().toString().trim();
        } else {
            return "";
        }
    }

    public void setPropertyText(String property) {
        tvProperty.setText(property);
    }

    public String getPropertyText() {
        // Property text is returned untrimmed, unlike the edit text.
        if (!TextUtils.isEmpty(tvProperty.getText())) {
            return tvProperty.getText().toString();
        } else {
            return "";
        }
    }

    public void setEnableItem(boolean enable){
        // Enables or disables only the part of the row that belongs to the current layout.
        if (currentItem != 1){
            rlContainer.setEnabled(enable);
        } else {
            editView.setEnabled(enable);
        }
    }

    public void setPropertyTextColor(int color) {
        tvProperty.setTextColor(color);
    }

    public void setEditHintColor(int color) {
        editView.setHintTextColor(color);
    }

    public void setEditSelection(int position) {
        editView.setSelection(position);
    }

    /**
     * Single-line mode is turned off first so that the line limit can take effect.
     */
    public void setEditMaxLines(int maxLines) {
        editView.setSingleLine(false);
        editView.setMaxLines(maxLines);
    }

    public void setPropertyMaxLines(int maxLines) {
        tvProperty.setSingleLine(false);
        tvProperty.setMaxLines(maxLines);
    }

    /**
     * The visibility checks treat every value except 1 as container mode, but this reads
     * tvProperty only when currentItem is exactly 0. Any other value, such as 2, reads the trimmed
     * edit text, and empty text gives an empty string.
     */
    public String getText() {
        if (currentItem == 0) {
            if (!TextUtils.isEmpty(tvProperty.getText())) {
                return tvProperty.getText().toString();
            }
        } else {
            if (!TextUtils.isEmpty(editView.getText())) {
                return editView.getText().toString().trim();
            }
        }
        return "";
    }

    /**
     * Enables or disables only the edit-mode arrow, not the container arrow.
     */
    public void setRightArrowEnable(boolean enable) {
        ivRightEditArrow.setEnabled(enable);
    }

    /**
     * Same visibility switch as in initView, without the enable_item handling.
     */
    private void updateVisible() {
        if (currentItem != 1) {
            rlContainer.setVisibility(VISIBLE);
            rlEdit.setVisibility(GONE);
        } else {
            rlContainer.setVisibility(GONE);
            rlEdit.setVisibility(VISIBLE);
            editView.clearFocus();
        }
    }

    public interface OnContainerClickListener {
        void onContainerClick(View view);
    }

    public interface OnEditRightArrowClickListener {
        void onEditRightArrowClick(View view);
    }

    /**
     * Writes to tvProperty only when currentItem is 0 and to the edit box otherwise, matching
     * getText.
     */
    public void setText(String text) {
        if (currentItem == 0) {
            tvProperty.setText(text);
        } else {
            editView.setText(text);
        }
    }
}
