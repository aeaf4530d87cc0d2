/*
 * Answering-side session: answer or reject an incoming call, end it, and register RoomListener
 * callbacks.
 */
package com.obdafen.qcloudsdk.rtc.session;

/**
 * 接听会话控制器：负责接听或拒绝来电
 */
public interface RoomController extends MediaSession {

    void answerCall(String roomCode, String token);

    void rejectCall();

    void hangUp();

    void removeListener(RoomListener listener);

    void addListener(RoomListener listener);

    void notifyTimeout();
}
