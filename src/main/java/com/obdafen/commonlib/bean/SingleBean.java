/*
 * Wraps one string that is both the stored data and its picker label; getPickerViewText returns
 * the same value as getData.
 */
package com.obdafen.commonlib.bean;

import com.obdafen.commonlib.view.picker.model.PickerItem;

import java.io.Serializable;

public class SingleBean implements Serializable, PickerItem {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String getPickerViewText() {
        return data;
    }
}
