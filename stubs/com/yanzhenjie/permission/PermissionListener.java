/*
 * Stand-in for AndPermission 1.x: the result of a request (all granted, or the ones refused).
 */
package com.yanzhenjie.permission;

import java.util.List;

public interface PermissionListener {
    void onSucceed(int requestCode, List<String> grantPermissions);

    void onFailed(int requestCode, List<String> deniedPermissions);
}
