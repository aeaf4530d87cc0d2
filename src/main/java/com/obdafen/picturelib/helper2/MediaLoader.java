/*
 * Both public methods run one shared query on the caller's thread and differ only in which media
 * collection uri they ask.
 */
package com.obdafen.picturelib.helper2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The paths of the device's images or videos from the media store, newest first.
 */
public class MediaLoader {

    public static List<String> loadImages(ContentResolver resolver) {
        return load(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public static List<String> loadVideos(ContentResolver resolver) {
        return load(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
    }

    private static List<String> load(ContentResolver resolver, Uri uri) {
        List<String> list = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns.DATA};
        // A null cursor gives an empty list, and a failure part-way returns the paths read so far;
        // a row whose DATA value is null adds null to the list.
        try (Cursor cursor = resolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
