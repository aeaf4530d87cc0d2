package com.obdafen.picturelib.helper2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class VideoThumbnailUtils {

    /**
     * The first frame of the video file, or null when it cannot be read.
     */
    public static Bitmap getVideoFrameAtStart(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
