/*
 * Plain mutable holder with a single public int field, type.
 */
package com.obdafen.commonlib.bean.vo;

public class RtcLinkVo {

    public int type;

}
