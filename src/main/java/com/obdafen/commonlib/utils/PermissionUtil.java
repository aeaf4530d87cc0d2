package com.obdafen.commonlib.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.obdafen.commonlib.app.BaseApplication;

import java.util.List;

public class PermissionUtil {

    /**
     * The callback gets one int per permission, set all to 1 when granted or all to 2 when
     * refused; it carries no per-permission detail.
     */
    public static void requestPermissions(Activity activity, final PermissionCallback callback, String... permissions){

        // Only its length matters: it sizes the arrays handed to the callback.
        final int[] results = filledWithZeros(permissions);

        com.yanzhenjie.permission.i rp = com.yanzhenjie.permission.a.a(activity);

        rp.a(100);

        rp.a((requestCode, rationale) -> BaseApplication.requestPermission(activity, rationale));

        rp.a(permissions);

        rp.a(new com.yanzhenjie.permission.d_2() {
            @Override
            public void a(int requestCode, @NonNull List<String> permissionList) {
                // Every slot becomes 1 whatever permissionList holds.
                int[] granted = filledWithOnes(results);
                callback.onResult(true, granted);
            }

            @Override
            public void b(int requestCode, @NonNull List<String> permissionList) {
                // Every slot becomes 2 whatever permissionList holds.
                int[] refuse = filledWithTwos(results);
                callback.onResult(false, refuse);
            }
        });

        rp.start();
    }


    public interface PermissionCallback{

        void onResult(boolean granted, int[] results);

    }

    /**
     * Input values are ignored; only the length is kept, so an empty input gives an empty array.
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
