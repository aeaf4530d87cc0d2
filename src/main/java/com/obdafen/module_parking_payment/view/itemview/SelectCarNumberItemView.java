/*
 * A car plate form row with two modes picked by an integer attribute: any value other than 1 shows
 * a clickable container with a property text, and 1 shows an edit area made of a prefix TextView
 * fed by a custom keyboard plus an EditText. The constructor reads the attributes, sets visibility
 * and enabled state per mode, then wires a keyboard mediator to the prefix view. That mediator
 * hides its keyboard after each input change and whenever the system soft keyboard hides. The
 * context is cast to BaseActivity, so the row must be created from one.
 */
package com.obdafen.module_parking_payment.view.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseActivity;
import com.obdafen.commonlib.utils.SoftKeyBoardHelper;
import com.obdafen.commonlib.view.itemview.SelectItemView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.utils.text.TextTransformation;
import com.obdafen.module_parking_payment.keyboard.KeyboardBinder;
import com.obdafen.module_parking_payment.keyboard.TextKeyboardMediator;

/**
 * 选择车牌号条目样式
 */
public class SelectCarNumberItemView extends LinearLayout {

    private LinearLayout containerLayout;
    public TextView propertyView;
    private TextView nameView, inputView;
    public AppCompatEditText editView;
    private RelativeLayout editLayout;
    private ImageView rightArrowView;

    private TextKeyboardMediator presenter;

    private int currentItem;
    private Context context;

    private SelectItemView.OnContainerClickListener containerClickListener;

    public SelectCarNumberItemView(Context context) {
        this(context, null);
    }

    public SelectCarNumberItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectCarNumberItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View root = View.inflate(context, R.layout.parking_select_car_number_item_view, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ParkingSelectCarNumberItemView);
        boolean enableItem = a.getBoolean(R.styleable.ParkingSelectCarNumberItemView_car_enable_item, true);
        boolean redFlagVisible = a.getBoolean(R.styleable.ParkingSelectCarNumberItemView_car_red_flag_visible, false);
        boolean rightArrowVisible = a.getBoolean(R.styleable.ParkingSelectCarNumberItemView_car_right_arrow_visible, true);
        // Defaults to 0, which selects container mode.
        currentItem = a.getInt(R.styleable.ParkingSelectCarNumberItemView_car_current_item_visible, 0);
        int itemNameColor =
                a.getColor(R.styleable.ParkingSelectCarNumberItemView_car_select_item_name_color, BaseApplication.getAppResources().getColor(R.color.common_70D3D3D3));
        String itemName = a.getString(R.styleable.ParkingSelectCarNumberItemView_car_select_item_name);
        String hint = a.getString(R.styleable.ParkingSelectCarNumberItemView_edit_hint);
        a.recycle();

        propertyView = root.findViewById(R.id.tv_property);
        nameView = root.findViewById(R.id.tv_name);
        TextView redFlagView = root.findViewById(R.id.tv_left);
        containerLayout = root.findViewById(R.id.rl_container);
        editLayout = root.findViewById(R.id.rl_edit);
        editView = root.findViewById(R.id.edit_view_common);
        inputView = root.findViewById(R.id.tv_input);
        // The same hint goes to both views so it shows in either mode.
        editView.setHint(hint);
        propertyView.setHint(hint);

        containerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (containerClickListener != null) {
                    // The listener receives the inflated root, which is this row itself.
                    containerClickListener.onContainerClick(root);
                }
            }
        });
        rightArrowView = root.findViewById(com.obdafen.commonlib.R.id.iv_right_arrow);
        rightArrowView.setVisibility(rightArrowVisible ? VISIBLE : GONE);

        // Disabling in container mode also hides the arrow, overriding the arrow attribute; in
        // edit mode only the EditText is disabled.
        if (currentItem != 1) {
            containerLayout.setVisibility(VISIBLE);
            editLayout.setVisibility(GONE);
            if (!enableItem) {
                containerLayout.setEnabled(false);
                rightArrowView.setVisibility(View.GONE);
            }
        } else {
            containerLayout.setVisibility(GONE);
            editLayout.setVisibility(VISIBLE);
            // Cleared so the edit field does not start out focused.
            editView.clearFocus();
            if (!enableItem) {
                editView.setEnabled(false);
            }
        }

        redFlagView.setVisibility(redFlagVisible ? VISIBLE : GONE);

        nameView.setText(itemName);
        nameView.setTextColor(itemNameColor);

        // Runs after the views are found because the mediator attaches to inputView.
        initPresenter();
        editView.setTransformationMethod(new TextTransformation());
    }

    private void initPresenter() {
        presenter = new TextKeyboardMediator(context);
        // Casting to BaseActivity throws ClassCastException if the context is anything else.
        presenter.attachTo(inputView, (BaseActivity) context);
        presenter.getSession().setListener(new KeyboardBinder.InputChangeListener() {
            // Each reported change closes the custom keyboard, so every entry into the prefix
            // takes one keyboard session.
            @Override public void onInputChanged(String s) {
                // 隐藏键盘
                presenter.hideFrom((BaseActivity) context);
            }
        });
        SoftKeyBoardHelper.attach((BaseActivity) context, new SoftKeyBoardHelper.OnSoftKeyBoardChangeListener() {
            @Override public void onKeyboardShown(int height) {
            }

            // Keeps the custom keyboard from staying open after the system keyboard closes.
            @Override public void onKeyboardHidden(int height) {
                presenter.hideFrom((BaseActivity) context);
            }
        });
    }

    public void setText(String text) {
        // Only 0 routes to the property text here, while visibility tests for 1, so a mode value
        // such as 2 shows the container but writes to the edit field.
        if (currentItem == 0) {
            propertyView.setText(text);
        } else {
            editView.setText(text);
        }
    }

    public String getText() {
        if (currentItem == 0) {
            return TextUtils.isEmpty(propertyView.getText()) ? "" : propertyView.getText().toString();
        } else {
            // The result joins the prefix with the trimmed, uppercased edit text, so prefix X and
            // edit text " ab12 " give "XAB12". If the edit field is empty, it returns "" even when
            // a prefix is set.
            return TextUtils.isEmpty(editView.getText()) ? "" : inputView.getText() + editView.getText().toString().trim().toUpperCase();
        }
    }

    public String getPropertyText() {
        return TextUtils.isEmpty(propertyView.getText()) ? "" : propertyView.getText().toString();
    }

    public String getEditText() {
        // Trims but does not uppercase, unlike getText.
        return !TextUtils.isEmpty(editView.getText()) ? editView.getText().toString().trim() : "";
    }

    public String getCarText() {
        // No trimming or case change; with an empty edit field it returns the prefix alone.
        return inputView.getText() + "" + editView.getText();
    }


    public void setRightArrowVisible(boolean visible) {
        rightArrowView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Affects only the active mode's view and, unlike the constructor, leaves the arrow visibility
     * untouched.
     */
    public void setEnableItem(boolean able) {
        if (currentItem != 1) {
            containerLayout.setEnabled(able);
        } else {
            editView.setEnabled(able);
        }
    }

    /**
     * Repeats the constructor's visibility logic but does not reapply the enabled state.
     */
    private void updateItemVisibility() {
        if (currentItem != 1) {
            containerLayout.setVisibility(VISIBLE);
            editLayout.setVisibility(GONE);
        } else {
            containerLayout.setVisibility(GONE);
            editLayout.setVisibility(VISIBLE);
            editView.clearFocus();
        }
    }

    public void setPropertyTextColor(int color) {
        propertyView.setTextColor(color);
    }


    public void setPropertyText(String text) {
        propertyView.setText(text);
    }

    /**
     * Switches modes after construction; text and enabled state set for the old mode stay on its
     * views.
     */
    public void setCurrentItemVisible(int currentItem) {
        this.currentItem = currentItem;
        updateItemVisibility();
    }

    public void setOnContainerClickListener(SelectItemView.OnContainerClickListener containerClickListener) {
        this.containerClickListener = containerClickListener;
    }

    public void setEditTextColor(int color) {
        editView.setTextColor(color);
    }

    public void setInPutVisible(boolean show) {
        inputView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setInputText(String text) {
        inputView.setText(text);
    }

    /**
     * The index must lie within the current edit text length, or EditText throws
     * IndexOutOfBoundsException.
     */
    public void setEditSelection(int index) {
        editView.setSelection(index);
    }

    public void setPropertyMaxLines(int maxLines) {
        // Single-line mode is turned off first because it would otherwise keep the view to one
        // line regardless of maxLines.
        propertyView.setSingleLine(false);
        propertyView.setMaxLines(maxLines);
    }

    public void setEditMaxLines(int maxLines) {
        // Same order as for the property view, so the line limit takes effect.
        editView.setSingleLine(false);
        editView.setMaxLines(maxLines);
    }

    public void setEditText(String editContent) {
        editView.setText(editContent);
    }
}
