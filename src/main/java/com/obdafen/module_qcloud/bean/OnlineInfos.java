/*
 * Wraps a reply's list of OnlineInfo entries under the field uid; its setter returns this for
 * chaining.
 */
package com.obdafen.module_qcloud.bean;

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
