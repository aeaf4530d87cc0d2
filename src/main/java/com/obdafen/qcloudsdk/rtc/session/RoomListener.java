/*
 * Answering-side callbacks; AgoraRoomController passes the signal sender or the room code.
 */
package com.obdafen.qcloudsdk.rtc.session;

public interface RoomListener {

    void onRoomJoined(String session);

    void onRoomRejected(String session);

    void onRoomEnded(String session);

    void onRoomStatus(String session);

    void onError();
}
