/*
 * Receives the data events BleConnection's gatt callback forwards: notifications, reads,
 * characteristic writes and descriptor writes, each with the gatt that raised it.
 */
package com.renteria.bluetoothsdklib;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * 蓝牙数据回调
 */
public interface GattEventListener {
    void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic);   // 通知数据回调
    void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);  // 写数据回调
    /**
     * Reports descriptor writes, such as the CCC write issued by setNotification.
     */
    void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status);
    void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status);
}
