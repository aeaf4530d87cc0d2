/*
 * Calling-side session: startCall places a call, cancelCall, hangUp and notifyTimeout end it, and
 * CallListeners receive the peer's replies.
 */
package com.obdafen.qcloudsdk.rtc.session;

/**
 * 呼叫会话控制器：负责发起通话与信令处理
 */
public interface CallController extends MediaSession {

    void startCall(String targetUserId, String roomCode, String token);

    void cancelCall();

    void hangUp();

    void removeListener(CallListener listener);

    void addListener(CallListener listener);

    void notifyTimeout();
}
