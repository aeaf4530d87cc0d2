/*
 * Holds the details of a car to be added, every field a String, with a getter and a fluent setter
 * for each field. Each setter returns this, so a caller can fill the object in one chain such as
 * new AddCarBean().setPlateNumber(p).setMobile(m). The class implements Serializable, so it can be
 * written with Java serialization. Fields never set stay null.
 */
package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

public class AddCarBean implements Serializable {
    /**
     * carColor 车辆颜色
     * carImgUrl 车辆照片
     * carTypeId 车辆类型ID
     * carTypeName 车辆类型名称
     * itemCode 小区(园区)编码
     * itemName 小区(园区)名
     * mobile 联系方式
     * ownerName 车主姓名
     * parkName 停车场名
     * parkingId 停车场编码
     * plateNumber 车牌号
     */

    private String carColor;
    /**
     * carTypeId and carTypeName are stored separately, and nothing here keeps them consistent with
     * each other.
     */
    private String carTypeId;
    private String carTypeName;
    /**
     * parkName and parkingId are likewise independent, and the caller must set both from the same
     * parking lot.
     */
    private String parkName;
    private String ownerName;
    private String mobile;
    private String plateNumber;
    private String itemName;
    private String itemCode;
    private String parkingId;
    /**
     * Only a URL string is stored, not the image itself.
     */
    private String carImgUrl;

    public String getCarColor() {
        return carColor;
    }

    public String getCarImgUrl() {
        return carImgUrl;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getParkName() {
        return parkName;
    }

    public String getParkingId() {
        return parkingId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Returns the same instance rather than a copy, so every link in a chain changes one object.
     */
    public AddCarBean setCarColor(String carColor) {
        this.carColor = carColor;
        return this;
    }

    public AddCarBean setCarImgUrl(String carImgUrl) {
        this.carImgUrl = carImgUrl;
        return this;
    }

    public AddCarBean setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
        return this;
    }

    public AddCarBean setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
        return this;
    }

    public AddCarBean setItemCode(String itemCode) {
        this.itemCode = itemCode;
        return this;
    }

    public AddCarBean setItemName(String itemName) {
        this.itemName = itemName;
        return this;
    }

    public AddCarBean setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public AddCarBean setOwnerName(String ownerName) {
        this.ownerName = ownerName;
        return this;
    }

    public AddCarBean setParkName(String parkName) {
        this.parkName = parkName;
        return this;
    }

    public AddCarBean setParkingId(String parkingId) {
        this.parkingId = parkingId;
        return this;
    }

    public AddCarBean setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        return this;
    }
}
