/*
 * Supplies the call objects under the provider name "tencentV2". The calling side gets an
 * OutgoingCall and the answering side an IncomingCall, and each builds its own video views inside
 * the containers it is given.
 */
package com.obdafen.qcloudsdk.call.tencent;

import android.content.Context;
import android.view.ViewGroup;

import com.obdafen.qcloudsdk.rtc.RtcProvider;
import com.obdafen.qcloudsdk.rtc.session.CallController;
import com.obdafen.qcloudsdk.rtc.session.RoomController;

public class TencentCallFactory implements RtcProvider {
    @Override
    public CallController createCallController(Context context, ViewGroup localView, ViewGroup remoteView) {
        return new OutgoingCall(context, localView, remoteView);
    }

    @Override
    public RoomController createRoomController(Context context, ViewGroup localView, ViewGroup remoteView, String peerId) {
        // peerId becomes the recipient of every signal this IncomingCall sends.
        return new IncomingCall(context, localView, remoteView, peerId);
    }

    @Override
    public String getName() {
        return "tencentV2";
    }
}
