/*
 * Gathers time-picker settings into a PickerOptions object, which is created with 2 and seeded
 * with the context and the time select listener. Every setter stores its arguments straight into
 * that object, with no validation, and returns the builder for chaining. A later call to a setter
 * overwrites an earlier one. build wraps the accumulated options in a new TimePickerView.
 */
package com.obdafen.commonlib.view.builder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.obdafen.commonlib.view.picker.config.PickerOptions;
import com.obdafen.commonlib.view.picker.listener.CustomListener;
import com.obdafen.commonlib.view.picker.listener.OnItemSelectedListener;
import com.obdafen.commonlib.view.picker.listener.OnTimeSelectChangeListener;
import com.obdafen.commonlib.view.picker.listener.OnTimeSelectListener;
import com.obdafen.commonlib.view.picker.view.TimePickerView;

import java.util.Calendar;

/**
 * 时间选择器建造者
 */
public class TimePickerBuilder {

    /**
     * Shared by all setters and passed whole to the view in build.
     */
    private PickerOptions pickerOptions;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        pickerOptions = new PickerOptions(2);
        pickerOptions.context = context;
        pickerOptions.timeSelectListener = listener;
    }

    /**
     * The array is kept by reference, so changing it before build changes what the picker
     * receives.
     */
    public TimePickerBuilder setType(boolean[] type) {
        pickerOptions.type = type;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        pickerOptions.cyclic = cyclic;
        return this;
    }

    /**
     * Stored as given; no range check happens here.
     */
    public TimePickerBuilder setItemsVisible(int visibleNumber) {
        pickerOptions.itemsVisible = visibleNumber;
        return this;
    }

    public TimePickerBuilder setTextColorOut(@ColorInt int textColorOut) {
        pickerOptions.textColorOut = textColorOut;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(@ColorInt int textColorCenter) {
        pickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setDividerColor(@ColorInt int dividerColor) {
        pickerOptions.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        pickerOptions.decorView = decorView;
        return this;
    }


    /**
     * Writes the same textSize field as setContentTextSize, so whichever is called last wins.
     */
    public TimePickerBuilder setTextSize(int textSize) {
        pickerOptions.textSize = textSize;
        return this;
    }

    /**
     * 设置是否显示label
     */
    public TimePickerBuilder setLabelsEnabled(boolean labelsEnabled) {
        pickerOptions.labelsEnabled = labelsEnabled;
        return this;
    }

    /**
     * 设置选中时间
     */
    public TimePickerBuilder setDate(Calendar date) {
        // The Calendar is stored as passed, not copied here.
        pickerOptions.date = date;
        return this;
    }

    /**
     * 设置条目改变监听
     */
    public TimePickerBuilder setOnItemSelectedListener(int listenerIndex, OnItemSelectedListener onItemSelectedListener) {
        // Index and listener are set as a pair, so a repeat call replaces both.
        pickerOptions.listenerIndex = listenerIndex;
        pickerOptions.onItemSelectedListener = onItemSelectedListener;
        return this;
    }

    /**
     * Both bounds are stored together. Neither is checked against the other or against the date
     * from setDate.
     */
    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        pickerOptions.startDate = startDate;
        pickerOptions.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        pickerOptions.lineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * 设置选中项的position
     */
    @Deprecated
    public TimePickerBuilder setSelectedIndex(int index) {
        // Deprecated, but still stored like the other settings.
        pickerOptions.selectedIndex = index;
        return this;
    }

    /**
     * 显示单位
     */
    public TimePickerBuilder setLabels(String label_year, String label_month, String label_day, String label_hours, String label_minutes, String label_seconds) {
        // All six labels are assigned on every call, so passing null for one unit overwrites any
        // label set for it before.
        pickerOptions.labelYear = label_year;
        pickerOptions.labelMonth = label_month;
        pickerOptions.labelDay = label_day;
        pickerOptions.labelHours = label_hours;
        pickerOptions.labelMinutes = label_minutes;
        pickerOptions.labelSeconds = label_seconds;
        return this;
    }

    public TimePickerBuilder setCancelOutside(boolean isCancelOutside) {
        pickerOptions.cancelOutside = isCancelOutside;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener timeSelectChangeListener) {
        pickerOptions.timeSelectChangeListener = timeSelectChangeListener;
        return this;
    }

    /**
     * The picker's own layout, set up by listener once inflated; it holds the wheels (ids year,
     * month, day, hour, min, second) and its own buttons.
     */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        pickerOptions.layoutRes = layoutRes;
        pickerOptions.customListener = listener;
        return this;
    }

    /**
     * Same effect as setTextSize: both write pickerOptions.textSize.
     */
    public TimePickerBuilder setContentTextSize(int textSize) {
        pickerOptions.textSize = textSize;
        return this;
    }

    public TimePickerBuilder setOutsideColor(@ColorInt int outsideColor) {
        pickerOptions.outsideColor = outsideColor;
        return this;
    }

    public TimePickerBuilder setButtonColor(@ColorInt int buttonColor) {
        pickerOptions.buttonColor = buttonColor;
        return this;
    }

    /**
     * Each call creates a fresh TimePickerView from the same options object.
     */
    public TimePickerView build() {
        return new TimePickerView(pickerOptions);
    }

}
