/*
 * Plain stand-in for Agora RTC 3.x (io.agora.rtc), which no registry serves under this package
 * (native code): the real-time audio/video service is not rebuilt. Joining a channel reports
 * onJoinChannelSuccess to the handler, but no media flows and no other user ever joins. Renderer
 * views are plain SurfaceViews that show nothing; the other calls only keep their state.
 */
package io.agora.rtc;

import android.content.Context;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private boolean videoEnabled;
    private boolean localAudioMuted;
    private boolean localVideoMuted;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int registerLocalUserAccount(String appId, String userAccount) {
        return 0;
    }

    public int joinChannelWithUserAccount(String token, String channelName, String userAccount) {
        long started = SystemClock.elapsedRealtime();
        channel = channelName;
        int uid = userAccount == null ? 0 : userAccount.hashCode() & 0x7fffffff;
        if (handler != null) {
            handler.onJoinChannelSuccess(channelName, uid, (int) (SystemClock.elapsedRealtime() - started));
        }
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }
}
