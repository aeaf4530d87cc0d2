/*
 * Runs a face-photo capture screen on the android.hardware.Camera API, with a live preview, a tap
 * that focuses and shoots, and a review state with retake and next. The captured JPEG goes from
 * pictureCallback into savePicture, which rotates it, shows a mirrored copy as the preview
 * background and writes it as a PNG through PictureLauncher.compress, which then sets photoFile.
 * The shared camera field is released and reopened on resume, retake and lens switch, and a
 * preview starts there only once surfaceHolder has been bound in initData. Next hands the saved
 * path and the isSelf flag to InfoEntryActivity.
 */
package com.obdafen.module_face.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.base.BaseTitleActivity;
import com.obdafen.commonlib.event.Envelope;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_face.R;
import com.obdafen.module_face.databinding.FaceActivityPhotoinfoEntryBinding;
import com.obdafen.module_face.view.AutoFitTextureView;
import com.obdafen.module_face.view.CircleBarView;
import com.obdafen.picturelib.helper.PictureLauncher;
import com.obdafen.picturelib.helper2.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.OnCompressListener;

public class PhotoEntryInfoActivity extends BaseTitleActivity<FaceActivityPhotoinfoEntryBinding> implements SurfaceHolder.Callback, View.OnClickListener {

    // 摄像头
    private Camera camera;
    // 当前使用的摄像头ID
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    // 预览
    private SurfaceHolder surfaceHolder;
    private AutoFitTextureView textureView;// 视频预览
    private ImageView faceImage;
    private CircleBarView progressView; // 显示进度
    private Button captureButton;   // 拍照
    /**
     * Set only after the PNG has been written in the compress callback, so Next refuses to
     * continue while it is still null.
     */
    private File photoFile;
    private LinearLayout photoControls, previewControls;
    private Button nextButton, rephotoButton;
    /**
     * Read from the "isSelf" intent extra (false when absent) and forwarded unchanged to
     * InfoEntryActivity.
     */
    private boolean selfEntry;
    /**
     * The bitmap that savePicture displays and that the compress callback later writes to disk;
     * both steps read this field.
     */
    private Bitmap currentBitmap;

