/*
 * Callback pair reporting that a scan started, or that it failed with an integer error code.
 */
package com.renteria.bluetoothsdklib;

public interface ScanCallback {
    void onScanStarted();
    void onScanFailed(int errorCode);
}
