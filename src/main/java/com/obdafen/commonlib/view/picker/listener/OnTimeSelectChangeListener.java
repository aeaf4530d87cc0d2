package com.obdafen.commonlib.view.picker.listener;

import java.util.Date;

/**
 * A wheel of the time picker moved; date is the time the wheels show now.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
