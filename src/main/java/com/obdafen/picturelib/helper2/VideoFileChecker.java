/*
 * Decides from the ending of a path or url alone whether it names a video file; null gives false.
 */
package com.obdafen.picturelib.helper2;

import java.util.Locale;

public class VideoFileChecker {
    private static final String[] SUFFIXES = {".mp4", ".3gp", ".mov", ".avi", ".mkv", ".webm"};

    public static boolean isSupportedFile(String url) {
        if (url == null) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing independent of the device language, so "CLIP.MP4"
        // matches ".mp4" but "clip.mp4?x=1" does not.
        String lower = url.toLowerCase(Locale.ROOT);
        for (String suffix : SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
