/*
 * Listener contract for connection lifecycle events, failures with a message, and raw received
 * bytes.
 */
package com.obdafen.module_smart.util;

/**
 * 设备连接监听器
 */
public interface DeviceConnectionListener {

    public void onConnected();
    public void onError(String error);
    public void onRetry();
    public void onTimeout();
    public void onDataReceived(byte[] data);
    public void onStart();
    public void onStop();
}