    /**
     * Returns null instead of throwing when the camera cannot be opened, so callers can receive a
     * null camera.
     */
    private Camera openCamera(int type) {
        Camera camera = null;
        try {
            camera = Camera.open(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return camera;
    }

    /**
     * Clears the preview callback before release and nulls the field, so later null checks know a
     * new camera must be opened.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * Shows a blocking loader that is hidden on a missing camera, a failed focus, a decode error
     * or the end of the compress callback.
     */
    public void capture(View v) {
        showNonCancelableLoading(BaseApplication.getAppString(R.string.common_loading));
        if (camera == null) {
            hideLoading();
            return;
        }

        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        Camera.Parameters param = camera.getParameters();
        List<Camera.Size> sizeList = param.getSupportedPreviewSizes();
        Log.d("dev", "optionSize : mSurfaceView " + textureView.getWidth() + " * " + textureView.getHeight());
        // View height is passed as the first argument, so the target ratio is height over width,
        // e.g. 1920/1080 ≈ 1.78 for a 1080×1920 portrait view, matching landscape camera sizes
        // such as 1920×1080.
        Camera.Size optionSize = chooseOptimalSize(sizeList, textureView.getHeight(), textureView.getWidth());
        Log.d("dev", "optionSize : " + optionSize.width + " * " + optionSize.height);

        // pictureCallback decodes its bytes with BitmapFactory, which expects this JPEG output.
        param.setPictureFormat(PixelFormat.JPEG);
        camera.setParameters(param);
        camera.setDisplayOrientation(90);
        // The shot is taken only after focus succeeds; otherwise the loader is hidden and no
        // picture is taken.
        camera.autoFocus((success, camera1) -> {
            if (success) {
                camera.takePicture(null, null, pictureCallback);
            } else {
                hideLoading();
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_back) {
            finish();
        } else if (id == R.id.face_entry_surfaceview_btn) {
            // Besides starting the shot, swaps to the review controls and hides the lens switch
            // and shutter so no second capture can start meanwhile.
            capture(v);
            previewControls.setVisibility(View.GONE);
            photoControls.setVisibility(View.VISIBLE);


            rightContainer.setVisibility(View.GONE);
            captureButton.setVisibility(View.GONE);
        } else if (id == R.id.btn_next) {
            if (photoFile != null && !StringUtils.isEmpty(photoFile.getAbsolutePath())) {
                Intent intent = new Intent(this, InfoEntryActivity.class);
                intent.putExtra("picpath", photoFile.getAbsolutePath());
                intent.putExtra("isSelf", selfEntry);
                startActivity(intent);
                // The shutter reappears one second after InfoEntryActivity is launched, so it is
                // visible again when the user returns here.
                captureButton.postDelayed(() -> captureButton.setVisibility(View.VISIBLE), 1000);
            } else {
                ToastUtils.showDefaultToast(BaseApplication.getAppString(R.string.face_face_info_error_please_reentering));
            }
        } else if (id == R.id.btn_rephoto) {
            textureView.setBackgroundResource(R.color.transparent);
            previewControls.setVisibility(View.VISIBLE);
            photoControls.setVisibility(View.GONE);
            captureButton.setVisibility(View.VISIBLE);
            rightContainer.setVisibility(View.VISIBLE);

            // releaseCamera always leaves camera null, so the block below always opens a fresh
            // instance of the current lens.
            releaseCamera();
            if (camera == null) {
                camera = openCamera(cameraId);
                if (null != surfaceHolder) startPreview(camera, surfaceHolder);
            }
        } else if (id == R.id.top_record) {
            releaseCamera();
            if (camera == null) {
                // Flips between the two lens IDs and reopens; a preview restarts only if the
                // surface holder is already bound.
                if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
                    camera = openCamera(cameraId);
                } else if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
                    camera = openCamera(cameraId);
                }
                if (null != surfaceHolder) startPreview(camera, surfaceHolder);
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFaceEnteringSuccess(Envelope envelope) {
        // Only an envelope with code 10 closes this screen; any other code is ignored.
        if (envelope.getCode() == 10) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Frees the camera whenever the screen leaves the foreground; onResume opens it again.
        releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears any captured-photo background and returns to the preview controls before
        // reopening the camera.
        textureView.setBackgroundResource(R.color.transparent);
        previewControls.setVisibility(View.VISIBLE);
        photoControls.setVisibility(View.GONE);


        rightContainer.setVisibility(View.VISIBLE);

        releaseCamera();
        if (camera == null) {
            camera = openCamera(cameraId);
            if (null != surfaceHolder) startPreview(camera, surfaceHolder);
        }
    }

    @Override
    protected void initData() {
        textureView = binding.faceTextureView;
        faceImage = binding.transCircle;
        progressView = binding.progressbar;
        captureButton = binding.faceEntrySurfaceviewBtn;

        photoControls = binding.llNext;
        nextButton = binding.btnNext;
        rephotoButton = binding.btnRephoto;
        previewControls = binding.remindTextLinear;

        lineView.setVisibility(View.GONE);
        // Registers this activity for surface callbacks, which start and stop the preview as the
        // surface appears and changes.
        surfaceHolder = textureView.getHolder();// 绑定回调
        surfaceHolder.addCallback(this);
        rightIcon.setImageResource(R.drawable.face_icon_face_switch_camera);
        rightContainer.setVisibility(View.VISIBLE);
        selfEntry = getIntent().getBooleanExtra("isSelf", false);

    }

    @Override
    protected void afterInit() {
        captureButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        rephotoButton.setOnClickListener(this);
        rightContainer.setOnClickListener(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Stops the running preview so it can be restarted on the resized surface.
        camera.stopPreview();
        startPreview(camera, surfaceHolder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(camera, surfaceHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    // 拍照
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 stores two bytes per pixel without alpha, half the memory of ARGB_8888.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                // 默认是竖向，转回到原来的横向
                Matrix matrix = new Matrix();
                matrix.setScale(0.5f, 0.5f);
                matrix.setRotate(0);// 图片角度
                matrix.postScale(-1f, 1f);// 镜像水平翻转
                matrix.reset();
                matrix.postRotate(270);
                // After reset the matrix holds only the 270° rotation, so a 1920×1080 capture
                // becomes 1080×1920.
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // A millisecond timestamp keeps each saved name distinct, e.g.
                // faceId1700000000000.png.
                String urlName = "faceId" + System.currentTimeMillis() + ".png";
                Log.e("PhotoEntryInfoActivity", "urlName: " + urlName);
                savePicture(newBitmap, urlName, 100, FileUtils.PICTURE_DIR);
            } catch (Exception e) {
                e.printStackTrace();
                hideLoading();
            }
        }
    };

    // 将图片设置为预览的背景图片
    private void showBitmapBackground(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.setRotate(0);// 图片角度
        matrix.postScale(-1f, 1f);// 镜像水平翻转
        Log.w("PhotoEntryInfoActivity", "initData: " + bitmap.getWidth() + " ++++ " + bitmap.getHeight());

        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        BitmapDrawable drawable = new BitmapDrawable(getResources(), newBitmap);

        textureView.setBackground(drawable);
    }


    /**
     * 保存图片
     *
     * @param bitmap 图片
     * @param name   存储的名字
     */
    public void savePicture(Bitmap bitmap, final String name, final int quality, String filePath) {
        // Nothing is shown or saved unless external storage is mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File tmpFile = new File(filePath);
            if (!tmpFile.exists()) {
                tmpFile.mkdirs();
            }
            File pictureFile = new File(tmpFile.getAbsolutePath() + "/" + name);
            // Back-camera shots get a further 180°, so together with the earlier 270° they end up
            // turned 90° net.
            if (cameraId != Camera.CameraInfo.CAMERA_FACING_BACK) {
                currentBitmap = bitmap;
            } else {
                Matrix m = new Matrix();
                m.reset();
                m.setRotate(180);
                Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                currentBitmap = newBitmap;
            }
            showBitmapBackground(currentBitmap);
            // The file returned on success is overwritten with currentBitmap below, and only then
            // is photoFile set.
            PictureLauncher.compress(this, pictureFile, new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(File file) {
                    try {
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            // PNG is lossless, so Android ignores the quality value here.
                            currentBitmap.compress(Bitmap.CompressFormat.PNG, quality, fos);
                            fos.flush();
                        } finally {
                            fos.close();
                        }
                        photoFile = FileUtils.getFile(FileUtils.PICTURE_DIR, name);
                        hideLoading();
                    } catch (IOException e) {
                        e.printStackTrace();
                        hideLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                }
            });
        }
    }

    /**
     * 选取预览尺寸中最接近给定值的尺寸
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> list, int height, int width) {
        final double ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) height / width;
        if (list == null)
            return null;
        Camera.Size optimalSize = null;
        // Try to find an size match aspect ratio and size
        double minRatioDiff = Double.MAX_VALUE;
        double minHeightDiff = Double.MAX_VALUE;
        for (Camera.Size size : list) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                continue;
            if (Math.abs(size.height - width) < minHeightDiff) {
                optimalSize = size;
                minHeightDiff = Math.abs(size.height - width);
            }
        }


        if (optimalSize == null) {
            minHeightDiff = Double.MAX_VALUE;
            for (Camera.Size size : list) {
                if (Math.abs(size.height - width) < minHeightDiff) {
                    optimalSize = size;
                    minHeightDiff = Math.abs(size.height - width);
                }
            }
        }

        return optimalSize;
    }

    // 开始预览
    private void startPreview(Camera camera, SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
