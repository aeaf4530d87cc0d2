/*
 * Runs the calling side of a one-to-one call. startCall records the callee, sends a call signal
 * carrying the room code and enters that room once. Later hang-up, cancel and timeout signals go
 * to the same callee as JSON text messages through ImManager. Incoming texts are parsed with Gson
 * and mapped by message type onto CallListener callbacks. Media runs through a TrtcClient that
 * draws into views added to the given containers, and release leaves the room, destroys the client
 * and unregisters the IM listener.
 */
package com.obdafen.qcloudsdk.call.tencent;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obdafen.qcloudsdk.ImManager;
import com.obdafen.qcloudsdk.ImManager.ImMessageListener;
import com.obdafen.qcloudsdk.UserKeyHelper;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.rtc.session.CallController;
import com.obdafen.qcloudsdk.rtc.session.CallListener;

import java.util.ArrayList;
import java.util.List;

public class OutgoingCall implements CallController {

    private final List<CallListener> listeners = new ArrayList<>();

    /**
     * These media flags all start enabled and are reapplied to the client whenever a remote user
     * enters the room.
     */
    private boolean audioEnabled = true;
    private boolean remoteAudioEnabled = true;
    private TXCloudVideoView localView;
    private TXCloudVideoView remoteView;

    private TrtcClient trtcClient;
    /**
     * peerId stays null until startCall, so sendMessage drops any signal sent before then.
     */
    private String peerId;
    private boolean micEnabled = true;
    private boolean remoteVideoEnabled = true;
    /**
     * This guards against entering the room twice when startCall is repeated. It is never reset,
     * so a repeated call only resends the signal.
     */
    private boolean started;

    private final ImMessageListener messageHandler = (from, json) -> {
        Gson gson = new Gson();
        CallTypeBean rule;
        try {
            // Text that is not a valid CallTypeBean is ignored.
            rule = gson.fromJson(json, CallTypeBean.class);
        } catch (JsonParseException e) {
            return; // not a call message
        }
        if (rule == null) return; // an empty text
        // Types 3, 4, 5, 6 and 10 each map to one listener callback, and any other type is
        // ignored.
        switch (rule.getMsgType()) {
            case 3: {
                //对方挂断 (CALL_OVER)
                for (CallListener listener : listeners) {
                    listener.onCallAnswered(from);
                }
            }
            break;
            case 6: {
                //对方忙 (6)
                for (CallListener listener : listeners) {
                    listener.onCallRejected(from);
                }
            }
            break;
            case 4: {
                //对方拒绝 (REJECT)
                for (CallListener listener : listeners) {
                    listener.onCallCancelled(from);
                }
            }
            break;
            case 5: {
                //对方接听 (ANSWER)
                for (CallListener listener : listeners) {
                    listener.onCallHungUp(from);
                }
            }
            break;
            case 10: {
                for (CallListener listener : listeners) {
                    listener.onRoomStatus(from);
                }
            }
            break;
        }
    };

    public OutgoingCall(Context context, ViewGroup localContainer, ViewGroup remoteContainer) {
        ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (localContainer != null) {
            localView = new TXCloudVideoView(context);
            localContainer.addView(localView, layoutparams);
        }
        if (remoteContainer != null) {
            remoteView = new TXCloudVideoView(context);
            remoteContainer.addView(remoteView, layoutparams);
        }
        ImManager.getInstance().addMessageListener(messageHandler);

        trtcClient = new TrtcClient(context, localView, remoteView, new TrtcClient.TrtcListener() {
            @Override
            public void onEnterRoom() {


            }

            @Override
            public void onRemoteUserJoined() {
                // This runs each time a remote user enters and pushes the stored flags to the
                // engine.
                trtcClient.setLocalAudioEnabled(micEnabled);
                trtcClient.setRemoteVideoEnabled(remoteVideoEnabled);
                trtcClient.setMicEnabled(audioEnabled);
                trtcClient.setRemoteAudioEnabled(remoteAudioEnabled);
            }

            @Override
            public void onError(int errCode) {
                for (CallListener listener : listeners) {
                    // Only the fact of an error reaches listeners, not its code.
                    listener.onError();
                }
            }
        });
    }


    @Override
    public void release() {
        // The room must be left before destroy nulls the engine reference, because exitRoom does
        // nothing once it is null.
        trtcClient.exitRoom();
        trtcClient.destroy();
        //清理本地View
        if (localView != null) {
            localView.removeVideoView();
        }
        if (remoteView != null) {
            remoteView.removeVideoView();
        }
        ImManager.getInstance().removeMessageListener(messageHandler);
    }


    @Override
    public void startCall(String userId, String roomCode, String sig) {
        // The callee is set first because sendMessage drops signals while peerId is empty.
        this.peerId = userId;
        // The room code travels in the signal, and the channel name matches the one
        // TencentCallFactory reports.
        CallTypeBean rule = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO).setRoomCode(roomCode).setRoomChannel("tencentV2");
        sendMessage(rule);
        if (!started) {
            started = true;
            // roomCode must parse as an int. "1234" enters room 1234, but a non-numeric code
            // throws after the signal has already gone out.
            trtcClient.enterRoom(UserKeyHelper.getUserKey(), Integer.parseInt(roomCode), sig);
        }

    }

    @Override
    public void switchCamera() {
        trtcClient.switchCamera();
    }

    @Override
    public void notifyTimeout() {
        // This only signals the peer and does not touch the room.
        CallTypeBean rule = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.TIMEOUT);
        sendMessage(rule);
    }


    //本端挂断(通话中)
    @Override
    public void hangUp() {
        // This sends the end signal only, and release is what leaves the room.
        CallTypeBean rule = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.CALL_OVER);
        sendMessage(rule);
    }

    //在对方接听前  本端取消
    @Override
    public void cancelCall() {
        // Like hangUp, this only sends a signal, but with a different message type.
        CallTypeBean rule = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.PRE_HANG_ON);
        sendMessage(rule);
    }

    @Override
    public void setVideoEnabled(boolean videoEnabled) {
        micEnabled = videoEnabled;
        trtcClient.setLocalAudioEnabled(micEnabled);
        trtcClient.setMicEnabled(audioEnabled);
    }

    @Override
    public void setAudioEnabled(boolean audioEnabled) {
        // The flag is stored so that the next remote join reapplies it.
        this.audioEnabled = audioEnabled;
        trtcClient.setMicEnabled(audioEnabled);
    }

    private void sendMessage(CallTypeBean rule) {
        // Signals sent before startCall have no recipient and are dropped here.
        if (TextUtils.isEmpty(peerId)) {
            return;
        }
        String json = JSON.toJSONString(rule);
        ImManager.getInstance().sendTextMessage(peerId, json);
    }

    @Override
    public void addListener(CallListener callListener) {
        // Duplicates are allowed, and a listener added twice is notified twice.
        listeners.add(callListener);
    }

    @Override
    public void removeListener(CallListener callListener) {
        listeners.remove(callListener);
    }
}
