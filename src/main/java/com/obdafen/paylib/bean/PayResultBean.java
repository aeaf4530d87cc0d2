/*
 * Serializable holder of WeChat order parameters that PayManager.pay() reads field by field into a
 * PayReq; every field is a String with a plain getter and setter and no checks.
 */
package com.obdafen.paylib.bean;

import java.io.Serializable;

/**
 * Can also be used through a subclass, since pay() accepts any T extending this type.
 */
public class PayResultBean implements Serializable {
    private String appid;
    /**
     * money, outTradeNo and payInfo are carried along, but PayManager.pay() does not copy them
     * into the request.
     */
    private String money;
    private String noncestr;
    private String outTradeNo;
    /**
     * Copied into PayReq.packageValue.
     */
    private String packageM;
    private String partnerid;
    private String payInfo;
    private String prepayid;
    private String sign;
    /**
     * Kept as text; pay() passes it through String.valueOf, so a null here reaches the request as
     * "null".
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getMoney() {
        return money;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getPackageM() {
        return packageM;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPackageM(String packageM) {
        this.packageM = packageM;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
