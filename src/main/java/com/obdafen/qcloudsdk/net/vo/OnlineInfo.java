/*
 * Pairs a user id with a boolean status; each setter returns this, e.g. new
 * OnlineInfo().setUserId(id).setStatus(false).
 */
package com.obdafen.qcloudsdk.net.vo;

public class OnlineInfo {
	/**
	 * 用户id
	 */
	private String userId;
	/**
	 * 是否登陆
	 */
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
