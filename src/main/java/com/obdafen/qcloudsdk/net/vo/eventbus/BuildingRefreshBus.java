/*
 * Message object carrying one refresh flag. It is false until setRefresh(true) runs, and the
 * setter chains.
 */
package com.obdafen.qcloudsdk.net.vo.eventbus;

/**
 * file describe: 刷新楼栋信息
 */
public class BuildingRefreshBus {

    private boolean refresh;

    public boolean isRefresh() {
        return refresh;
    }

    public BuildingRefreshBus setRefresh(boolean refresh) {
        this.refresh = refresh;
        return this;
    }
}
