/*
 * Plain stand-in for libVLC: a media source (its address only).
 */
package org.videolan.libvlc;

import android.net.Uri;

public class Media {
    private final Uri uri;

    public Media(LibVLC libVLC, Uri uri) {
        this.uri = uri;
    }
}
