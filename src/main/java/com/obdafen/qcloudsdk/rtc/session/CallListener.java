/*
 * Call progress callbacks; AgoraCallController passes the account that sent the triggering signal.
 */
package com.obdafen.qcloudsdk.rtc.session;

public interface CallListener {
    void onCallAnswered(String session);

    void onCallHungUp(String session);

    void onCallRejected(String session);

    void onCallCancelled(String session);

    void onRoomStatus(String session);

    void onError();
}
