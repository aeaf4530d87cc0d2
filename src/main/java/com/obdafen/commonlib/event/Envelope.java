/*
 * Pairs an integer code with an optional payload; the one-argument constructor leaves the payload
 * null, and only constructors set the fields.
 */
package com.obdafen.commonlib.event;

public class Envelope {
    private int code;
    private Object payload;

    public Envelope(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Object getPayload() {
        return payload;
    }

    public Envelope(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }

}
