/*
 * Plain stand-in for Agora RTC 3.x: a view bound to one user's video.
 */
package io.agora.rtc.video;

import android.view.SurfaceView;

public class VideoCanvas {
    public SurfaceView view;
    public int renderMode;
    public int uid;

    public VideoCanvas(SurfaceView view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
