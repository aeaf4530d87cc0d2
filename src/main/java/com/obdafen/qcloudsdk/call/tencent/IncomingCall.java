/*
 * Runs the answering side of a one-to-one call. Call signals travel as JSON text messages through
 * the shared ImManager, and media runs through a TrtcClient that draws into views placed in the
 * containers the caller supplies. The constructor registers the IM listener and builds the client.
 * answerCall sends an answer signal and then enters the room. release leaves the room, clears the
 * views and unregisters the listener. Incoming texts are parsed with Gson and passed to the
 * registered RoomListener callbacks, and outgoing ones are serialized with fastjson and sent to
 * peerId.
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
import com.obdafen.qcloudsdk.rtc.session.RoomController;
import com.obdafen.qcloudsdk.rtc.session.RoomListener;

import java.util.ArrayList;
import java.util.List;

public class IncomingCall implements RoomController {
    /**
     * These media flags all start enabled and are pushed to the TrtcClient each time a remote user
     * joins the room.
     */
    private boolean localAudioEnabled = true;
    private boolean remoteAudioEnabled = true;
    private boolean localVideoEnabled = true;
    private boolean remoteVideoEnabled = true;
    /**
     * Listeners are notified in the order they were added. The plain list accepts the same
     * listener twice, and that listener is then notified twice.
     */
    private final List<RoomListener> listeners = new ArrayList<>();

    private TXCloudVideoView localView;
    private TXCloudVideoView remoteView;
    private TrtcClient trtcClient;
    /**
     * This is the recipient of every outgoing signal, and sendMessage drops signals while it is
     * null or empty.
     */
    private String peerId;
    private final ImMessageListener messageHandler = new ImMessageListener() {
        @Override
        public void onMessageReceived(String from, String json) {
            Gson gson = new Gson();
            CallTypeBean rule;
            try {
                // A text that is not valid JSON for CallTypeBean ends handling here and is not
                // passed on to listeners.
                rule = gson.fromJson(json, CallTypeBean.class);
            } catch (JsonParseException e) {
                return; // not a call message
            }
            if (rule == null) return; // an empty text
            // Only types 2, 3 and 10 reach listeners, and any other type is dropped. The sender id
            // is forwarded unchanged.
            switch (rule.getMsgType()) {
                case 2: {
                    for (RoomListener listener : listeners) {
                        listener.onRoomRejected(from);
                    }
                }
                break;
                case 3: {
                    for (RoomListener listener : listeners) {
                        listener.onRoomEnded(from);
                    }
                }
                break;
                case 10: {
                    for (RoomListener listener : listeners) {
                        listener.onRoomStatus(from);
                    }
                }
                break;
            }
        }
    };

    public IncomingCall(Context context, ViewGroup localContainer, ViewGroup remoteContainer, String userId) {
        this.peerId = userId;
        // Each view fills its container. A null container leaves the matching view null, and
        // TrtcClient then skips rendering for that side.
        ViewGroup.LayoutParams layoutparams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (localContainer != null) {
            localView = new TXCloudVideoView(context);
            localContainer.addView(localView, layoutparams);
        }
        if (remoteContainer != null) {
            remoteView = new TXCloudVideoView(context);
            remoteContainer.addView(remoteView, layoutparams);
        }
        // The listener is registered before the client exists, so peer signals are heard from
        // construction on until release removes it.
        ImManager.getInstance().addMessageListener(messageHandler);
        trtcClient = new TrtcClient(context, localView, remoteView, new TrtcClient.TrtcListener() {
            @Override
            public void onEnterRoom() {

                for (RoomListener listener : listeners) {
                    // This reports the peer id given to the constructor, not a room number.
                    listener.onRoomJoined(userId);
                }
            }

            @Override
            public void onRemoteUserJoined() {
                // This runs from the room callback every time a remote user enters and reapplies
                // the stored flags to the engine.
                trtcClient.setLocalAudioEnabled(localVideoEnabled);
                trtcClient.setRemoteVideoEnabled(remoteVideoEnabled);
                trtcClient.setMicEnabled(localAudioEnabled);
                trtcClient.setRemoteAudioEnabled(remoteAudioEnabled);
            }

            @Override
            public void onError(int errCode) {
                for (RoomListener listener : listeners) {
                    // The error code is not forwarded, so listeners only learn that an error
                    // occurred.
                    listener.onError();
                }
            }
        });
    }

    @Override
    public void release() {
        // exitRoom must come before destroy. destroy nulls the client's engine reference, and
        // exitRoom then does nothing.
        trtcClient.exitRoom();
        trtcClient.destroy();
        //清理本地View
        if (localView != null) {
            localView.removeVideoView();
        }
        if (remoteView != null) {
            remoteView.removeVideoView();
        }
        // Unregistering stops later signals from reaching this call's listeners.
        ImManager.getInstance().removeMessageListener(messageHandler);
    }

    @Override
    public void answerCall(String userId, String sig) {
        // The answer signal goes out before the room is entered. userId is parsed as the room
        // number, so a value such as "abc" throws NumberFormatException after the answer has
        // already been sent.
        CallTypeBean rule = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.ANSWER).setRoomChannel("tencentV2");
        sendMessage(rule);
        trtcClient.enterRoom(UserKeyHelper.getUserKey(), Integer.parseInt(userId), sig);
    }

    @Override
    public void removeListener(RoomListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void rejectCall() {
        // This only sends a signal. The client and the IM listener stay alive until release.
        CallTypeBean rule = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.REJECT);
        sendMessage(rule);
    }

    @Override
    public void switchCamera() {
        trtcClient.switchCamera();
    }


    @Override
    public void notifyTimeout() {
        CallTypeBean rule = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.TIMEOUT);
        sendMessage(rule);
    }

    @Override
    public void setAudioEnabled(boolean audioEnabled) {
        // The flag is stored first so that the next remote join reapplies the same choice.
        localAudioEnabled = audioEnabled;
        trtcClient.setLocalAudioEnabled(audioEnabled);
    }

    @Override
    public void hangUp() {
        //本端挂断
        CallTypeBean rule = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.CALL_OVER);
        // This only signals the peer. The room is left only through release.
        sendMessage(rule);
    }


    @Override
    public void addListener(RoomListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setVideoEnabled(boolean videoEnabled) {
        localVideoEnabled = videoEnabled;
        trtcClient.setLocalAudioEnabled(localVideoEnabled);
        trtcClient.setMicEnabled(localAudioEnabled);
    }

    private void sendMessage(CallTypeBean rule) {
        // Without a peer id there is no recipient, so the signal is dropped silently.
        if (TextUtils.isEmpty(peerId)) {
            return;
        }
        // The message is written with fastjson and read back with Gson on the other side, so its
        // field names must suit both libraries.
        String json = JSON.toJSONString(rule);
        ImManager.getInstance().sendTextMessage(peerId, json);
    }

}
