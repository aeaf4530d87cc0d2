/*
 * Callback pair for a connection attempt: success, or failure with an integer error code.
 */
package com.renteria.bluetoothsdklib;

public interface ConnectionCallback {
    void onConnected();
    void onConnectFailed(int errorCode);
}
