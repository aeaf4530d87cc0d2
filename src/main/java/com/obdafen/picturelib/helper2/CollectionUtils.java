package com.obdafen.picturelib.helper2;

import android.text.TextUtils;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The add slot of an upload grid has no url.
     */
    public static boolean isPlaceholder(String url) {
        return TextUtils.isEmpty(url);
    }
}
