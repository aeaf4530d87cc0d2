package com.obdafen.module_parking_payment.keyboard;

/**
 * 键盘事件监听器
 */
public interface KeyboardEventListener {

    /**
     * 输入内容更新时调用
     *
     * @param plateNumber 更新后的车牌号
     * @param newEnergy   是否为新能源车牌
     */
    void onInputUpdated(String plateNumber, boolean newEnergy);

    /**
     * 输入完成时调用
     *
     * @param plateNumber 最终输入的车牌号
     * @param newEnergy   是否为新能源车牌
     */
    void onInputCommitted(String plateNumber, boolean newEnergy);
}
