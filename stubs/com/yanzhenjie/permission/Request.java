/*
 * Stand-in for AndPermission 1.x: one runtime-permission request, built step by step, run by start().
 */
package com.yanzhenjie.permission;

public interface Request {
    Request requestCode(int requestCode);

    Request permission(String... permissions);

    Request rationale(RationaleListener listener);

    Request callback(PermissionListener listener);

    void start();
}
