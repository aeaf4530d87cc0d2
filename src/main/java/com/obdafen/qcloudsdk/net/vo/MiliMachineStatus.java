/*
 * Stores an integer isLogin, but getIsLogin reports true only when it equals 1.
 */
package com.obdafen.qcloudsdk.net.vo;

public class MiliMachineStatus {
	private int isLogin;

	public boolean getIsLogin() {
		return isLogin == 1;
	}

	public MiliMachineStatus setIsLogin(int isLogin) {
		this.isLogin = isLogin;
		return this;
	}
}
