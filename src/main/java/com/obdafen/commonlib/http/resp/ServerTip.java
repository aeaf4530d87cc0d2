package com.obdafen.commonlib.http.resp;

/**
 * Status fields of a server reply {errorCode, message, ...}; flag and state have getters but no
 * setters.
 */
public class ServerTip {
    private String flag;
    public String message;
    public int errorCode;
    private boolean state;


    /**
     * Leaves flag and message null, errorCode 0 and state false.
     */
    public ServerTip() {
    }

    public ServerTip(int errorCode, String message, boolean state, String flag) {
        this.errorCode = errorCode;
        this.message = message;
        this.state = state;
        this.flag = flag;
    }

    public String flag() {
        return flag;
    }

    public String message() {
        return message;
    }

    public boolean state() {
        return state;
    }

    public int errorCode() {
        return errorCode;
    }

    public void message(String message) {
        this.message = message;
    }

    public void errorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
