/*
 * Holds one needClose flag; setNeedClose returns the same instance so the object can be created
 * and set in one expression.
 */
package com.obdafen.commonlib.qcloud;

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
