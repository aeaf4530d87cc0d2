/*
 * A labelled row that inflates its layout into itself, reads a name from the XML attribute once
 * and shows it, and exposes setters for a second property text; the setters rely on the views
 * found during construction.
 */
package com.obdafen.module_parking_payment.view.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.R;

public class LinearItemView extends LinearLayout {

    private TextView nameView;
    private TextView propertyView;

    public LinearItemView(Context context) {
        this(context, null);
    }

    public LinearItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as parent attaches the layout's children to this row, so root is
        // this view.
        View root = View.inflate(context, R.layout.parking_item_linear_view, this);

        // The name is read only here, so changing the attribute later has no effect; the
        // TypedArray is recycled before the views are touched.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ParkingLinearItemView);
        String itemName = a.getString(R.styleable.ParkingLinearItemView_linearName);
        a.recycle();
        nameView = root.findViewById(R.id.tv_name);
        propertyView = root.findViewById(R.id.tv_property);
        nameView.setText(itemName);
    }

    public void setPropertyText(String text) {
        propertyView.setText(text);
    }

    public void setPropertyTextColor(int color) {
        propertyView.setTextColor(color);
    }
}
