/*
 * Drives the answering side of an Agora call in the same way as AgoraCallController. The room code
 * given at construction doubles as the IM account that every outgoing CallTypeBean signal is sent
 * to. The signal listener is registered before the engine is built and decodes incoming text into
 * RoomListener callbacks. A successful channel join is reported as onRoomJoined with the room
 * code, and release unsubscribes and tears down the engine.
 */
package com.obdafen.qcloudsdk.rtc.impl.agora;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obdafen.qcloudsdk.ImManager;
import com.obdafen.qcloudsdk.net.vo.CallTypeBean;
import com.obdafen.qcloudsdk.rtc.impl.agora.engine.AgoraEngine;
import com.obdafen.qcloudsdk.rtc.session.RoomController;
import com.obdafen.qcloudsdk.rtc.session.RoomListener;

import java.util.ArrayList;
import java.util.List;

public class AgoraRoomController implements RoomController {

    private final List<RoomListener> listeners = new ArrayList<>();
    private final AgoraEngine engine;

    // 对端信息
    private String peerId;

    /**
     * Decodes signals the same way as the calling side, but maps them differently: type 3 ends the
     * room, type 2 reports a rejection, and any type other than 2, 3 or 10 is ignored.
     */
    private final ImManager.ImMessageListener signalListener = (account, msg) -> {
        Gson gson = new Gson();
        CallTypeBean callTypeBean;
        try {
            callTypeBean = gson.fromJson(msg, CallTypeBean.class);
        } catch (JsonParseException e) {
            return; // not a call message
        }
        if (callTypeBean == null) return; // an empty text

        // 按信令消息类型通知监听者
        switch (callTypeBean.getMsgType()) {
            case 3:
                for (RoomListener listener : listeners) {
                    listener.onRoomEnded(account);
                }
                break;
            case 2:
                for (RoomListener listener : listeners) {
                    listener.onRoomRejected(account);
                }
                break;
            case 10:
                for (RoomListener listener : listeners) {
                    listener.onRoomStatus(account);
                }
                break;
        }
    };

    public AgoraRoomController(Context context,
                               ViewGroup localContainer,
                               ViewGroup remoteContainer,
                               String roomCode) {
        // Because peerId is the room code, signals are addressed to the account named by roomCode,
        // and an empty or null code turns every signal into a no-op.
        this.peerId = roomCode;
        ImManager.getInstance().addMessageListener(signalListener);
        this.engine = new AgoraEngine(context, localContainer, remoteContainer, new AgoraEngine.EngineListener() {
            @Override
            public void onConnected() {
                // Runs on the main thread after the engine reports a join, passing the
                // constructor's roomCode rather than the channel actually joined.
                for (RoomListener listener : listeners) {
                    listener.onRoomJoined(roomCode);
                }
            }

            @Override
            public void onError(int errCode) {
                for (RoomListener listener : listeners) {
                    listener.onError();
                }
            }
        });
    }

    @Override
    public void hangUp() {
        CallTypeBean call = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.CALL_OVER);
        sendSignal(call);
    }

    @Override
    public void rejectCall() {
        CallTypeBean call = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.REJECT);
        sendSignal(call);
    }

    @Override
    public void notifyTimeout() {
        CallTypeBean call = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.TIMEOUT);
        sendSignal(call);
    }

    @Override
    public void answerCall(String channel, String token) {
        // The answer carries only its type and the backend name, with no room code, unlike the
        // caller's invitation.
        CallTypeBean answer = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.ANSWER).setRoomChannel("agora");
        sendSignal(answer);

        // There is no joined flag here, so every answerCall sends another answer and calls
        // joinChannel again.
        engine.joinChannel(token, channel);
    }

    @Override
    public void setAudioEnabled(boolean enable) {
        engine.setAudioEnabled(enable);
    }

    @Override
    public void setVideoEnabled(boolean enable) {
        engine.setVideoEnabled(enable);
    }

    @Override
    public void switchCamera() {
        engine.switchCamera();
    }

    @Override
    public void release() {
        // Listeners are cleared and the IM subscription is removed before leaving the channel and
        // destroying the engine.
        listeners.clear();
        ImManager.getInstance().removeMessageListener(signalListener);
        engine.leaveChannel();
        engine.destroy();
    }

    @Override
    public void removeListener(RoomListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListener(RoomListener listener) {
        listeners.add(listener);
    }

    private void sendSignal(CallTypeBean callTypeBean) {
        if (TextUtils.isEmpty(peerId)) {
            return;
        }
        String json = new Gson().toJson(callTypeBean, CallTypeBean.class);
        ImManager.getInstance().sendTextMessage(peerId, json);
    }

}
