/*
 * Message object holding one refresh flag. It is false by default, and setRefresh returns the
 * object for chaining.
 */
package com.obdafen.qcloudsdk.net.vo.eventbus;

/**
 * Describe : 刷新历史记录的消息
 */

public class RefreshHistoryBus {

    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public RefreshHistoryBus setRefresh(boolean refresh) {
        isRefresh = refresh;
        return this;
    }
}
