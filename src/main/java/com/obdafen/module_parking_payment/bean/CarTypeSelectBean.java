/*
 * Holds one car type tied to a parking lot, as returned in the list from
 * PaymentApi.getCarTypeList, and implements PickerItem so it can fill a picker. Unlike
 * CarTypeBean, its setters return void and cannot be chained.
 */
package com.obdafen.module_parking_payment.bean;

import com.obdafen.commonlib.view.picker.model.PickerItem;

import java.io.Serializable;

public class CarTypeSelectBean implements Serializable, PickerItem {
    // carTypeName  车辆类型名称
    //carTypeID  车辆类型ID
    //isDefault  0不是默认，1是默认
    private String carTypeName;
    /**
     * An int field defaults to 0, so an entry whose isDefault was never set counts as not default.
     */
    private int isDefault;
    private String carTypeID;
    /**
     * parkName and parkingID tie this type to the lot it belongs to.
     */
    private String parkName;
    private String parkingID;

    public String getCarTypeID() {
        return carTypeID;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getParkName() {
        return parkName;
    }

    public String getParkingID() {
        return parkingID;
    }

    @Override
    public String getPickerViewText() {
        // Returns the type name for display, or null if it was never set.
        return carTypeName;
    }

    public void setCarTypeID(String carTypeID) {
        this.carTypeID = carTypeID;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public void setParkingID(String parkingID) {
        this.parkingID = parkingID;
    }
}
