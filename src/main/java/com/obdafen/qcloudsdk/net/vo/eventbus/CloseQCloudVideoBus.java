/*
 * Carries one needClose flag, false by default. setNeedClose returns the object for chaining.
 */
package com.obdafen.qcloudsdk.net.vo.eventbus;

public class CloseQCloudVideoBus {

    private boolean needClose;

    public boolean isNeedClose() {
        return needClose;
    }

    public CloseQCloudVideoBus setNeedClose(boolean needClose) {
        this.needClose = needClose;
        return this;
    }
}
