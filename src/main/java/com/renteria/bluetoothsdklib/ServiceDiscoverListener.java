/*
 * Receives the result of BleConnection.discoverServices, with its status.
 */
package com.renteria.bluetoothsdklib;

import android.bluetooth.BluetoothGatt;

/**
 * 蓝牙发现service回调
 */
public interface ServiceDiscoverListener {
    void onServicesDiscovered(BluetoothGatt gatt, int status);
}
