/*
 * Callback pair marking the start of a read and reporting its result as an integer code.
 */
package com.renteria.bluetoothsdklib;

public interface ReadCallback {
    void onReadStart();
    void onReadResult(int errorCode);
}
