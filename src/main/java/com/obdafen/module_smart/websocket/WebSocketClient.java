/*
 * An abstract base over the Java-WebSocket client that sets the handshake draft to RFC 6455. It
 * only logs open, close and error events, and leaves message handling to subclasses.
 */
package com.obdafen.module_smart.websocket;

import android.util.Log;

import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

public abstract class WebSocketClient extends org.java_websocket.client.WebSocketClient {

    public WebSocketClient(URI serverUri) {
        // Each client is built with its own new Draft_6455 instance.
        super(serverUri,new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // The close code, reason and remote flag are not logged. onError likewise drops the
        // exception and logs only a fixed message.
        Log.e("JWebSocketClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError()");
    }
}
