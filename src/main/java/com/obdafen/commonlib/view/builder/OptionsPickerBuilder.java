/*
 * Collects option-picker settings into one PickerOptions object, which is created with 1 and
 * seeded with the context and select listener from the constructor. Each setter writes one or two
 * fields and returns this builder, so calls chain. Nothing is checked or applied until build hands
 * the options to a new OptionsPickerView.
 */
package com.obdafen.commonlib.view.builder;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.obdafen.commonlib.view.picker.config.PickerOptions;
import com.obdafen.commonlib.view.picker.listener.OnItemSelectedListener;
import com.obdafen.commonlib.view.picker.listener.OnOptionsSelectListener;
import com.obdafen.commonlib.view.picker.view.OptionsPickerView;

/**
 * 选项选择器建造者
 */
public class OptionsPickerBuilder {

    /**
     * The single options object that every setter writes and every build call passes on.
     */
    private PickerOptions pickerOptions;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        pickerOptions = new PickerOptions(1);
        pickerOptions.context = context;
        pickerOptions.optionsSelectListener = listener;
    }

    /**
     * @param isCyclic 是否循环滚动
     * @return OptionsPickerBuilder
     */
    public OptionsPickerBuilder setCyclic(boolean isCyclic) {
        pickerOptions.cyclic = isCyclic;
        return this;
    }

    /**
     * 设置滚轮文字大小
     *
     * @return OptionsPickerBuilder
     */
    public OptionsPickerBuilder setTextSize(int textSize) {
        pickerOptions.textSize = textSize;
        return this;
    }

    /**
     * Stored as given; no range check happens here.
     */
    public OptionsPickerBuilder setItemsVisible(int visibleNumber) {
        pickerOptions.itemsVisible = visibleNumber;
        return this;
    }

    public OptionsPickerBuilder setTextColorOut(@ColorInt int textColorOut) {
        pickerOptions.textColorOut = textColorOut;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
        pickerOptions.textColorCenter = textColorCenter;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(@ColorInt int dividerColor) {
        pickerOptions.dividerColor = dividerColor;
        return this;
    }

    /**
     * 设置选中的item位置
     *
     * @return OptionsPickerBuilder
     */
    @Deprecated
    public OptionsPickerBuilder setSelectedIndex(int index) {
        // Deprecated, yet still written to selectedIndex like any other setting.
        pickerOptions.selectedIndex = index;
        return this;
    }

    /**
     * 设置是否显示label
     *
     * @return OptionsPickerBuilder
     */
    public OptionsPickerBuilder setLabelsEnabled(boolean labelsEnabled) {
        pickerOptions.labelsEnabled = labelsEnabled;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        pickerOptions.decorView = decorView;
        return this;
    }

    /**
     * The index and listener are stored together, so a second call replaces both.
     */
    public OptionsPickerBuilder setOnItemSelectedListener(int listenerIndex, OnItemSelectedListener onItemSelectedListener) {
        pickerOptions.listenerIndex = listenerIndex;
        pickerOptions.onItemSelectedListener = onItemSelectedListener;
        return this;
    }

    /**
     * 设置条目间距倍数
     */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        pickerOptions.lineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * 设置三级选项的偏移量
     */
    public OptionsPickerBuilder setSelectedOffsets(int option2, int option3, int option4) {
        // The parameter names are shifted by one: option2 goes to firstOffset, option3 to
        // secondOffset and option4 to thirdOffset.
        pickerOptions.firstOffset = option2;
        pickerOptions.secondOffset = option3;
        pickerOptions.thirdOffset = option4;
        return this;
    }

    /**
     * T is chosen by the caller's target type. Calling build twice gives two views built from the
     * same PickerOptions instance.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(pickerOptions);
    }
}
