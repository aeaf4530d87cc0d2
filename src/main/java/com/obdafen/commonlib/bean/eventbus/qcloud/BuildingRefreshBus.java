/*
 * Event object carrying one refresh flag, false until setRefresh, which returns this for chaining.
 */
package com.obdafen.commonlib.bean.eventbus.qcloud;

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
