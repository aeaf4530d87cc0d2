/*
 * Receives the result of the read started by BleConnection.startRssiPolling.
 */
package com.renteria.bluetoothsdklib;

import android.bluetooth.BluetoothGatt;

/**
 * 读取蓝牙信号强度
 */
public interface RssiListener {
    void onRssiRead(BluetoothGatt gatt, int rssi, int status);
}
