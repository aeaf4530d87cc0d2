/*
 * Holds the order returned for a temporary car: its id, recharge type, entry date and parked time
 * as text, and the amount due as an int.
 */
package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

/**
 * Response of rechargeTemporaryParking: the order for a temporary car. feesPayable is in cents.
 */
public class PayTemporaryBean implements Serializable {
    private String orderId;
    private String reChargeType;
    private String entranceDate;
    private String parkingContinuedTime;
    /**
     * An int in cents, so 1250 stands for 12.50 yuan; it stays 0 when the field is never set.
     */
    private int feesPayable;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReChargeType() {
        return reChargeType;
    }

    public void setReChargeType(String reChargeType) {
        this.reChargeType = reChargeType;
    }

    public String getEntranceDate() {
        return entranceDate;
    }

    public void setEntranceDate(String entranceDate) {
        this.entranceDate = entranceDate;
    }

    public String getParkingContinuedTime() {
        return parkingContinuedTime;
    }

    public void setParkingContinuedTime(String parkingContinuedTime) {
        this.parkingContinuedTime = parkingContinuedTime;
    }

    public int getFeesPayable() {
        return feesPayable;
    }

    public void setFeesPayable(int feesPayable) {
        this.feesPayable = feesPayable;
    }
}
