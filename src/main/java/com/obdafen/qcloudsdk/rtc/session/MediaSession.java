/*
 * Media toggles shared by both controllers, with release ending the session.
 */
package com.obdafen.qcloudsdk.rtc.session;

/**
 * 音视频基础控制
 */
public interface MediaSession {
    void setAudioEnabled(boolean enable);

    void setVideoEnabled(boolean enable);

    void switchCamera();

    void release();
}
