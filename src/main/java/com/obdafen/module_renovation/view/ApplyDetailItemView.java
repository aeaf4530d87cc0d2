/*
 * A key/value row that inflates its layout into itself and sets both labels once from XML
 * attributes. All constructors chain to the three-argument one, so initView runs once per
 * instance. After that, only the value text can be changed, through setValueText.
 */
package com.obdafen.module_renovation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdafen.module_renovation.R;

public class ApplyDetailItemView extends LinearLayout {

    private TextView valueView;

    public ApplyDetailItemView(Context context) {
        this(context,null);
    }

    public ApplyDetailItemView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public ApplyDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs,defStyleAttr);

    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        View view = View.inflate(context, R.layout.renovation_apply_detail_item_view, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ApplyDetailItemView);
        String keyStr = typedArray.getString(R.styleable.ApplyDetailItemView_renovation_detail_item_key);
        String valueStr = typedArray.getString(R.styleable.ApplyDetailItemView_renovation_detail_item_value);
        // Both strings are read out before recycle, because a recycled TypedArray must not be read
        // again.
        typedArray.recycle();
        TextView keyView = view.findViewById(R.id.renovation_item_key);
        // The value view is kept in a field so setValueText can update it later. The key view is
        // only needed here.
        valueView = view.findViewById(R.id.renovation_item_value);
        keyView.setText(keyStr);
        valueView.setText(valueStr);
    }

    public void setValueText(String valueStr){
        valueView.setText(valueStr);
    }
}
