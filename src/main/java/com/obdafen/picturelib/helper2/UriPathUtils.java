/*
 * Turns a uri into a file system path: file uris and uris without a scheme give their path part as
 * it is, and any other uri is asked of its content provider for the media DATA column; null means
 * no path was found.
 */
package com.obdafen.picturelib.helper2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picked content or file uri.
 */
public class UriPathUtils {

    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A bare path string parsed as a uri has no scheme, so it is taken as a path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the provider lacks the column; that, like any
                // other query failure, ends in the null below.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getPathFromIntent(Context context, Intent data) {
        // A null intent, or one without data, gives null.
        return data == null ? null : getPathFromUri(context, data.getData());
    }
}
