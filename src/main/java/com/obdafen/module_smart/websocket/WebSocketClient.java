package com.obdafen.module_smart.websocket;

import android.util.Log;

import g.c.g.b;
import g.c.l.h;

import java.net.URI;

public class WebSocketClient extends g.c.f.a{

    public WebSocketClient(URI serverUri) {
        // Each client is built with its own new b instance.
        super(serverUri,new b());
    }

    /**
     * These overrides only log fixed messages under one tag and change no state.
     */
    @Override
    public void a(h handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void a(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose()");
    }

    @Override
    public void a(Exception ex) {
        Log.e("JWebSocketClient", "onError()");
    }
}
