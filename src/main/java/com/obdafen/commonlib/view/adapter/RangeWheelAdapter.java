package com.obdafen.commonlib.view.adapter;

import com.obdafen.commonlib.view.wheelview.adapter.WheelAdapter;

/**
 * 数值区间滚轮适配器
 */
public class RangeWheelAdapter implements WheelAdapter {
    /**
     * 开始数值
     */
    private int start;
    /**
     * 结束数值
     */
    private int end;

    /**
     * 构造器
     *
     * @param start 开始数值
     * @param end   结束数值
     */
    public RangeWheelAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * 获取数值个数
     *
     * @return 数值个数
     */
    @Override
    public int getItemsCount() {
        // Both ends are included: a range of 1 to 12 gives 12 items. When end is less than start,
        // the count is zero or negative.
        return end - start + 1;
    }

    /**
     * 获取当前位置的数据
     *
     * @param index 位置
     * @return 对应位置数据
     */
    @Override
    public Object getItem(int index) {
        // Index 0 maps to start, so index 3 of a range starting at 1 is 4. Out-of-range indexes
        // give 0.
        if (index >= 0 && index < getItemsCount()) {
            return start + index;
        }

        return 0;
    }
}
