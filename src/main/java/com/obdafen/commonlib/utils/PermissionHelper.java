/*
 * Checks fine and coarse location one by one, collects the ones not yet granted and asks for them
 * in a single request; if both are granted, nothing is asked.
 */
package com.obdafen.commonlib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the location permissions a Bluetooth scan needs, those not yet granted.
 */
public class PermissionHelper {
    /**
     * The activity matches this code in onRequestPermissionsResult to find the answer.
     */
    public static final int REQUEST_CODE = 101;

    public static void checkPermissions(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // The request is asynchronous: the method returns before the user answers.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
