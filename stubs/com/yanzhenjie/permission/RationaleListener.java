/*
 * Stand-in for AndPermission 1.x: asked to explain a permission the user refused before.
 */
package com.yanzhenjie.permission;

public interface RationaleListener {
    void showRequestPermissionRationale(int requestCode, Rationale rationale);
}
