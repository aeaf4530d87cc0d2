package com.obdafen.picturelib.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.obdafen.picturelib.helper2.DateUtils;
import com.obdafen.picturelib.helper2.FileUtils;
import com.obdafen.picturelib.helper2.UriPathUtils;

import java.io.File;

/**
 * Starts the system album, camera and video screens; their results come back to the activity under
 * the request codes below.
 */
public class PathUtils {
    public static final int REQUEST_ALBUM = 257;
    public static final int REQUEST_CAMERA = 258;
    public static final int REQUEST_RECORD_VIDEO = 260;
    public static final int REQUEST_PICK_VIDEO = 262;

    public static String getPath(Context context, Uri uri) {
        return UriPathUtils.getPathFromUri(context, uri);
    }

    /**
     * Picks an image from the album (REQUEST_ALBUM); the result's data uri is the image.
     */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    public static void openGallery(Activity activity) {
        openAlbum(activity);
    }

    public static void takePhoto(Activity activity) {
        openAlbum(activity);
    }

    /**
     * Takes a photo with the camera into a new file of dir (REQUEST_CAMERA); returns that file's
     * path, which the result does not carry.
     */
    public static String openCamera(Activity activity, String dir) {
        File file = FileUtils.getFile(dir, "IMG_" + DateUtils.currentDateTime() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, toUri(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        return file.getAbsolutePath();
    }

    public static String takePhoto(Activity activity, String dir) {
        return openCamera(activity, dir);
    }

    public static String takePhotoToPath(Activity activity, String dir) {
        return openCamera(activity, dir);
    }

    /**
     * Records a video with the camera (REQUEST_RECORD_VIDEO); the result's data uri is the video.
     */
    public static void recordVideo(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        activity.startActivityForResult(intent, REQUEST_RECORD_VIDEO);
    }

    /**
     * Picks a video from the gallery (REQUEST_PICK_VIDEO).
     */
    public static void captureVideo(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setType("video/*");
        activity.startActivityForResult(intent, REQUEST_PICK_VIDEO);
    }

    /**
     * Lets the gallery list the new file.
     */
    public static void refreshGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void addImageToGallery(Context context, String path) {
        refreshGallery(context, path);
    }

    public static void addToGallery(Context context, String path) {
        refreshGallery(context, path);
    }

    public static void scanFile(Context context, String path) {
        refreshGallery(context, path);
    }

    private static Uri toUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, FileUtils.AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
