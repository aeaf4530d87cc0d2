/*
 * Compound row view for a message-centre entry: it inflates its layout into itself, then fills the
 * type icon and the name from the item_name and src_type XML attributes. The one- and two-argument
 * constructors chain into the three-argument one, so initView runs once per instance however the
 * view is created. The count, time and content text views are looked up once and held in fields.
 */
package com.obdafen.module_message.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdafen.module_message.R;

public class MessageCenterItemView extends ConstraintLayout {

    private TextView countView;
    private TextView timeView;
    private TextView contentView;

    public MessageCenterItemView(Context context) {
        this(context, null);
    }

    public MessageCenterItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageCenterItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Passing this as the parent attaches the layout to this view, and View.inflate then
        // returns this view itself, so the lookups below search this view's children.
        View rootView = View.inflate(context, R.layout.message_item_message_center, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MessageCenterItemView);
        String name = ta.getString(R.styleable.MessageCenterItemView_item_name);
        Drawable srcType = ta.getDrawable(R.styleable.MessageCenterItemView_src_type);
        // The TypedArray is recycled as soon as both values are read.
        ta.recycle();

        ImageView srcTypeView = rootView.findViewById(R.id.iv_message_type);
        TextView nameView = rootView.findViewById(R.id.tv_message_name);
        countView = rootView.findViewById(R.id.tv_message_count);
        timeView = rootView.findViewById(R.id.tv_message_time);
        contentView = rootView.findViewById(R.id.tv_message_content);

        // Without a src_type attribute the drawable is null, and the icon from the layout stays.
        if (srcType != null) srcTypeView.setImageDrawable(srcType);
        nameView.setText(name);
    }
}
