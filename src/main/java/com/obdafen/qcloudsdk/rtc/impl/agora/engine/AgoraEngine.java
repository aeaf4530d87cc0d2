/*
 * Wraps the Agora RtcEngine for one session. The constructor creates the engine with the app key,
 * registers the current user key as the local account and fixes the video encoder settings.
 * joinChannel attaches a local preview to the local container and joins under that account. SDK
 * events are posted to the main thread, where they reach the EngineListener or add and remove the
 * single remote view. If engine creation throws, the media methods do nothing, and destroy
 * detaches both views before destroying the SDK engine.
 */
package com.obdafen.qcloudsdk.rtc.impl.agora.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.obdafen.qcloudsdk.util.ServerUrls;
import com.obdafen.qcloudsdk.UserKeyHelper;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class AgoraEngine {

    public interface EngineListener {
        void onConnected();

        void onError(int errCode);
    }

    private RtcEngine rtcEngine;
    private Context context;

    /**
     * Field initializers run before the constructor body, so appId and userAccount are already set
     * when initEngine uses them.
     */
    private final String appId = ServerUrls.getAppKey();
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;
    /**
     * Each event callback uses this handler to move onto the main thread before touching views or
     * the EngineListener.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String userAccount = UserKeyHelper.getUserKey();

    private ViewGroup localContainer;
    private ViewGroup remoteContainer;
    private EngineListener listener;

    /**
     * Each override only logs and posts its work to mainHandler, so the work runs on the main
     * thread whichever thread the SDK calls from.
     */
    private final IRtcEngineEventHandler engineEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onError(int err) {
            super.onError(err);
            Log.i("RtcLog", "IRtcEngineEventHandler onError:" + err);

            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(err);
                }
            });
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
            Log.i("RtcLog", "IRtcEngineEventHandler onJoinChannelSuccess channel:" + channel);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnected();
                }
            });
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            Log.i("AgoraRtcSDKHelper", "onUserJoined:" + uid);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the first remote user gets a view; see setupRemoteView.
                    setupRemoteView(uid);
                }
            });
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            super.onUserOffline(uid, reason);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    removeRemoteView(uid);
                }
            });
        }
    };


    public AgoraEngine(Context context,
                       ViewGroup localContainer, ViewGroup remoteContainer,
                       EngineListener listener) {
        this.context = context;
        this.localContainer = localContainer;
        this.remoteContainer = remoteContainer;
        this.listener = listener;

        // initEngine must run first, because configureVideo returns early while rtcEngine is null.
        initEngine();

        configureVideo();
    }

    private void initEngine() {
        try {
            // If create throws, rtcEngine stays null and the null checks make the engine inert,
            // but if only registerLocalUserAccount throws, rtcEngine is kept. In both cases error
            // -200 is reported synchronously on the constructing thread rather than through
            // mainHandler.
            rtcEngine = RtcEngine.create(this.context, appId, engineEventHandler);
            rtcEngine.registerLocalUserAccount(appId, userAccount);
        } catch (Exception e) {
            Log.e("AgoraRtcSDKHelper", "initEngine failed");
            listener.onError(-200);
        }
    }

    /**
     * Runs once at construction and does nothing when engine creation failed.
     */
    private void configureVideo() {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.enableVideo();
        rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                VideoEncoderConfiguration.VD_640x360,
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                VideoEncoderConfiguration.STANDARD_BITRATE,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        ));
    }

    /**
     * Called on every joinChannel, so each join adds another SurfaceView to localContainer.
     */
    private void setupLocalView() {
        if (rtcEngine == null)
            return;
        SurfaceView view = RtcEngine.CreateRendererView(context);
        // Overlay z-order keeps the local preview drawn above the remote surface where the two
        // overlap.
        view.setZOrderMediaOverlay(true);
        localContainer.addView(view);

        // uid 0 binds this canvas to the local user.
        localCanvas = new VideoCanvas(view, 1, 0);
        rtcEngine.setupLocalVideo(localCanvas);
    }

    private void setupRemoteView(int uid) {
        if (rtcEngine == null)
            return;
        // 本地画面已在远端容器中时，远端画面改放到本地容器
        ViewGroup parent = remoteContainer;
        // This reads localCanvas.view, so joinChannel must already have set up the local view.
        if (parent.indexOfChild(localCanvas.view) > -1) {
            parent = localContainer;
        }

        // Only one remote view exists at a time: a user joining while another is shown is ignored,
        // and a new view is made only after removeRemoteView clears remoteCanvas.
        if (remoteCanvas != null) {
            return;
        }
        SurfaceView view = RtcEngine.CreateRendererView(context);
        // Overlay z-order is used only when the remote view shares localContainer, so it draws
        // above the surface already in that container.
        view.setZOrderMediaOverlay(parent == localContainer);
        parent.addView(view);
        remoteCanvas = new VideoCanvas(view, 1, uid);
        Log.i("AgoraRtcSDKHelper", "mRtcEngine.setupRemoteVideo:" + remoteCanvas);
        rtcEngine.setupRemoteVideo(remoteCanvas);
    }

    public void joinChannel(String token, String channel) {
        if (rtcEngine == null) {
            return;
        }

        setupLocalView();

        // An empty token becomes null, so "" and null reach the SDK the same way.
        if (TextUtils.isEmpty(token)) {
            token = null;
        }
        // Joins under the account registered in initEngine; success arrives later through
        // onJoinChannelSuccess.
        rtcEngine.joinChannelWithUserAccount(token, channel, userAccount);
        Log.i("RtcLog", "joinChannel channel:" + channel);
    }

    public void leaveChannel() {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.leaveChannel();
    }

    public void switchCamera() {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.switchCamera();
    }

    /**
     * Both toggles invert their flag for the SDK: passing false mutes the local stream, audio here
     * and video below.
     */
    public void setAudioEnabled(boolean isOn) {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.muteLocalAudioStream(!isOn);
    }

    public void setVideoEnabled(boolean isOn) {
        if (rtcEngine == null) {
            return;
        }
        rtcEngine.muteLocalVideoStream(!isOn);
    }

    private void removeRemoteView(int userId) {
        // A different user going offline leaves the shown view in place; only the shown user's
        // departure clears remoteCanvas.
        if (remoteCanvas != null && remoteCanvas.uid == userId) {
            detachCanvas(remoteCanvas);
            remoteCanvas = null;
        }
    }

    /**
     * Removes the canvas view from whatever parent holds it and returns that parent, or returns
     * null when the canvas is null or its view is already detached.
     */
    private ViewGroup detachCanvas(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent parent = canvas.view.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(canvas.view);
                return (ViewGroup) parent;
            }
        }
        return null;
    }

    public void destroy() {
        // Views are detached before the engine is destroyed; a null canvas is skipped by
        // detachCanvas.
        detachCanvas(remoteCanvas);
        detachCanvas(localCanvas);
        RtcEngine.destroy();
    }
}
