/*
 * Builds a SelectItemView from hand-set styleable values and checks that each value shows up in
 * the row's views. It also checks that text written to the phone field is cut to eleven
 * characters.
 */
package com.obdafen.commonlib.view.itemview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.obdafen.commonlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The form row widget reads its styleable attributes: name, required mark, edit mode and phone input.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectItemViewTest {

    @Test
    public void editRowFromAttributes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // current_item_visible and selectInputType both take "1". The asserts below show that
        // these hide rl_container and give the field phone input.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.select_item_name, "手机号")
                .addAttribute(R.attr.red_flag_visible, "true")
                .addAttribute(R.attr.current_item_visible, "1")
                .addAttribute(R.attr.selectInputType, "1")
                .build();
        SelectItemView row = new SelectItemView(activity, attrs);

        assertEquals("手机号", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_left).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.rl_container).getVisibility());
        assertEquals(InputType.TYPE_CLASS_PHONE, row.editView.getInputType());
        // Twelve digits go in and eleven come back: 138000000001 becomes 13800000000, so the field
        // caps its length.
        row.setText("138000000001");
        assertEquals("13800000000", row.getText());
    }
}
