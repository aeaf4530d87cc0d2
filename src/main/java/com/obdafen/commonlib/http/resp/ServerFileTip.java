/*
 * Holds a server reply's status code, message, boolean state and flag. Status and message can be
 * read and replaced through same-named accessor methods. State and flag are assigned only in the
 * four-argument constructor and can only be read afterwards.
 */
package com.obdafen.commonlib.http.resp;

public class ServerFileTip {
    private String flag;
    public String message;
    public int status;
    private boolean state;


    /**
     * Leaves every field at its default value: null, 0 and false.
     */
    public ServerFileTip() {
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

    public int status() {
        return status;
    }

    public ServerFileTip(int status, String message, boolean state, String flag) {
        this.status = status;
        this.message = message;
        this.state = state;
        this.flag = flag;
    }

    public void message(String message) {
        this.message = message;
    }

    public void status(int status) {
        this.status = status;
    }
}
