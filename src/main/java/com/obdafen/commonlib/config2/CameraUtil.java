package com.obdafen.commonlib.config2;

import android.hardware.Camera;

/**
 * Whether the camera can be opened now (present, permitted and not held by another app).
 */
public class CameraUtil {

    @SuppressWarnings("deprecation")
    public static boolean isCameraAvailable() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
