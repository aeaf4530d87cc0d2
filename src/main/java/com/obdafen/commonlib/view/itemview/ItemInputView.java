/*
 * Builds a labeled input row from an inflated layout: an optional red required mark, a name label,
 * and an EditText whose hint, input type and length limit come from XML attributes. Callers read
 * the trimmed text with getInput and can resize the label with setItemNameSize.
 */
package com.obdafen.commonlib.view.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.utils.inputlimit.EmojiSafeLengthFilter;
import com.obdafen.commonlib.utils.inputlimit.SpecialCharFilter;

public class ItemInputView extends LinearLayout {
    private TextView tvXing, tvLeft;
    private EditText et;

    public ItemInputView(Context context) {
        this(context, null);
    }

    public ItemInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        View view = View.inflate(context, R.layout.common_item_input_view, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItemInputView);
        boolean red_xing = ta.getBoolean(R.styleable.ItemInputView_red_xing, false);
        String item_input_name = ta.getString(R.styleable.ItemInputView_item_input_name);
        // Type 0 or any unknown value is plain text, 1 is phone and 2 is number. The length
        // attribute defaults to 100.
        int item_input_type = ta.getInt(R.styleable.ItemInputView_item_input_type, 0);
        String item_input_hint = ta.getString(R.styleable.ItemInputView_item_input_hint);
        int item_input_length = ta.getInt(R.styleable.ItemInputView_item_input_length, 100);
        ta.recycle();

        tvXing = (TextView) view.findViewById(R.id.tv_xing);
        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        et = (EditText) view.findViewById(R.id.et_input);

        tvXing.setVisibility(red_xing ? VISIBLE : GONE);
        tvLeft.setText(item_input_name);
        et.setHint(item_input_hint);
        // By default the field blocks special characters and caps its length through
        // EmojiSafeLengthFilter, using the length attribute.
        et.setFilters(new InputFilter[]{new SpecialCharFilter(), new EmojiSafeLengthFilter(item_input_length)});

        switch (item_input_type) {
            case 1:
                et.setInputType(InputType.TYPE_CLASS_PHONE);
                // For the phone and number types this replaces the whole filter array set above.
                // Only an 11-character limit then applies, and the length attribute is ignored.
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case 2:
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
                et.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case 0:
            default:
                //正常文字
                et.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    public String getInput() {
        // Leading and trailing whitespace is removed, so a field holding only spaces gives an
        // empty string.
        return et.getText().toString().trim();
    }

    public void setItemNameSize(float size){
        tvLeft.setTextSize(size);
    }

}
