/*
 * Handles picking or capturing a photo or video, compressing or copying it, and uploading it
 * through ApiService, with results reported to an UploadCallback. showUploadWays stores the upload
 * type and shows an action sheet. A choice there requests camera and storage permissions, and when
 * checkPermission accepts the results, a picker or the camera is launched. The host activity must
 * pass its results to onActivityResult, which sends photos through compressPhoto to uploadPhoto
 * and videos through processVideo to uploadVideo. photoPath, videoPath and uploadType carry state
 * between these steps, and each new selection overwrites them.
 */
package com.obdafen.commonlib.utils.upload;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.obdafen.commonlib.R;
import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.bean.FileUrl;
import com.obdafen.commonlib.config2.CameraUtil;
import com.obdafen.commonlib.http.ApiService;
import com.obdafen.commonlib.f.params.HttpHandler;
import com.obdafen.commonlib.http.resp.ServerTip;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.PermissionUtil;
import com.obdafen.commonlib.utils.StringUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.commonlib.view.dialog.ActionSheetDialog;
import com.obdafen.commonlib.view.dialog.OnItemClickListener;
import com.obdafen.picturelib.helper.PathUtils;
import com.obdafen.picturelib.helper.PictureLauncher;
import com.obdafen.picturelib.helper.PictureUtils;
import com.obdafen.picturelib.helper.compress.VideoCompressor;
import com.obdafen.picturelib.helper2.FileUtils;
import com.obdafen.picturelib.helper2.UriPathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import top.zibin.luban.OnCompressListener;

public class MediaUploader {
    private Activity activity;
    private String tag = "UploadManager";
    private File outputFile;
    private UploadCallback callback;
    /**
     * Directory passed to PathUtils.takePhotoToPath for camera photos.
     */
    private String cameraDir = FileUtils.PHOTO_DIR;
    /**
     * Path returned when the camera is launched; onActivityResult reads it for REQUEST_CAMERA and
     * deletes that file on cancel.
     */
    private String photoPath = "";
    /**
     * Public Downloads directory, resolved when the instance is built; processed videos are copied
     * here.
     */
    private String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    /**
     * Destination of the current video copy, read again in the copy's onSuccess.
     */
    private String videoPath = "";
    /**
     * Holds "uploadImage" or "uploadVideo" as set by showUploadWays; any other value makes
     * onPermissionResult launch nothing.
     */
    private String uploadType = "";
    /**
     * Order matters, because the index of the chosen entry is the position handled in
     * onPermissionResult.
     */
    private String[] uploadWays = new String[]{BaseApplication.getAppString(R.string.common_get_photo), BaseApplication.getAppString(R.string.common_take_photo)};
    /**
     * Used here for the locale of file names, for copying videos and for reading file sizes in MB.
     */
    private PictureUtils compressor = new PictureUtils();

