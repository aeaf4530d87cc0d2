package com.obdafen.commonlib.view.wheelview.adapter;

/**
 * The items of a WheelView.
 */
public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
