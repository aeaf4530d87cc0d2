/*
 * Pairs a user id with a boolean status; each setter returns this for chaining, e.g. new
 * CheckOnlineVo().setUserId(id).setStatus(true).
 */
package com.obdafen.qcloudsdk.net.vo;

public class CheckOnlineVo {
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

	public CheckOnlineVo setStatus(boolean status) {
		this.status = status;
		return this;
	}

	public CheckOnlineVo setUserId(String userId) {
		this.userId = userId;
		return this;
	}
}
