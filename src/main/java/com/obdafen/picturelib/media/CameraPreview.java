package com.obdafen.picturelib.media;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.obdafen.picturelib.helper2.CameraUtils;

import java.io.IOException;

/**
 * 类描述：相机预览界面
 */

@SuppressLint("ViewConstructor")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public static String TAG = "CameraPreview";

    private SurfaceHolder surfaceHolder;
    private Camera camera;

    /**
     * Constructor that connects the SurfaceHolder to the camera
     *
     * @param context      Context
     * @param camera       Camera
     * @param focusLocked  boolean
     */
    public CameraPreview(Context context, Camera camera, boolean focusLocked) {
        super(context);
        this.camera = camera;
        // sizes[0] and sizes[1] are used as preview width and height, so the array needs at least
        // two entries.
        int[] sizes = CameraUtils.getPreviewSize(context, camera);
        for (int i = 0; i != sizes.length; i++) {
            Log.d("print", "CameraPreview: size[%i]---" + sizes[i]);
        }
        Camera.Parameters camParams = this.camera.getParameters();
        //获取CAMERA里的预览sizes
        Log.e(TAG, " size[0]: " + sizes[0] + "--size[1]--" + sizes[1]);
        camParams.setPreviewSize(sizes[0], sizes[1]);

        // Continuous video focus is requested only when focus is not locked.
        if (!focusLocked)        {
            camParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        }

        // If the camera rejects the parameters, none of them apply, the preview size included. The
        // failure is only logged, and setup continues.
        try {
            this.camera.setParameters(camParams);
        } catch (Exception e) {
            Log.e(TAG, "CameraPreview: " + e.getMessage() + "--e.getLocalizedMessage()--" + e.getLocalizedMessage());
        }
        // Install a SurfaceHolder.Callback so we get notified when the surface is
        // created and destroyed.
        surfaceHolder = getHolder();
        // The preview is started from surfaceCreated once the surface exists, not here.
        surfaceHolder.addCallback(this);
        // Deprecated setting, kept for older Android versions. This
        // means that the SurfaceView will not maintain its own surface, but instead
        // borrow one from another process.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Restarts the preview with the current holder after every size or format change.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d(TAG, "surfaceChanged");
        // If your preview can change or rotate, take care of those events here.
        // Make sure to stop the preview before resizing or reformatting it.

        if (surfaceHolder.getSurface() == null) {
            // Surface does not exist -> return
            return;
        }

        // Stop preview before making changes
        try {
            camera.stopPreview();
        } catch (Exception e) {
            // Tried to stop a non-existent preview -> do nothing
        }

        // Start preview with new settings
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated");
        // The Surface has been created, now tell the camera where to draw the preview.
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error setting camera preview: " + e.getMessage());
        }
    }

    /**
     * The camera is neither stopped nor released here. Whoever opened it must do that.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed");
    }
}
