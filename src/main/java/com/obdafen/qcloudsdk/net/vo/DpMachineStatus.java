/*
 * Stores an integer isLogin and returns it unchanged; the setter returns this.
 */
package com.obdafen.qcloudsdk.net.vo;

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
