/*
 * Pairs a user id with a boolean status flag; both setters return this, so a value can be built in
 * one chained expression.
 */
package com.obdafen.module_yuntong.bean;

public class CheckOnlineVo {

    private String userId;
    private boolean status;

    public String getUserId() {
        return userId;
    }

    public boolean isStatus() {
        return status;
    }

    public CheckOnlineVo setStatus(boolean status) {
        this.status = status;
        return this;
    }

    public CheckOnlineVo setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
