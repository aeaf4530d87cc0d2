/*
 * Holds a list of CheckOnlineVo entries in the field uid; the setter returns this.
 */
package com.obdafen.qcloudsdk.net.vo;

import java.util.List;

public class CheckOnlineListVo {
	private List<CheckOnlineVo> uid;

	public List<CheckOnlineVo> getUid() {
		return uid;
	}

	public CheckOnlineListVo setUid(List<CheckOnlineVo> uid) {
		this.uid = uid;
		return this;
	}
}
