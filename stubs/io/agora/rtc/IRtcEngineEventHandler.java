/*
 * Plain stand-in for Agora RTC 3.x (io.agora.rtc): the engine events an app may override.
 */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public void onError(int err) {
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
