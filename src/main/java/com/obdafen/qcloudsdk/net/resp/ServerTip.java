package com.obdafen.qcloudsdk.net.resp;

/**
 * Status fields of a server reply {errorCode, message, ...}.
 */
public class ServerTip {
    public int errorCode;
    public String message;

    public ServerTip() {
    }

    public ServerTip(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
