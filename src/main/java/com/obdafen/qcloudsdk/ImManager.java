/*
 * Keeps one IM SDK listener for the whole process and fans each incoming one-to-one text out to
 * the app's own listeners, whose list may change at any time. Login, logout and sending hand off
 * to the SDK and only log the outcome; nothing is reported back to callers.
 */
package com.obdafen.qcloudsdk;

import com.obdafen.qcloudsdk.util.LogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Call signalling over Tencent IM: the user logs in under its user key, CallTypeBean JSON goes to
 * the peer as C2C text, and each text received is handed to every registered listener with its
 * sender.
 */
public class ImManager {
    /**
     * Created with the class, so the SDK listener in the constructor is added once.
     */
    private static final ImManager INSTANCE = new ImManager();

    /**
     * Copy-on-write lets listeners be added or removed while a message is being delivered, even
     * from inside onMessageReceived.
     */
    private final List<ImMessageListener> listeners = new CopyOnWriteArrayList<>();

    public interface ImMessageListener {
        void onMessageReceived(String from, String json);
    }

    private ImManager() {
        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                // Every text goes to every listener, whether or not it is call JSON, so each
                // listener has to ignore what it cannot parse; the sender's user id becomes the
                // from value.
                for (ImMessageListener listener : listeners) {
                    listener.onMessageReceived(sender.getUserID(), text);
                }
            }
        });
    }

    public static ImManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asynchronous: it returns at once, and success or failure is only logged.
     */
    public void login(String userKey, String userSig) {
        V2TIMManager.getInstance().login(userKey, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.info("ImManager", "im login " + userKey);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.error("ImManager", "im login failed " + code + " " + desc);
            }
        });
    }

    public void logout() {
        // No callback is passed, so the outcome of logout is not reported.
        V2TIMManager.getInstance().logout(null);
    }

    /**
     * A listener added twice is called twice for each message; remove takes out one copy.
     */
    public void addMessageListener(ImMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(ImMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * The json is sent to peerId as plain text; nothing is returned or retried, and a failure only
     * shows up in the log.
     */
    public void sendTextMessage(String peerId, String json) {
        V2TIMManager.getInstance().sendC2CTextMessage(json, peerId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                LogUtil.info("ImManager", "sent to " + peerId + ": " + json);
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.error("ImManager", "send to " + peerId + " failed " + code + " " + desc);
            }
        });
    }
}
