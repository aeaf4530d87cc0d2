/*
 * Wraps the shared TRTCCloud engine for one call. enterRoom attaches an event listener, starts the
 * local preview and audio, and joins a video-call room, while the mute setters and the camera
 * switch act on the live engine. Engine events become the three TrtcListener callbacks, and remote
 * video is bound to remoteView when it becomes available. exitRoom must run before destroy.
 * destroy drops the engine reference and releases the shared instance, after which the
 * null-guarded methods do nothing.
 */
package com.obdafen.qcloudsdk.call.tencent;

import android.content.Context;
import android.os.Bundle;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.obdafen.qcloudsdk.util.ServerUrls;

public class TrtcClient {

    private TRTCCloud trtcCloud;
    private final TXDeviceManager deviceManager;
    private TXCloudVideoView localView;
    private TXCloudVideoView remoteView;
    /**
     * This starts on the front camera and is flipped before each switch.
     */
    private boolean frontCamera = true;
    private TrtcListener listener;

    public TrtcClient(Context context, TXCloudVideoView localView, TXCloudVideoView remoteView, TrtcListener listener) {
        context.getApplicationContext();
        this.localView = localView;
        this.remoteView = remoteView;
        this.listener = listener;
        // The engine is the SDK's process-wide shared instance, and destroy releases it.
        trtcCloud = TRTCCloud.sharedInstance(context);
        deviceManager = trtcCloud.getDeviceManager();
    }


    public void setLocalAudioEnabled(boolean isVisible) {
        if (trtcCloud == null) return;
        // true unmutes local audio and false mutes it.
        trtcCloud.muteLocalAudio(isVisible == false);
    }

    public void setRemoteVideoEnabled(boolean visible) {
        if (trtcCloud == null) {
            return;
        }
        // This mutes or unmutes video from every remote user at once.
        trtcCloud.muteAllRemoteVideoStreams(visible == false);
    }

    public void enterRoom(String curUserKey, int roomId, String sig) {
        // Unlike the setters, this has no null check, so it must run before destroy. A fresh
        // listener is attached on each entry, and exitRoom clears it.
        trtcCloud.setListener(new TrtcEventListener());
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = ServerUrls.getSdkAppId();
        params.userId = curUserKey;
        params.roomId = roomId;
        params.userSig = sig;
        if (localView != null) {
            // The preview starts only when a local view exists, and it uses the current camera
            // choice.
            trtcCloud.startLocalPreview(frontCamera, localView);
        }
        trtcCloud.startLocalAudio(1);
        // Success or failure arrives later through the onEnterRoom or onError callback.
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    public void setRemoteAudioEnabled(boolean remoteAudioEnabled) {
        if (trtcCloud == null) {
            return;
        }
        trtcCloud.muteAllRemoteAudio(remoteAudioEnabled == false);
    }


    //销毁
    public void destroy() {
        // Nulling the reference first turns every null-guarded method into a no-op from here on.
        trtcCloud = null;
        TRTCCloud.destroySharedInstance();

    }

    /**
     * 切换前后置摄像头
     */
    public void switchCamera() {
        if (trtcCloud == null) return;
        // The flag is flipped before the call so the device manager gets the new side. Starting
        // from front (true), it passes false.
        frontCamera = !frontCamera;
        deviceManager.switchCamera(frontCamera);
    }

    public void exitRoom() {
        if (trtcCloud != null) {
            trtcCloud.stopLocalAudio();
            //讲当前用户的Camera关闭
            trtcCloud.stopLocalPreview();
            //将当前用户退出房间
            trtcCloud.exitRoom();
            //将独立的TRTC SDK房间监听器对象清空
            trtcCloud.setListener(null);
        }
    }

    public void setMicEnabled(boolean isVisible) {
        if (trtcCloud == null) return;
        // This has the same effect as setLocalAudioEnabled: true unmutes and false mutes.
        trtcCloud.muteLocalAudio(isVisible == false);
    }

    //房间监听
    private class TrtcEventListener extends TRTCCloudListener {
        //成员进入房间
        @Override
        public void onRemoteUserEnterRoom(String s) {
            if (listener != null) {
                listener.onRemoteUserJoined();
            }
        }

        //用户开启视频
        @Override
        public void onUserVideoAvailable(String s, boolean b) {
            // Available video is drawn only if remoteView exists, and stopping runs whether or not
            // there is a view.
            if (b == true) {
                //true 显示房间内其他人的画面
                if (remoteView != null) {
                    trtcCloud.startRemoteView(s, 0, remoteView); // 0: the main (big) stream
                }
            } else {
                trtcCloud.stopRemoteView(s);
            }
        }

        @Override
        public void onEnterRoom(long l) {
            // Only a positive result counts as a successful join, and other values are not
            // forwarded.
            if (l > 0) {
                if (listener != null) {
                    listener.onEnterRoom();
                }
            }
        }

        @Override
        public void onError(int errCode, String errMsg, Bundle extraInfo) {
            // The code is forwarded, and the message and extra info are dropped.
            if (listener != null) {
                listener.onError(errCode);
            }
        }
    }

    /**
     * The call classes implement these callbacks to learn about joining the room, a remote user
     * arriving, and errors.
     */
    public interface TrtcListener {

        void onEnterRoom();

        void onRemoteUserJoined();

        void onError(int errCode);
    }

}
