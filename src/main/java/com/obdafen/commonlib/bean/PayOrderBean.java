/*
 * Carries the fields of a payment order with no parsing or validation; every field is a String,
 * amount and monthNum included. Each setter returns this, so an order can be built in one chained
 * expression. The class is Serializable, so the whole order can be written out as one object.
 */
package com.obdafen.commonlib.bean;

import java.io.Serializable;

public class PayOrderBean implements Serializable {

    private String amount;
    private String grantId;
    private String itemCode;
    private String monthNum;
    private String onlineOrderID;
    private String orderID;
    private String payWay;
    private String payer;
    private String payerPhone;
    private String plateNumber;


    public String getAmount() {
        return amount;
    }

    public String getGrantId() {
        return grantId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public String getOnlineOrderID() {
        return onlineOrderID;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPayer() {
        return payer;
    }

    public String getPayerPhone() {
        return payerPhone;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Returns the same instance so calls chain, as in new
     * PayOrderBean().setAmount(a).setPayWay(w); a null argument is stored as null.
     */
    public PayOrderBean setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public PayOrderBean setGrantId(String grantId) {
        this.grantId = grantId;
        return this;
    }

    public PayOrderBean setItemCode(String itemCode) {
        this.itemCode = itemCode;
        return this;
    }

    public PayOrderBean setMonthNum(String monthNum) {
        this.monthNum = monthNum;
        return this;
    }

    public PayOrderBean setOnlineOrderID(String onlineOrderID) {
        this.onlineOrderID = onlineOrderID;
        return this;
    }

    public PayOrderBean setOrderID(String orderID) {
        this.orderID = orderID;
        return this;
    }

    public PayOrderBean setPayWay(String payWay) {
        this.payWay = payWay;
        return this;
    }

    public PayOrderBean setPayer(String payer) {
        this.payer = payer;
        return this;
    }

    public PayOrderBean setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
        return this;
    }

    public PayOrderBean setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        return this;
    }

}
