package com.obdafen.commonlib.view.picker.model;

/**
 * An entry of an options picker: the text its wheel shows.
 */
public interface PickerItem {
    String getPickerViewText();
}
