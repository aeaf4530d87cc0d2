/*
 * Checks what a Bluetooth scan needs: Bluetooth enabled, runtime permissions and the GPS provider.
 * It shows confirm dialogs that send the user to system settings or finish the Activity.
 * checkEnvironment runs these steps in order and stops after the Bluetooth dialog if Bluetooth is
 * off. All dialogs go through one static field that the button listeners read when clicked.
 */
package com.obdafen.commonlib.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.view.dialog.ConfirmDialog;

/**
 * 用于检测蓝牙开启和定位开启的Utils
 */
public class GpsBluetoothChecker {
    /**
     * Overwritten by every new dialog; a listener dismisses whatever this holds at click time.
     */
    private static ConfirmDialog dialog;

    public static void openLocationSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The settings screen result returns to the Activity's onActivityResult with request code
        // 1.
        activity.startActivityForResult(intent, 1);
    }

    /**
     * 显示打开/关闭定位的dialog
     *
     * @param activity
     */
    public static void showLocationDialog(Activity activity) {
        if (!isLocationEnabled(activity)) {
            // The first listener is the cancel button and finishes the Activity; the second
            // confirms and opens location settings.
            dialog = new ConfirmDialog(activity, "", activity.getString(R.string.blue_open_location), activity.getString(R.string.blue_dialog_confirm),
                    activity.getString(R.string.blue_dialog_cancel), () -> {
                //不开启定位，退出应用
                dialog.dismiss();
                activity.finish();
            }, () -> {
                dialog.dismiss();
                openLocationSettings(activity);
            });
            // Neither outside taps nor back close the dialog, so the user must pick a button.
            dialog.setOutsideCancelable(false);
            dialog.setBackCancelable(false);
            dialog.show();
        }
    }

    /**
     * 检测蓝牙是否开启
     *
     * @param activity
     */
    public static boolean checkBluetooth(Activity activity) {
        BluetoothAdapter mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter, as on a device without Bluetooth, is treated as ready and returns true.
        if (mBtAdapter != null && !mBtAdapter.isEnabled()) {
            dialog = new ConfirmDialog(activity, activity.getString(R.string.blue_open_ble_title), activity.getString(R.string.blue_open_ble),
                    activity.getString(R.string.blue_dialog_confirm),
                    activity.getString(R.string.blue_dialog_cancel), new ConfirmDialog.CancelListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            }, new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Confirm opens Bluetooth settings and finishes the calling Activity.
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    activity.startActivity(intent);
                    activity.finish();
                    dialog.dismiss();
                }
            });
            dialog.setOutsideCancelable(false);
            dialog.setBackCancelable(false);
            dialog.show();
            return false;
        }
        return true;
    }

    /**
     * 扫描蓝牙前需要检测蓝牙是否开启，定位是否开启
     *
     * @param activity
     * @param permissions //需要请求的权限
     */
    public static void checkEnvironment(Activity activity, String[] permissions) {
        if (checkBluetooth(activity)) {
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                PermissionHelper.checkPermissions(activity);
            }
            if (!isLocationEnabled(activity)) {
                showLocationDialog(activity);
            }
        }
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // Only the GPS provider is checked; a missing LocationManager counts as enabled.
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } else return true;
    }
}
