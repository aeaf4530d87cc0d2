/*
 * Receives BleConnection state changes, called only when the link becomes connected.
 */
package com.renteria.bluetoothsdklib;

import android.bluetooth.BluetoothGatt;

/**
 * 蓝牙连接回调
 */
public interface ConnectListener {
    void onConnectionChanged(BluetoothGatt gatt, int status, int newState);  // 连接回调
}
