/*
 * Asks for the given permissions through the AndPermission request builder and reports back
 * through PermissionCallback. The callback gets a flag and an int array the size of the permission
 * list, all 1s on success and all 2s on failure. The zero-filled array built first only fixes that
 * size, because the filled helpers copy its length, not its values.
 */
package com.obdafen.commonlib.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obdafen.commonlib.app.BaseApplication;

import java.util.List;

public class PermissionUtil {

    public static void requestPermissions(Activity activity, final PermissionCallback callback, String... permissions){

        final int[] results = filledWithZeros(permissions);

        com.yanzhenjie.permission.Request rp = com.yanzhenjie.permission.AndPermission.with(activity);

        // Every request uses the fixed request code 100.
        rp.requestCode(100);

        // When the library asks for a rationale, the activity and the rationale are passed to
        // BaseApplication.requestPermission.
        rp.rationale((requestCode, rationale) -> BaseApplication.requestPermission(activity, rationale));

        rp.permission(permissions);

        rp.callback(new com.yanzhenjie.permission.PermissionListener() {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> permissionList) {
                int[] granted = filledWithOnes(results);
                callback.onResult(true, granted);
            }

            @Override
            public void onFailed(int requestCode, @NonNull List<String> permissionList) {
                int[] refuse = filledWithTwos(results);
                callback.onResult(false, refuse);
            }
        });

        // All options are set on the builder before start() runs the request.
        rp.start();
    }


    public interface PermissionCallback{

        void onResult(boolean granted, int[] results);

    }

    /**
     * Only the number of arguments matters: three values give {1, 1, 1}, and none give an empty
     * array.
     */
    public static int[] filledWithOnes(int... matrix) {
        int[] newMatrix = new int[matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            newMatrix[i] = 1;
        }
        return newMatrix;
    }

    private static int[] filledWithZeros(String... matrix) {
        int[] newMatrix = new int[matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            newMatrix[i] = 0;
        }
        return newMatrix;
    }

    /**
     * 获取一个赋值二的矩阵
     */
    public static int[] filledWithTwos(int... matrix) {
        int[] newMatrix = new int[matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            newMatrix[i] = 2;
        }
        return newMatrix;
    }

}
