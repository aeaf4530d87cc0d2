/*
 * Serves wheel items from a list. The count is the list size, and each index maps to the list
 * element at that position.
 */
package com.obdafen.commonlib.view.adapter;

import java.util.List;

import com.obdafen.commonlib.view.wheelview.adapter.WheelAdapter;

/**
 * 数组滚轮适配器
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {
    /**
     * 数据
     */
    private List<T> items;

    /**
     * 构造器
     *
     * @param items 数据
     */
    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    /**
     * @return 当前数据个数
     */
    @Override
    public int getItemsCount() {
        return items.size();
    }

    /**
     * 获取当前位置数据
     *
     * @param index 位置
     * @return 数据
     */
    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }

        // An index outside 0..size-1 yields an empty string instead of throwing. For example,
        // index 3 of a three-item list returns "".
        return "";
    }
}
