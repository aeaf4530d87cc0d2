/*
 * Drives the calling side of an Agora call. Signals to the peer travel as Gson-encoded
 * CallTypeBean text messages through ImManager, and AgoraEngine carries the media. The constructor
 * builds the engine and subscribes signalListener to ImManager. startCall records the peer, sends
 * the invitation and joins the channel, and later cancel, timeout or hang-up signals go to that
 * same peer. Incoming signals are decoded and fanned out to the registered CallListeners by
 * message type, and release must be called to unsubscribe and tear the engine down.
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
import com.obdafen.qcloudsdk.rtc.session.CallController;
import com.obdafen.qcloudsdk.rtc.session.CallListener;

import java.util.ArrayList;
import java.util.List;

public class AgoraCallController implements CallController {

    private final List<CallListener> listeners = new ArrayList<>();
    private final AgoraEngine engine;

    /**
     * Set only by startCall; until then it is null and sendSignal drops every signal, so
     * cancelCall, hangUp or notifyTimeout before startCall send nothing.
     */
    private String peerId;

    /**
     * Guards joinChannel so that repeated startCall calls resend the invitation but join only
     * once; release clears it.
     */
    private boolean engineStarted;

    /**
     * Receives text passed on by ImManager without comparing the sender with peerId: any text that
     * parses as a CallTypeBean is dispatched, and the sender account is handed to the listeners.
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
            // Types other than 3, 4, 5, 6 and 10 match no case and produce no callback.
            case 3:
                for (CallListener listener : listeners) {
                    listener.onCallAnswered(account);
                }
                break;
            case 4:
                for (CallListener listener : listeners) {
                    listener.onCallCancelled(account);
                }
                break;
            case 5:
                for (CallListener listener : listeners) {
                    listener.onCallHungUp(account);
                }
                break;
            case 6:
                for (CallListener listener : listeners) {
                    listener.onCallRejected(account);
                }
                break;
            case 10:
                for (CallListener listener : listeners) {
                    listener.onRoomStatus(account);
                }
                break;
        }
    };

    public AgoraCallController(Context context,
                               ViewGroup localContainer,
                               ViewGroup remoteContainer) {
        // Only engine errors are forwarded to CallListeners; a successful channel join triggers no
        // callback here.
        this.engine = new AgoraEngine(context, localContainer, remoteContainer, new AgoraEngine.EngineListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onError(int errCode) {
                for (CallListener listener : listeners) {
                    listener.onError();
                }
            }
        });

        // Stays registered until release removes it.
        ImManager.getInstance().addMessageListener(signalListener);
    }

    @Override
    public void startCall(String targetUserId, String channel, String token) {
        peerId = targetUserId;
        // The room code and the backend name "agora" travel with the invitation, so the receiver
        // learns which channel to join.
        CallTypeBean call = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.CALL_TO).setRoomCode(channel).setRoomChannel("agora");
        // The signal goes out before joining, so the invitation is sent even when joinChannel does
        // nothing because engine creation failed.
        sendSignal(call);
        if (!engineStarted) {
            engineStarted = true;
            this.engine.joinChannel(token, channel);
        }
    }

    @Override
    public void cancelCall() {
        CallTypeBean preHangOn = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.PRE_HANG_ON);
        sendSignal(preHangOn);
    }

    @Override
    public void notifyTimeout() {
        CallTypeBean call = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.TIMEOUT);
        sendSignal(call);
    }

    @Override
    public void hangUp() {
        CallTypeBean call = new CallTypeBean().setMsgType(CallTypeBean.MsgTypeEnum.CALL_OVER);
        sendSignal(call);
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
        // Listeners are cleared and the IM subscription is dropped before the engine is torn down,
        // so signals arriving afterwards reach no caller.
        listeners.clear();
        ImManager.getInstance().removeMessageListener(signalListener);
        engineStarted = false;
        engine.leaveChannel();
        engine.destroy();
    }

    @Override
    public void removeListener(CallListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListener(CallListener listener) {
        listeners.add(listener);
    }

    /**
     * Drops the signal when peerId is empty; otherwise serializes the bean to JSON and sends it as
     * plain text, which the receiving controller's signalListener parses back.
     */
    private void sendSignal(CallTypeBean callTypeBean) {
        if (TextUtils.isEmpty(peerId)) {
            return;
        }
        String json = new Gson().toJson(callTypeBean, CallTypeBean.class);
        ImManager.getInstance().sendTextMessage(peerId, json);
    }
}
