package com.obdafen.picturelib.helper2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The app's folders on external storage and small file helpers.
 */
public class FileUtils {
    public static final String AUTHORITY = "com.obdafen.jinmao.fileProvider";
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "jinmao";
    public static final String PICTURE_DIR = ROOT_PATH + File.separator + "picture";
    public static final String PHOTO_DIR = ROOT_PATH + File.separator + "photo";
    public static final String IMAGE_DIR = ROOT_PATH + File.separator + "image";
    public static final String VIDEO_DIR = ROOT_PATH + File.separator + "video";
    public static final String FILE_DIR = ROOT_PATH + File.separator + "file";
    public static final String cacheDir = ROOT_PATH + File.separator + "cache";
    public static final String logPath = ROOT_PATH + File.separator + "log";
    public static final String audioDir = ROOT_PATH + File.separator + "audio";

    /**
     * Appends text to the file, making its folder first.
     */
    public static void writeToFile(String path, String text) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a JPEG named name into dir; false when it cannot be written.
     */
    public static boolean saveImage(Bitmap bitmap, String name, int quality, String dir) {
        File file = getFile(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The file name without folder and extension; a new time-stamped name for an empty path.
     */
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return "IMG_" + DateUtils.currentDateTime();
        }
        String name = getFileNameWithSuffix(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The name a url carries after marker (e.g. "?name="), or the url's last part when it has none.
     */
    public static String getFileName(String marker, String url) {
        if (url == null) {
            return "";
        }
        int i = url.indexOf(marker);
        return i >= 0 ? url.substring(i + marker.length()) : getFileNameWithSuffix(url);
    }

    public static String joinPath(String marker, String url) {
        return getFileName(marker, url);
    }

    public static String getFileNameWithSuffix(String path) {
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /**
     * Deletes the files and folders inside dir; dir itself stays.
     */
    public static void cleanDirectory(File dir) throws IOException {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                cleanDirectory(child);
            }
            child.delete();
        }
    }

    /**
     * The file name in dir, the folder made if needed.
     */
    public static File getFile(String dir, String name) {
        File folder = new File(dir);
        folder.mkdirs();
        return new File(folder, name);
    }

    public static String getPath(Context context, Uri uri) {
        return UriPathUtils.getPathFromUri(context, uri);
    }

    /**
     * Where a video snapshot of the user goes: PICTURE_DIR/name_time.jpg.
     */
    public static String getSnapshotPath(Context context, String name) {
        return getFile(PICTURE_DIR, name + "_" + DateUtils.currentDateTime() + ".jpg").getAbsolutePath();
    }
}
