/*
 * Holds one monthly-card recharge rule, as read in the list returned by
 * PaymentApi.getMonthCardRechargeRules. All fields are plain values with void setters and no
 * checks.
 */
package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

public class MonthCardRechargeRuleBean implements Serializable {
    /**
     * cardTypeName  车辆类型名字
     * cardTypeID  车辆类型ID
     * parkingID停车场ID
     * parkName停车场名字
     * amount充值价格
     * baseTypeID车辆基类型id
     * isOnline是否可在线支付
     */
    private String cardTypeName;
    private String cardTypeID;
    /**
     * amount is an int and no unit conversion or formatting happens here.
     */
    private int amount;
    /**
     * baseTypeID is an int, the same type as CarTypeBean's baseTypeID.
     */
    private int baseTypeID;
    private String parkingID;
    private String parkName;
    /**
     * isOnline is an int flag, whereas ParkingLotBean keeps its online-payment flag as a String.
     */
    private int isOnline;

    public int getAmount() {
        return amount;
    }

    public int getBaseTypeID() {
        return baseTypeID;
    }

    public String getCardTypeID() {
        return cardTypeID;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getParkName() {
        return parkName;
    }

    public String getParkingID() {
        return parkingID;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBaseTypeID(int baseTypeID) {
        this.baseTypeID = baseTypeID;
    }

    public void setCardTypeID(String cardTypeID) {
        this.cardTypeID = cardTypeID;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setParkingID(String parkingID) {
        this.parkingID = parkingID;
    }
}
