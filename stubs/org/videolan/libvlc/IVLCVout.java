/*
 * Plain stand-in for libVLC: the video output a player draws into (nothing is drawn).
 */
package org.videolan.libvlc;

import android.view.TextureView;

public interface IVLCVout {
    void setVideoView(TextureView textureView);

    void attachViews();

    boolean areViewsAttached();

    void setWindowSize(int width, int height);
}
