/*
 * Small file and configuration helpers: video compression by delegation, file size in megabytes,
 * and the current locale chosen by API level.
 */
package com.obdafen.picturelib.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.obdafen.picturelib.helper.compress.VideoCompressor;

import java.io.File;
import java.util.Locale;

public class PictureUtils {

    public void copyFile(String src, String dest, VideoCompressor.CompressListener listener) {

        // Passes src and dest straight to VideoCompressor.compressVideo with the given listener.
        VideoCompressor.compressVideo(src, dest, listener);

    }

    Locale getLocaleLegacy(Configuration config) {
        return config.locale;
    }

    public float getFileSizeMb(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return 0.0f;
        }
        // The byte count is divided by 1024 twice: 3,145,728 bytes give 3.0, and a missing file
        // gives 0.
        float size = file.length() / 1024f;
        return size / 1024f;
    }

    public PictureUtils() {
        super();
    }

    public Locale getLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // On API 24 and later the first locale of the list is used; older versions read the single
        // config.locale field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getLocaleApi24(config) : getLocaleLegacy(config);
    }

    @TargetApi(Build.VERSION_CODES.N)
    Locale getLocaleApi24(Configuration config) {
        return config.getLocales().get(0);
    }

}
