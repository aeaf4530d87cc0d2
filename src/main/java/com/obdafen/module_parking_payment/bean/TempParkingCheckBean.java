package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

/**
 * Response of checkTemporaryParkingPlate: the parking lot the temporary car is in.
 */
public class TempParkingCheckBean implements Serializable {
    private String parkingID;

    public String getParkingID() {
        return parkingID;
    }

    public void setParkingID(String parkingID) {
        this.parkingID = parkingID;
    }
}
