package com.obdafen.qcloudsdk.net.vo;

/**
 * file describe: 兑换RTCLink
 */
public class RtcLinkVo {
    /**
     * No setter exists. An unset value stays 0, which means the lock or unlock operation.
     */
    public int type;//0 - 开锁，关锁操作 ；1 - 取消操作
}
