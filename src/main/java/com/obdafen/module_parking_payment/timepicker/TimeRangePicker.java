/*
 * Shows a date picker with two tabs, one for the whole period and one for a custom start and end
 * date, and reports the choice through TimeRangeCallback. showTimeRangePicker configures a
 * TimePickerBuilder and wires the layout's tabs, date fields and buttons. It stores the builder
 * and the built TimePickerView on the singleton, so PickerTabListener can change the wheel columns
 * later. The two date fields share one wheel, and whichever field is selected receives each wheel
 * change.
 */
package com.obdafen.module_parking_payment.timepicker;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.view.builder.TimePickerBuilder;
import com.obdafen.commonlib.view.picker.view.TimePickerView;
import com.obdafen.module_parking_payment.R;
import com.obdafen.module_parking_payment.view.tablayout.PayRecordTabLayout;
import com.obdafen.picturelib.helper2.DateUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

public class TimeRangePicker {
    /**
     * Shared instance; each show call replaces its pickerView and builder, so only the last picker
     * shown can be reached.
     */
    private static TimeRangePicker instance;
    TimePickerView pickerView;
    TimePickerBuilder builder;

    private TimeRangePicker() {
    }

    public static TimeRangePicker getInstance() {
        if (instance == null) {
            synchronized (TimeRangePicker.class) {
                if (instance == null) {
                    instance = new TimeRangePicker();
                }
            }
        }
        return instance;
    }

