/*
 * Holds a reply's state, flag, message, result and error code as five strings, filled through
 * setters and read through getters.
 */
package com.obdafen.module_smart.entry;

public class CommonResp {
    private String state;
    /**
     * flag has a setter and appears in toString, but no getter reads it, so only the string form
     * exposes it.
     */
    private String flag;
    private String message;
    private String result;
    private String errorCode;

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }

    public String getState() {
        return this.state;
    }

    public String toString() {
        // Each value is wrapped in quotes, so a null field prints as 'null' rather than being left
        // out.
        return "CommonResp{state='" + this.state + '\'' + ", flag='" + this.flag + '\'' + ", message='" + this.message + '\'' + ", result='" + this.result + '\'' + ", errorCode='" + this.errorCode + '\'' + '}';
    }
    public void setState(String state) {
        this.state = state;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
