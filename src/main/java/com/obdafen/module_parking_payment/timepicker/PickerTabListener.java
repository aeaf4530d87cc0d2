/*
 * Reconfigures the shared TimeRangePicker's wheel when its tab changes, reading owner.builder and
 * owner.pickerView, which must be set before any tab event. Tab 0 hides the custom-range row and
 * shows only the year and month wheels with no day label; any other tab shows the row and a day
 * wheel. After each selection, the start-time view becomes the active one and is filled with the
 * wheel's date.
 */
package com.obdafen.module_parking_payment.timepicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.view.builder.TimePickerBuilder;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.view.tablayout.PayRecordTabLayout;
import com.obdafen.picturelib.helper2.DateUtils;

/**
 * 时间范围选择器的页签切换监听：切换“全部时间/自定义”时更新选择器的显示项
 */
class PickerTabListener implements PayRecordTabLayout.OnTabChangeListener {
    final TimeRangePicker owner;
    final LinearLayout customLayout;
    final boolean[] startFlags;
    final boolean[] endFlags;
    final TextView[] timeViews;

    PickerTabListener(TimeRangePicker timeRangePicker, LinearLayout llCustom, boolean[] startTimeType, boolean[] endTimeType, TextView[] tvDateViews) {
        owner = timeRangePicker;
        customLayout = llCustom;
        startFlags = startTimeType;
        endFlags = endTimeType;
        timeViews = tvDateViews;
    }

    @Override
    public void onTabSelected(int position) {
        customLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        TimePickerBuilder builder = owner.builder;
        builder.setLabels(
                BaseApplication.getAppString(R.string.common_year),
                BaseApplication.getAppString(R.string.common_month),
                position == 0 ? "" : BaseApplication.getAppString(R.string.common_day),
                "", "", "");
        // The flag arrays list the columns in year, month, day, hour, minute, second order, so
        // startFlags drops the day column and endFlags keeps it.
        builder.setType(position == 0 ? startFlags : endFlags);
        owner.pickerView.refresh();
        timeViews[0].setSelected(true);
        timeViews[1].setSelected(false);
        timeViews[0].setText(DateUtils.formatDefault(owner.pickerView.getSelectedDate()));
    }

    @Override
    public void onTabUnselected() {
        customLayout.setVisibility(View.GONE);
    }
}
