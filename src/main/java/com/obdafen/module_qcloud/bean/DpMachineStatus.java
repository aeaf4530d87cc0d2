/*
 * Holds one int login flag from a status reply; its setter returns this for chaining.
 */
package com.obdafen.module_qcloud.bean;

public class DpMachineStatus {

    private int isLogin;

    public int getIsLogin() {
        return isLogin;
    }

    public DpMachineStatus setIsLogin(int isLogin) {
        this.isLogin = isLogin;
        return this;
    }
}
