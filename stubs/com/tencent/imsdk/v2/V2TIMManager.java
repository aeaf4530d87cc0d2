/*
 * Plain stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), whose native code and server cannot
 * be had: login/logout keep the logged-in user (getLoginUser() is null until a login), and C2C text
 * messages go through LocalImServer, the stand-in's message exchange on this machine, which hands
 * the messages addressed to the logged-in user to the simple-message listeners on the main thread.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<V2TIMSimpleMsgListener> listeners = new CopyOnWriteArrayList<>();
    private String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public String getLoginUser() {
        return loginUser;
    }

    /** An empty user id or signature is refused (6017, invalid parameters), as the service does. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            MAIN.post(() -> callback.onError(6017, "invalid userID or userSig"));
            return;
        }
        loginUser = userID;
        MAIN.post(callback::onSuccess);
        for (String[] message : LocalImServer.takeInbox(userID)) {
            deliver(message[0], message[1]);
        }
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            MAIN.post(callback::onSuccess);
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        listeners.remove(listener);
    }

    /** Not logged in: refused with 6014. */
    public V2TIMMessage sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = new V2TIMMessage();
        if (loginUser == null) {
            if (callback != null) {
                MAIN.post(() -> callback.onError(6014, "not logged in"));
            }
            return message;
        }
        LocalImServer.send(loginUser, userID, text);
        if (callback != null) {
            MAIN.post(() -> callback.onSuccess(message));
        }
        return message;
    }

    void deliver(String from, String text) {
        MAIN.post(() -> {
            for (V2TIMSimpleMsgListener listener : listeners) {
                listener.onRecvC2CTextMessage(String.valueOf(System.nanoTime()), new V2TIMUserInfo(from), text);
            }
        });
    }
}
