/*
 * Abstracts a real-time media backend: a name plus factories that build a CallController for
 * placing calls or a RoomController for answering them, bound to local and remote view containers.
 */
package com.obdafen.qcloudsdk.rtc;

import android.content.Context;
import android.view.ViewGroup;

import com.obdafen.qcloudsdk.rtc.session.CallController;
import com.obdafen.qcloudsdk.rtc.session.RoomController;

/**
 * RTC 提供者
 */
public interface RtcProvider {

    String getName();

    CallController createCallController(Context context, ViewGroup localContainer, ViewGroup remoteContainer);

    RoomController createRoomController(Context context, ViewGroup localContainer, ViewGroup remoteContainer,
                                        String roomCode);
}
