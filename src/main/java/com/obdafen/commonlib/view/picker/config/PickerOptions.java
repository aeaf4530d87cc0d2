/*
 * Holds one picker's settings as public mutable fields that a builder writes and the picker views
 * read. pickerType is fixed at construction, and the two constants are its values for options and
 * time pickers. The wheel style fields are read when OptionsPickerView is built, while the
 * listeners are read at the moment each event fires.
 */
package com.obdafen.commonlib.view.picker.config;

import android.content.Context;
import android.view.ViewGroup;

import com.obdafen.commonlib.view.picker.listener.CustomListener;
import com.obdafen.commonlib.view.picker.listener.OnItemSelectedListener;
import com.obdafen.commonlib.view.picker.listener.OnOptionsSelectListener;
import com.obdafen.commonlib.view.picker.listener.OnTimeSelectChangeListener;
import com.obdafen.commonlib.view.picker.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings of one picker, filled by its builder and read by the picker view.
 */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;
    public Context context;
    /**
     * When null, BasePickerView falls back to the activity's content view.
     */
    public ViewGroup decorView;
    /**
     * 0 means the view's default layout; any other value also makes customListener run on the
     * inflated layout.
     */
    public int layoutRes;
    public CustomListener customListener;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnItemSelectedListener onItemSelectedListener;
    /**
     * The wheel (0 to 2) whose moves reach onItemSelectedListener; moves of the other wheels are
     * not passed on.
     */
    public int listenerIndex;

    /**
     * Starting positions of the wheels; for the first wheel, selectedIndex is used instead of
     * firstOffset whenever it is not 0.
     */
    public int firstOffset;
    public int secondOffset;
    public int thirdOffset;
    public int selectedIndex;

    /** year, month, day, hours, minutes, seconds */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String labelYear = "";
    public String labelMonth = "";
    public String labelDay = "";
    public String labelHours = "";
    public String labelMinutes = "";
    public String labelSeconds = "";
    public boolean labelsEnabled = true;

    public boolean cyclic;
    public boolean cancelOutside = true;
    public int textSize = 18;
    /**
     * Wheel style defaults; the colours are ARGB ints, and outsideColor is translucent black for
     * the dimmed layer.
     */
    public int itemsVisible = 7;
    public float lineSpacingMultiplier = 1.8f;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;
    public int outsideColor = 0x60000000;
    public int buttonColor = 0xFF057DFF;

    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
