package com.obdafen.commonlib.view.picker.view;

import android.view.View;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.view.adapter.RangeWheelAdapter;
import com.obdafen.commonlib.view.picker.config.PickerOptions;
import com.obdafen.commonlib.view.wheelview.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Year, month, day, hour, minute and second wheels within the builder's range; which of them show
 * and their labels come from the options (type, labels), read again by refresh(). Confirm hands the
 * chosen time to the time select listener; every wheel move goes to the change listener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        View content = inflateContent(R.layout.common_view_time_picker);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < ids.length; i++) {
            WheelView wheel = content.findViewById(ids[i]);
            wheels[i] = wheel;
            wheel.setCyclic(options.cyclic);
            wheel.setTextSize(options.textSize);
            wheel.setItemsVisibleCount(options.itemsVisible);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            final int level = i;
            wheel.setOnItemSelectedListener(index -> {
                setTime(getSelectedCalendar());
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(getSelectedDate());
                }
                if (options.onItemSelectedListener != null && options.listenerIndex == level) {
                    options.onItemSelectedListener.onItemSelected(index);
                }
            });
        }
        start = options.startDate != null ? (Calendar) options.startDate.clone() : newCalendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : newCalendar(2100, 11, 31, 23, 59, 59);
        View cancel = content.findViewById(R.id.tv_cancel);
        View confirm = content.findViewById(R.id.tv_confirm);
        if (options.layoutRes == 0 && cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        if (options.layoutRes == 0 && confirm != null) {
            confirm.setOnClickListener(v -> {
                returnData();
                dismiss();
            });
        }
        refresh();
        setTime(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar newCalendar(int y, int mo, int d, int h, int mi, int s) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, mo, d, h, mi, s);
        return c;
    }

    /**
     * Shows the wheels and labels the options name now.
     */
    public void refresh() {
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay, options.labelHours, options.labelMinutes, options.labelSeconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labelsEnabled ? labels[i] : null);
        }
    }

    /**
     * Puts the wheels on time (kept within the range), each wheel holding the values allowed
     * for the fields before it.
     */
    private void setTime(Calendar time) {
        Calendar t = (Calendar) time.clone();
        if (t.before(start)) {
            t = (Calendar) start.clone();
        } else if (t.after(end)) {
            t = (Calendar) end.clone();
        }
        int day = t.get(Calendar.DAY_OF_MONTH);
        // Day 1 until the month is set, so that a short month does not roll the date over.
        t.set(Calendar.DAY_OF_MONTH, 1);
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : t.getActualMinimum(field);
            int max = atEnd ? end.get(field) : t.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, t.get(field)));
            t.set(field, value);
            // Months show 1-12; the wheel holds the shown values.
            int shift = field == Calendar.MONTH ? 1 : 0;
            wheels[i].setAdapter(new RangeWheelAdapter(min + shift, max + shift));
            wheels[i].setCurrentItem(value - min);
            atStart = atStart && value == min;
            atEnd = atEnd && value == max;
            if (field == Calendar.MONTH) {
                // The day range depends on the month now set.
                t.set(Calendar.DAY_OF_MONTH, Math.min(day, t.getActualMaximum(Calendar.DAY_OF_MONTH)));
            }
        }
    }

    private Calendar getSelectedCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            Object item = wheels[i].getAdapter().getItem(wheels[i].getCurrentItem());
            values[i] = (Integer) item - (FIELDS[i] == Calendar.MONTH ? 1 : 0);
        }
        c.set(values[0], values[1], 1, values[3], values[4], values[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(values[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    public Date getSelectedDate() {
        return getSelectedCalendar().getTime();
    }

    /**
     * Hands the chosen time to the time select listener.
     */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getSelectedDate(), clickView);
        }
    }
}