    /**
     * 显示时间范围选择器
     *
     * @param context           上下文
     * @param startYear         可选范围的起始年
     * @param startMonth        可选范围的起始月
     * @param startDay          可选范围的起始日
     * @param endYear           可选范围的结束年
     * @param endMonth          可选范围的结束月
     * @param endDay            可选范围的结束日
     * @param timeRangeCallback 回调
     */
    public void showTimeRangePicker(Context context,
                                    int startYear, int startMonth, int startDay,
                                    int endYear, int endMonth, int endDay,
                                    TimeRangeCallback timeRangeCallback) {
        // Filled inside the layout callback; the array lets the lambdas and PickerTabListener
        // share views that are only looked up later.
        final TextView[] tvDateViews = new TextView[2];

        //时间选择器 ，自定义布局
        Calendar selectedDate = Calendar.getInstance(); //系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //设置时间范围
        startDate.set(startYear, startMonth, startDay);
        endDate.set(endYear, endMonth, endDay);

        // The first tab and the initial wheel show year and month only; endTimeType adds the day
        // column for the custom tab.
        boolean[] startTimeType = {true, true, false, false, false, false};
        boolean[] endTimeType = {true, true, true, false, false, false};

        final TimePickerBuilder builder = new TimePickerBuilder(context, (date, view) -> { //选中事件回调
            timeRangeCallback.onDateSelected(DateUtils.formatDateTimeFromDate(date));
        });
        builder.setRangeDate(startDate, endDate);
        builder.setLayoutRes(R.layout.parking_view_pay_record_timer_picker, v -> {
            TextView tvCancel = v.findViewById(R.id.tv_cancel);
            TextView tvConfirm = v.findViewById(R.id.tv_confirm);
            PayRecordTabLayout tabLayout = v.findViewById(R.id.tab_layout);
            tvDateViews[0] = v.findViewById(R.id.tv_start_time);
            tvDateViews[1] = v.findViewById(R.id.tv_end_time);
            tabLayout.setTabs(Arrays.asList(context.getResources().getStringArray(R.array.parking_pay_tab)));
            final LinearLayout customLayout;
            customLayout = v.findViewById(R.id.ll_custom);
            tabLayout.setOnTabSelectedListener(new PickerTabListener(TimeRangePicker.this, customLayout, startTimeType, endTimeType, tvDateViews));
            tvConfirm.setOnClickListener(v1 -> {
                // The custom row's visibility stands for the chosen tab, because PickerTabListener
                // shows the row only for tabs other than 0.
                if (customLayout.getVisibility() != View.VISIBLE) {
                    //全部时间
                    pickerView.returnData();
                    timeRangeCallback.onTypeSelected(1);
                } else {
                    //自定义时间
                    String startTime = tvDateViews[0].getText().toString();
                    String endTime = tvDateViews[1].getText().toString();
                    // Each field's text was written by formatDefault and is converted from the
                    // common_date_rule_5 pattern to the common_date_rule_3 pattern before it is
                    // reported.
                    timeRangeCallback.onStartTimeSelected(DateUtils.reformatDate(startTime, BaseApplication.getAppString(R.string.common_date_rule_5), BaseApplication.getAppString(R.string.common_date_rule_3)));
                    timeRangeCallback.onEndTimeSelected(DateUtils.reformatDate(endTime, BaseApplication.getAppString(R.string.common_date_rule_5), BaseApplication.getAppString(R.string.common_date_rule_3)));
                    timeRangeCallback.onTypeSelected(2);
                }
                pickerView.dismiss();
            });

            tvCancel.setOnClickListener(v12 -> pickerView.dismiss());

            // Selecting the start field only moves the highlight; its text keeps the last wheel
            // value.
            tvDateViews[0].setOnClickListener(v13 -> {
                tvDateViews[0].setSelected(true);
                tvDateViews[1].setSelected(false);
            });

            // Selecting the end field also copies the wheel's current date into it, so both fields
            // can show the same date until the wheel moves.
            tvDateViews[1].setOnClickListener(v14 -> {
                tvDateViews[0].setSelected(false);
                tvDateViews[1].setSelected(true);
                Date date = pickerView.getSelectedDate();
                tvDateViews[1].setText(DateUtils.formatDefault(date));
            });
        });
        // Wheel changes go to whichever field is highlighted; if neither is highlighted, the
        // change is dropped.
        builder.setTimeSelectChangeListener(date -> {
            if (tvDateViews[0].isSelected())
                tvDateViews[0].setText(DateUtils.formatDefault(date));
            else if (tvDateViews[1].isSelected()) {
                tvDateViews[1].setText(DateUtils.formatDefault(date));
            }
        });
        builder.setContentTextSize(18);                         //设置滚轮文字大小
        builder.setType(startTimeType);                         //设置显示的年月日时分秒项
        builder.setLabels(BaseApplication.getAppString(R.string.common_year),
                BaseApplication.getAppString(R.string.common_month),
                BaseApplication.getAppString(R.string.common_day),
                "", "", "");                                    //设置单位
        builder.setTextColorCenter(ContextCompat.getColor(context, R.color.common_D3D3D3));           //设置选中项文字颜色
        builder.setTextColorOut(ContextCompat.getColor(context, R.color.common_404040));              //设置未选中项文字颜色
        builder.setLineSpacingMultiplier(3f);                   //设置item间距
        builder.setDate(selectedDate);                          //设置初始中轴选中时间
        builder.setOutsideColor(-1979711488);                   //设置外部遮罩颜色
        builder.setButtonColor(ContextCompat.getColor(context, R.color.common_button_color));         //设置按钮颜色
        builder.setCancelOutside(false);                        //设置是否点击外面可取消
        // The cast requires context to be an AppCompatActivity, or it throws ClassCastException;
        // the picker is placed in that activity's content view.
        builder.setDecorView(((AppCompatActivity) context).getWindow().getDecorView()
                .findViewById(android.R.id.content));           //设置外部父布局
        builder.setLabelsEnabled(true);                         //设置单位显示
        builder.setCyclic(false);                               //设置是否为环形

        // Stored so PickerTabListener can change the labels and columns of the picker shown now.
        this.builder = builder;
        // The button listeners read pickerView when clicked, so they use this instance even though
        // they were created inside the layout callback.
        pickerView = builder.build();
        pickerView.show();                                      //展示时间选择器
    }

    /**
     * 时间结果回调
     */
    public interface TimeRangeCallback {
        /**
         * 从时间选择器返回的时间
         *
         * @param time 时间
         */
        void onDateSelected(String time);

        /**
         * 开始时间
         *
         * @param startTime 开始时间
         */
        void onStartTimeSelected(String startTime);

        /**
         * 结束时间
         *
         * @param endTime 结束时间
         */
        void onEndTimeSelected(String endTime);

        /**
         * 时间类型，1、全部时间，2、自定义
         *
         * @param type 时间类型
         */
        void onTypeSelected(int type);
    }
}
