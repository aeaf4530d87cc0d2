/*
 * Plain stand-in for Umeng share (com.umeng.socialize): an image (here a drawable resource) to share.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
