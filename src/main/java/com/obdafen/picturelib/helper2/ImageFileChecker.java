/*
 * Decides from the ending of a path or url alone whether it names an image; null gives false.
 */
package com.obdafen.picturelib.helper2;

import java.util.Locale;

public class ImageFileChecker {
    private static final String[] SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    public static boolean isImageFile(String url) {
        if (url == null) {
            return false;
        }
        // Locale.ROOT keeps the lowercasing independent of the device language, so "A.JPG" matches
        // ".jpg" but "a.jpg?x=1" does not.
        String lower = url.toLowerCase(Locale.ROOT);
        for (String suffix : SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
