/*
 * Shows option and date pickers for the tapped view through one shared, stateless instance. Each
 * picker first hides the soft keyboard for that view. The options picker passes the item at the
 * first wheel's index to the caller. The date pickers build a start calendar at midnight and an
 * end calendar at the last second of the end day, then report the chosen Date.
 */
package com.obdafen.commonlib.config2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obdafen.commonlib.bean.SingleBean;
import com.obdafen.commonlib.view.builder.OptionsPickerBuilder;
import com.obdafen.commonlib.view.builder.TimePickerBuilder;
import com.obdafen.commonlib.view.picker.model.PickerItem;
import com.obdafen.commonlib.view.picker.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows the screens' option and date pickers for the view that was tapped, and hands the choice
 * to the caller's listener.
 */
public class PickerManager {
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final PickerManager INSTANCE = new PickerManager();

    public static PickerManager getInstance() {
        return INSTANCE;
    }

    /**
     * One picker entry per text.
     */
    public List<SingleBean> toSingleBeans(List<String> texts) {
        // Keeps the input order, e.g. ["A","B"] gives two entries holding "A" and "B"; an empty
        // list gives an empty list.
        List<SingleBean> beans = new ArrayList<>();
        for (String text : texts) {
            SingleBean bean = new SingleBean();
            bean.setData(text);
            beans.add(bean);
        }
        return beans;
    }

    public <T extends PickerItem> void showOptionsPicker(Activity activity, View view, List<T> items, OptionSelectListener<T> listener) {
        hideKeyboard(activity, view);
        OptionsPickerView<T> picker = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> {
            // Only the first wheel's index is used; an index past the end of the list is ignored
            // and the listener is not called.
            if (o1 < items.size()) {
                listener.onOptionSelected(items.get(o1));
            }
        }).build();
        picker.setPicker(items);
        picker.show(view);
    }

    public void showOptionsPicker(Activity activity, View view, List<? extends PickerItem> items, OnOptionsSelectListener listener) {
        // The cast only widens the static type; the items are only read as PickerItem.
        @SuppressWarnings("unchecked")
        List<PickerItem> entries = (List<PickerItem>) items;
        // A lambda cannot target the abstract class, so the method reference is cast to
        // OptionSelectListener to pick the generic overload.
        showOptionsPicker(activity, view, entries, (OptionSelectListener<PickerItem>) listener::onOptionsSelect);
    }

    /**
     * A date (year, month, day) between the two dates; months count from 0 as in Calendar.
     */
    public void showTimePicker(Activity activity, View view, int startYear, int startMonth, int startDay,
                               int endYear, int endMonth, int endDay, TimeSelectListener listener) {
        // The flags show the year, month and day wheels and hide hours, minutes and seconds.
        showTime(activity, view, startYear, startMonth, startDay, endYear, endMonth, endDay,
                new boolean[]{true, true, true, false, false, false}, null, listener);
    }

    /**
     * A date and time to the minute between the two dates, the wheels labelled with labels
     * (year, month, day, hours, minutes, seconds).
     */
    public void showTimePickerWithRange(Activity activity, View view, int startYear, int startMonth, int startDay,
                                        int endYear, int endMonth, int endDay, String[] labels, TimeSelectListener listener) {
        showTime(activity, view, startYear, startMonth, startDay, endYear, endMonth, endDay,
                new boolean[]{true, true, true, true, true, false}, labels, listener);
    }

    private void showTime(Activity activity, View view, int startYear, int startMonth, int startDay,
                          int endYear, int endMonth, int endDay, boolean[] type, String[] labels, TimeSelectListener listener) {
        hideKeyboard(activity, view);
        Calendar start = Calendar.getInstance();
        // clear() zeroes the time fields, including milliseconds, so the start is exactly midnight
        // of the start day.
        start.clear();
        start.set(startYear, startMonth, startDay);
        Calendar end = Calendar.getInstance();
        end.clear();
        // The end is set to 23:59:59, so the whole last day is selectable; for example, month 11
        // and day 31 end on December 31 at 23:59:59.
        end.set(endYear, endMonth, endDay, 23, 59, 59);
        TimePickerBuilder builder = new TimePickerBuilder(activity, (date, v) -> listener.onTimeSelected(date))
                .setType(type)
                .setRangeDate(start, end)
                .setDate(Calendar.getInstance());
        // Labels are applied only with at least six entries; a shorter or null array leaves the
        // builder's own labels in place.
        if (labels != null && labels.length >= 6) {
            builder.setLabels(labels[0], labels[1], labels[2], labels[3], labels[4], labels[5]);
        }
        builder.build().show(view);
    }

    private void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With a null view there is no window token, so the keyboard is left as it is.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface OptionSelectListener<T extends PickerItem> {
        void onOptionSelected(T item);
    }

    /**
     * The chosen entry as an Object (an abstract class, so that a lambda means OptionSelectListener).
     */
    public abstract static class OnOptionsSelectListener {
        public abstract void onOptionsSelect(Object option);
    }

    public interface TimeSelectListener {
        void onTimeSelected(Date date);
    }
}
