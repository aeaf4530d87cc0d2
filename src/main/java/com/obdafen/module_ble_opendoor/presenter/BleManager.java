/*
 * Wraps a BluetoothScanner subclass. scan starts or stops it, every device found is counted and
 * forwarded to the callback, and when the scan stops the count decides between onNoDevice and
 * onScanSuccess.
 */
package com.obdafen.module_ble_opendoor.presenter;

import android.content.Context;

import com.renteria.bluetoothsdklib.BleScanner;
import com.renteria.bluetoothsdklib.BluetoothScanner;
import com.renteria.bluetoothsdklib.ConnectParams;

/**
 * 蓝牙门禁扫描：扫描限时 ms 毫秒，结果通过 BleCallback 回调
 */
public class BleManager implements BleScanner.ScanListener {

    private final Scanner scanner;
    private final BleCallback callback;
    private int foundCount;

    public BleManager(Context context, BleCallback callback) {
        this.scanner = new Scanner(context);
        this.callback = callback;
    }

    /**
     * start 为 true 时开始扫描（ms 后自动停止），为 false 时停止扫描
     */
    public void scan(boolean start, long ms) {
        if (start) {
            // Resetting the count before each start keeps devices from an earlier scan out of this
            // scan's outcome.
            foundCount = 0;
            scanner.startConnect(this, (int) ms);
        } else {
            scanner.stop();
        }
    }

    @Override
    public void onDeviceFound(ConnectParams device) {
        foundCount++;
        callback.onDeviceFound(device);
    }

    @Override
    public void onScanError(int errorCode) {
        callback.onScanError(errorCode);
    }

    @Override
    public void onScanStopped() {
        // Zero devices since the last start means onNoDevice; one or more means onScanSuccess.
        if (foundCount == 0) {
            callback.onNoDevice();
        } else {
            callback.onScanSuccess();
        }
    }

    public interface BleCallback {
        void onDeviceFound(ConnectParams connectParams);

        void onNoDevice();

        void onScanError(int errorCode);

        void onScanSuccess();
    }

    private static class Scanner extends BluetoothScanner {
        Scanner(Context context) {
            super(context);
        }

        /**
         * Gives the outer class a stop() that calls the inherited stopScan.
         */
        void stop() {
            stopScan();
        }
    }
}
