/*
 * onReceive doesn't read the intent: it asks ConnectivityManager for the active network at that
 * moment, so every broadcast yields the current state. With no listener set, the broadcast is
 * ignored.
 */
package com.obdafen.commonlib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Hands each connectivity / Wi-Fi state broadcast it is registered for to its listener, with
 * whether the device is connected now.
 */
public class NetWorkReceiver extends BroadcastReceiver {

    private NetworkListener networkListener;

    public void setNetworkListener(NetworkListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (networkListener == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as not connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // The listener is called for each broadcast, even when the state didn't change.
        networkListener.onNetWorkStateChanged(info != null && info.isConnected());
    }

    public interface NetworkListener {
        void onNetWorkStateChanged(boolean isConnected);
    }
}
