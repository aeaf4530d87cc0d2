/*
 * Holds one parking lot as read in the list returned by PaymentApi.getParkingLotList. Every field
 * is a String with a plain getter and a void setter, and unset fields read as null. Callers
 * compare flags and ids as text.
 */
package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

public class ParkingLotBean implements Serializable {
//villageID 所属小区id
//villageName所属小区名
//parkingID 停车场ID
//parkName 停车场名字
//address 停车场所在地址
//carNum 车位编号
//isTempCarOnlinePay 是否可以在线支付 yes/no
//mobile 联系电话
//contact 联系人

    private String villageID;
    /**
     * villageID and villageName are separate fields that are set independently.
     */
    private String villageName;
    /**
     * parkingID is a String, the same type that getCarTypeList and getMonthCardRechargeRules take
     * for their parking id.
     */
    private String parkingID;
    private String parkName;
    private String address;
    /**
     * carNum is text, so any number in it must be parsed before use.
     */
    private String carNum;
    /**
     * The flag stays a String and is never turned into a boolean here, so callers must compare its
     * text and allow for null.
     */
    private String isTempCarOnlinePay;
    private String mobile;
    private String contact;


    public String getAddress() {
        return address;
    }

    public String getCarNum() {
        return carNum;
    }

    public String getContact() {
        return contact;
    }

    public String getIsTempCarOnlinePay() {
        return isTempCarOnlinePay;
    }

    public String getMobile() {
        return mobile;
    }

    public String getParkName() {
        return parkName;
    }

    public String getParkingID() {
        return parkingID;
    }

    public String getVillageID() {
        return villageID;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setIsTempCarOnlinePay(String isTempCarOnlinePay) {
        this.isTempCarOnlinePay = isTempCarOnlinePay;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setParkingID(String parkingID) {
        this.parkingID = parkingID;
    }

    public void setVillageID(String villageID) {
        this.villageID = villageID;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }
}
