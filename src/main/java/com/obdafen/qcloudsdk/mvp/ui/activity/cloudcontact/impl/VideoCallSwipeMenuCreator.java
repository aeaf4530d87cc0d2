/*
 * Keeps the VideoCallActivity that installs this object as the swipe-menu creator of its history
 * list.
 */
package com.obdafen.qcloudsdk.mvp.ui.activity.cloudcontact.impl;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;

public final class VideoCallSwipeMenuCreator implements SwipeMenuCreator {

    private final VideoCallActivity activity;


    public VideoCallSwipeMenuCreator(VideoCallActivity activity) {
        this.activity = activity;
    }
}
