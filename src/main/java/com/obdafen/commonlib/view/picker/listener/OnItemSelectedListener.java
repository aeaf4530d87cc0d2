package com.obdafen.commonlib.view.picker.listener;

/**
 * A wheel came to rest on the item at index.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
