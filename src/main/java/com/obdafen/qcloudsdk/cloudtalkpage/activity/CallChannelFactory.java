/*
 * Holds the engine choice in one static field shared by every call and builds a new provider for
 * each controller request. A choice set by one incoming invitation therefore also applies to later
 * calls until another value is set.
 */
package com.obdafen.qcloudsdk.cloudtalkpage.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.obdafen.qcloudsdk.call.tencent.TencentCallFactory;
import com.obdafen.qcloudsdk.rtc.RtcProvider;
import com.obdafen.qcloudsdk.rtc.impl.agora.AgoraRtcProvider;
import com.obdafen.qcloudsdk.rtc.session.CallController;
import com.obdafen.qcloudsdk.rtc.session.RoomController;

/**
 * Picks the RTC engine of a call: Tencent ("tencentV2", the default) or Agora ("agora"); an
 * incoming invitation sets the engine its caller uses.
 */
public class CallChannelFactory {
    private static String channelType = "tencentV2";

    public static String getChannelType() {
        return channelType;
    }

    public static void setChannelType(String type) {
        // A null or empty type leaves the current choice, so an invitation without a channel keeps
        // the last engine.
        if (!TextUtils.isEmpty(type)) {
            channelType = type;
        }
    }

    private static RtcProvider provider() {
        // Case is ignored, so "Agora" also picks Agora; every other value, not only "tencentV2",
        // gives Tencent.
        return "agora".equalsIgnoreCase(channelType) ? new AgoraRtcProvider() : new TencentCallFactory();
    }

    public static CallController create(Activity activity, ViewGroup localContainer, ViewGroup remoteContainer) {
        return provider().createCallController(activity, localContainer, remoteContainer);
    }

    /**
     * Differs from the other overload only by peerId: that one gives a call controller, this one a
     * room controller for the given peer.
     */
    public static RoomController create(Activity activity, ViewGroup localContainer, ViewGroup remoteContainer, String peerId) {
        return provider().createRoomController(activity, localContainer, remoteContainer, peerId);
    }
}
