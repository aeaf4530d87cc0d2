/*
 * Called by BleConnection on reaching disconnected, after any pending cache refresh.
 */
package com.renteria.bluetoothsdklib;

import android.bluetooth.BluetoothGatt;

/**
 * 蓝牙断开连接回调
 */
public interface DisconnectListener {
    void onDisconnected(BluetoothGatt gatt, int status, int newState);    // 蓝牙断开回调
}
