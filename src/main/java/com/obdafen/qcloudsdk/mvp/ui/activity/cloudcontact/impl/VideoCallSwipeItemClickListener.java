/*
 * Keeps the VideoCallActivity that registers this object as its history list's swipe-menu item
 * click listener.
 */
package com.obdafen.qcloudsdk.mvp.ui.activity.cloudcontact.impl;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

public final class VideoCallSwipeItemClickListener implements SwipeMenuItemClickListener {

    private final VideoCallActivity activity;

    public VideoCallSwipeItemClickListener(VideoCallActivity activity) {
        this.activity = activity;
    }
}
