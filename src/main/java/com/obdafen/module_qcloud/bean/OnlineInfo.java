/*
 * One user's entry in an online-status reply: a user id paired with a boolean status. Its setters
 * return this, so calls can be chained.
 */
package com.obdafen.module_qcloud.bean;

public class OnlineInfo {
    private String userId;
    private boolean status;

    public String getUserId() {
        return userId;
    }

    public boolean isStatus() {
        return status;
    }

    public OnlineInfo setStatus(boolean status) {
        this.status = status;
        return this;
    }

    public OnlineInfo setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
