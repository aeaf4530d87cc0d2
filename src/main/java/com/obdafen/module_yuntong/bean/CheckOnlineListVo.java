/*
 * Holds a list of per-user online results in uid; its setter returns this so calls can chain.
 */
package com.obdafen.module_yuntong.bean;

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
