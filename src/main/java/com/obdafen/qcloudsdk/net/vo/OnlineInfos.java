/*
 * Holds a list of OnlineInfo entries in uid; setUid returns this.
 */
package com.obdafen.qcloudsdk.net.vo;

import java.util.List;

public class OnlineInfos {
	private List<OnlineInfo> uid;

	public List<OnlineInfo> getUid() {
		return uid;
	}

	public OnlineInfos setUid(List<OnlineInfo> uid) {
		this.uid = uid;
		return this;
	}
}
