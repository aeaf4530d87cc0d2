/*
 * Stand-in for AndPermission 1.x (com.yanzhenjie.permission), which no registry serves for AndroidX.
 * Entry point of a runtime-permission request; the work is handed on to Android's own permission
 * calls (see DefaultRequest). Only the members the app calls.
 */
package com.yanzhenjie.permission;

import android.app.Activity;

public class AndPermission {
    private AndPermission() {
    }

    public static Request with(Activity activity) {
        return new DefaultRequest(activity);
    }
}
