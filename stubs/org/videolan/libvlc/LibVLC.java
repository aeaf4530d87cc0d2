/*
 * Plain stand-in for libVLC (org.videolan.libvlc), used instead of the 72 MB native AAR that
 * cannot load on the JVM: the library instance; its options are kept, nothing is decoded.
 */
package org.videolan.libvlc;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LibVLC {
    private final List<String> options;

    public LibVLC(Context context, List<String> options) {
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
    }

    public void release() {
    }
}