    /**
     * activity is used for the sheet, the permission requests and launching capture;
     * onActivityResult takes its own activity argument for compression.
     */
    public MediaUploader(@NonNull final UploadCallback callback, @NonNull final Activity activity) {
        super();
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * 压缩视频
     */
    private void processVideo(String videoOriginalPath) {
        // The suffix is the text after the last dot. With no dot, lastIndexOf gives -1, so the
        // whole path becomes the suffix and is rejected. Only exact "mp4", "MP4", "3gp" and "3GP"
        // pass, so "Mp4" fails.
        String suffix = videoOriginalPath.substring(videoOriginalPath.lastIndexOf(".") + 1,
                videoOriginalPath.length());
        LogUtils.debug("path", "后缀==$suffix");
        if (!suffix.equals("mp4") && !suffix.equals("MP4") && !suffix.equals("3gp") && !suffix.equals("3GP")) {
            ToastUtils.showSuppressedToast("目前只支持mp4和3gp格式视频");
            callback.hideLoading();
        } else {
            // The copy is named VID_ plus a yyyyMMdd_HHmmss timestamp and always gets the .mp4
            // extension, even for 3gp input.
            videoPath = downloadDir + File.separator + "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss",
                    compressor.getLocale(activity)).format(new Date()) + ".mp4";
            // The upload starts only from this copy's onSuccess.
            compressor.copyFile(videoOriginalPath, videoPath, new VideoCompressor.CompressListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(float v) {
                }

                @Override
                public void onFailure() {
                    callback.hideLoading();
                    callback.onUploadError("uploadVideo", "视频处理失败");
                }

                @Override
                public void onSuccess() {
                    // Loading is hidden once the copy succeeds, and uploadVideo hides it again
                    // when the upload ends.
                    callback.hideLoading();
                    Log.d("path", "file==$file");
                    LogUtils.info("path", "压缩后大小 = " + compressor.getFileSizeMb(videoPath));
                    uploadVideo(new File(videoPath));
                }
            });
        }

    }


    /**
     * 获取图片和视频上传的选择列表
     */
    public String[] getUploadWays() {
        return uploadWays;
    }

    private void requestCameraPermission(final int position) {
        // Both CAMERA and WRITE_EXTERNAL_STORAGE are requested whatever the position. The granted
        // flag is dropped, and only the array of 1s or 2s reaches onPermissionResult.
        PermissionUtil.requestPermissions(activity, (granted, results) -> onPermissionResult(position, results), Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void onPermissionResult(int position, int... results) {
        // The host's checkPermission decides from the results array whether to go on; false ends
        // the flow here without a message.
        if (callback.checkPermission(BaseApplication.getAppString(R.string.common_permission_camera), results)) {
            if (uploadType.equals("uploadImage")) {
                // Position 0 is the first listed way and position 1 the second. Only position 1
                // checks CameraUtil.isCameraAvailable, and it shows a toast instead of launching
                // when that check fails.
                switch (position) {
                    case 0:
                        PathUtils.takePhoto(activity);
                        break;
                    case 1:
                        if (CameraUtil.isCameraAvailable()) {
                            // The returned path is kept so onActivityResult can find the photo.
                            photoPath = PathUtils.takePhotoToPath(activity, cameraDir);
                        } else {
                            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.common_request_camera_permission));
                        }
                        break;
                    default:
                        break;
                }
            } else if (uploadType.equals("uploadVideo")) {
                switch (position) {
                    case 0:
                        PathUtils.captureVideo(activity);
                        break;
                    case 1:
                        if (CameraUtil.isCameraAvailable()) {
                            PathUtils.recordVideo(activity);
                        } else {
                            ToastUtils.showSuppressedToast(BaseApplication.getAppString(R.string.common_request_camera_permission));
                        }
                        break;
                }
            }
        }
    }

    /**
     * 上传视频
     */
    private void uploadVideo(final File file) {
        // The local copy in Downloads is deleted after a success, an empty URL or an error alike.
        ApiService.uploadFileUrl(file, new HttpHandler<FileUrl>() {
            @Override
            public void onSuccess(ServerTip tip, FileUrl fileUrl) {
                callback.hideLoading();
                // An empty URL is reported as an error and the local copy is deleted.
                if (TextUtils.isEmpty(fileUrl.url)) {
                    callback.onUploadError("uploadVideo", "上传失败");
                    file.delete();
                    return;
                }
                callback.onUploadSuccess("uploadVideo", fileUrl);
                file.delete();
            }

            @Override
            public void handleError(ServerTip tip) {
                callback.hideLoading();
                callback.onUploadError("uploadVideo", tip.message);
                file.delete();
            }
        });
    }



    public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
        // A cancel shows a toast, and for a camera request the file at photoPath is deleted if it
        // exists.
        if (resultCode == Activity.RESULT_CANCELED) {
            Toast.makeText(activity, BaseApplication.getAppString(R.string.common_please_choose_again), Toast.LENGTH_SHORT).show();
            if (requestCode == PathUtils.REQUEST_CAMERA) {
                if (StringUtils.isEmpty(photoPath)) {
                    return;
                }
                File file = new File(photoPath);
                if (file.exists()) {
                    if (!file.delete()) {
                        LogUtils.error(tag, "delete file fail!!!");
                    }
                }
            }
            return;
        }

        switch (requestCode) {
            // For a gallery result, the path is resolved from the intent and the file is
            // compressed only if it exists.
            case PathUtils.REQUEST_ALBUM:  //相册选择
                Uri imageUri = data.getData();
                LogUtils.error(tag, "imageUri === " + imageUri);
                outputFile = new File(UriPathUtils.getPathFromIntent(activity, data));
                if (outputFile.exists()) {
                    compressPhoto(activity, outputFile);
                }
                LogUtils.error(tag, "path = " + outputFile.getPath() + "   " + outputFile.length());
                break;
            case PathUtils.REQUEST_CAMERA:   //拍照
                this.outputFile = new File(photoPath);
                if (outputFile.exists()) {
                    // A camera photo is added to the gallery before it is compressed.
                    PathUtils.addToGallery(activity, photoPath);
                    compressPhoto(activity, outputFile);
                }
                break;
            case PathUtils.REQUEST_PICK_VIDEO: {
                Uri videoUri = data.getData();
                LogUtils.error("path", "imageUri === $imageUri");
                String videoOriginalPath = UriPathUtils.getPathFromUri(activity, videoUri);
                LogUtils.info("path", "压缩前大小 = " + compressor.getFileSizeMb(videoOriginalPath));
                // Picked videos over 30 MB are refused before loading is shown; recorded videos
                // skip this size check.
                if (compressor.getFileSizeMb(videoOriginalPath) > 30f) {
                    ToastUtils.showShortToast("您选择的视频太大了");
                    return;
                }
                // Loading is shown before processVideo, which hides it on each outcome.
                callback.showLoading(false, true, BaseApplication.getAppString(R.string.common_uploading_video));
                processVideo(videoOriginalPath);
                break;
            }

            case PathUtils.REQUEST_RECORD_VIDEO: {
                Uri videoUri = data.getData();
                LogUtils.error("path", "imageUri === $imageUri");
                String videoOriginalPath = UriPathUtils.getPathFromUri(activity, videoUri);
                LogUtils.info("path", "压缩前大小 = " + compressor.getFileSizeMb(videoOriginalPath));
                callback.showLoading(false, true, BaseApplication.getAppString(R.string.common_uploading_video));
                processVideo(videoOriginalPath);
                break;
            }
            default:
                break;

        }

    }

    /**
     * 压缩照片
     */
    private void compressPhoto(final Activity activity, final File outputFile) {
        // Shows loading when compression starts; it is hidden on a compression error or when the
        // upload ends.
        PictureLauncher.compress(activity, outputFile, new OnCompressListener() {
            @Override
            public void onStart() {
                callback.showLoading(false, true, BaseApplication.getAppString(R.string.common_uploading_photo));
            }

            @Override
            public void onSuccess(File file) {
                // The compressed file, not the original, is uploaded.
                uploadPhoto(file);
            }

            @Override
            public void onError(Throwable e) {
                callback.hideLoading();
            }
        });
    }

    /**
     * API，上传文件
     */
    private void uploadPhoto(File file) {
        // Results are tagged "uploadImage" so a shared callback can tell them from video results,
        // which use "uploadVideo".
        ApiService.uploadFileUrl(file, new HttpHandler<FileUrl>() {
            @Override
            public void onSuccess(ServerTip tip, FileUrl fileUrl) {
                callback.hideLoading();
                callback.onUploadSuccess("uploadImage", fileUrl);

            }

            @Override
            public void handleError(ServerTip tip) {
                callback.hideLoading();
                callback.onUploadError("uploadImage", tip.message);
            }
        });
    }

    /**
     * 拍照还是摄像
     */
    public void showUploadWays(String type) {
        // The type must be stored before the sheet shows, because onPermissionResult branches on
        // it after the item click.
        this.uploadType = type;
        ActionSheetDialog dialog = new ActionSheetDialog(activity.getResources().getString(R.string.picture_select_upload_way), null, activity.getResources().getString(R.string.picture_cancel),
                null, uploadWays, activity, ActionSheetDialog.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                requestCameraPermission(position);
            }
        });
        // Cancelling the sheet leaves uploadType set but launches nothing.
        dialog.setCancelable(true);
        dialog.show();
    }


    /**
     * Callback for the host: tags are "uploadImage" or "uploadVideo", and checkPermission receives
     * the PermissionUtil array (all 1s when granted, all 2s when refused) and returns whether to
     * proceed.
     */
    public interface UploadCallback {
        void onUploadSuccess(String tag, FileUrl fileUrl);

        void onUploadError(String tag, String msg);

        boolean checkPermission(String scope, int... results);

        void showLoading(boolean canceB, boolean isModalB, String... strings);

        void hideLoading();
    }

}
