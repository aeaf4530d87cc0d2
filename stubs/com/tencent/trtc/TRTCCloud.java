/*
 * Plain stand-in for Tencent TRTC (com.tencent.trtc), which no registry serves (native code): the
 * real-time audio/video service is not rebuilt. enterRoom reports onEnterRoom (on the main thread)
 * to the listener, but no media flows and no other user ever joins, so no remote video arrives.
 * Camera, microphone and mute calls only keep their state.
 */
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private boolean remoteVideoMuted;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.exitRoom();
            instance.listener = null;
            instance = null;
        }
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        room = params;
        final long started = SystemClock.elapsedRealtime();
        main.post(() -> {
            TRTCCloudListener current = listener;
            if (current != null && room == params) {
                current.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - started));
            }
        });
    }

    public void exitRoom() {
        room = null;
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
    }

    public void stopLocalPreview() {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    public void muteAllRemoteVideoStreams(boolean mute) {
        remoteVideoMuted = mute;
    }
}
