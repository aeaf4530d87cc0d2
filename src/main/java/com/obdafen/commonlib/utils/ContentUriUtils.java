/*
 * Turns the Uri in a picker result Intent into a filesystem path. Media-provider document Uris are
 * mapped to a MediaStore table and row id, and download documents to a downloads content Uri.
 * Plain content Uris are queried as they are, and file Uris give their path directly.
 * queryDataPath does each lookup and reads the DATA column of the first row.
 */
package com.obdafen.commonlib.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 相册，文件夹选择, 文件路径
 */
public class ContentUriUtils {

    /**
     * 根据不同版本获取文件路径的方式是不同的，所以建议分开写
     */
    @TargetApi(19)
    public static String getPathFromIntent(Context context, Intent data) {
        //1.获取Uri
        Uri uri = data.getData();
        String path = null;
        //2.判断Uri
        if (DocumentsContract.isDocumentUri(context, uri)) { //如果isDocumentUri返回true, 那么就要获取通过document id来进行处理
            //从Uri中获取document id
            String docId = DocumentsContract.getDocumentId(uri);

            //如果uri的授权是：com.android.providers.media.documents，那么解析id方式就是使用"："分割
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form type:id; e.g. video:42 selects the video table
                // with selection _id=42. An id without a colon throws here.
                String[] split = docId.split(":");
                String id = split[1];
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = queryDataPath(contentUri, selection, context);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // 如果uri的授权是：com.android.providers.downloads.documents 授权，那么解析id方式就是使用Content Uri拼接id
                Uri conentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                // Long.valueOf above throws when the download document id is not numeric. Document
                // Uris from any other authority leave path null.
                path = queryDataPath(conentUri, null, context);
            }

        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = queryDataPath(uri, null, context);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) { //文件则直接获取到路径
            path = uri.getPath();
        }
        return path;
    }

    // 查询获取数据路径，参数为uri以及查询条件
    public static String queryDataPath(Uri uri, String selection, Context context) {
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 when the provider has no DATA column, leaving path
                    // null; the cursor is closed in finally either way.
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index >= 0) {
                        path = cursor.getString(index);
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

}
