package com.renteria.bluetoothsdklib;

import android.os.Build;

/**
 * Helper for reading basic device information.
 */
public class DeviceInfo {

    /**
     * Returns the device model name (same as {@code Build.MODEL}).
     *
     * @return device model
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Returns the Android version string in the form "Android &lt;release&gt;".
     *
     * @return Android version description
     */
    public static String getAndroidVersion() {
        // RELEASE is the user-visible version string, not the API level.
        return "Android " + Build.VERSION.RELEASE;
    }
}
