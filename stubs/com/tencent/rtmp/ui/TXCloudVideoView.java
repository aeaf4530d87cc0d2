/*
 * Plain stand-in for Tencent LiteAV/TRTC's video view (com.tencent.rtmp.ui): a FrameLayout that
 * shows no video, since the stand-in TRTCCloud renders none.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public void removeVideoView() {
        removeAllViews();
    }
}
