package com.obdafen.commonlib.view.picker.listener;

import android.view.View;

import java.util.Date;

/**
 * The time picker was confirmed with date; v is the view it was shown for.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
