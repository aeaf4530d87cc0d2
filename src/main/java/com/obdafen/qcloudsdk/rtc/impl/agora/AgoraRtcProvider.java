/*
 * Supplies Agora-backed controllers under the name "agora", the same value both controllers put in
 * roomChannel. Each factory call builds a fresh controller with its own engine and IM
 * subscription, so each one needs its own release.
 */
package com.obdafen.qcloudsdk.rtc.impl.agora;

import android.content.Context;
import android.view.ViewGroup;

import com.obdafen.qcloudsdk.rtc.RtcProvider;
import com.obdafen.qcloudsdk.rtc.session.CallController;
import com.obdafen.qcloudsdk.rtc.session.RoomController;

public class AgoraRtcProvider implements RtcProvider {

    @Override
    public String getName() {
        return "agora";
    }

    @Override
    public CallController createCallController(Context context, ViewGroup localContainer, ViewGroup remoteContainer) {
        return new AgoraCallController(context, localContainer, remoteContainer);
    }

    @Override
    public RoomController createRoomController(Context context, ViewGroup localContainer, ViewGroup remoteContainer, String channelId) {
        return new AgoraRoomController(context, localContainer, remoteContainer, channelId);
    }
}
