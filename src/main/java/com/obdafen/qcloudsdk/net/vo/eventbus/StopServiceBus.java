/*
 * Carries four settings in one object: the needReloginSDK flag, the isCalling flag, a delayTime
 * value and the stopSelf flag. Each flag starts as false and delayTime as 0 until its setter runs.
 * Each setter returns the same object, so a sender can set only the values it needs in one chained
 * expression and leave the rest at their defaults.
 */
package com.obdafen.qcloudsdk.net.vo.eventbus;

/**
 * file describe: 用于关闭web返回webSocket
 */
public class StopServiceBus {

    private boolean needReloginSDK;//是否需要重新登录TLS
    private boolean isCalling;//是否在准备任务中
    /**
     * Stored as a long with no unit or range check. A negative value is kept as given.
     */
    private long delayTime;//延迟多少时间
    private boolean stopSelf;//是否需要关闭自己

    public long getDelayTime() {
        return delayTime;
    }

    public boolean isCalling() {
        return isCalling;
    }

    public boolean isNeedReloginSDK() {
        return needReloginSDK;
    }

    public boolean isStopSelf() {
        return stopSelf;
    }

    public StopServiceBus setCalling(boolean calling) {
        isCalling = calling;
        return this;
    }

    public StopServiceBus setDelayTime(long delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public StopServiceBus setNeedReloginSDK(boolean needReloginSDK) {
        this.needReloginSDK = needReloginSDK;
        return this;
    }

    public StopServiceBus setStopSelf(boolean stopSelf) {
        this.stopSelf = stopSelf;
        return this;
    }
}
