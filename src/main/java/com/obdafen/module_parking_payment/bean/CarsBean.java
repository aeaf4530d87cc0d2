/*
 * Holds the two string lists read from the temporary-parking car list call. Either list stays null
 * until it is set, so callers must check for null before iterating.
 */
package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;
import java.util.List;

public class CarsBean implements Serializable {
    private List<String> myCars;
    private List<String> rechargeCar;

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<String> getMyCars() {
        return myCars;
    }

    public List<String> getRechargeCar() {
        return rechargeCar;
    }

    public void setMyCars(List<String> myCars) {
        this.myCars = myCars;
    }

    public void setRechargeCar(List<String> rechargeCar) {
        this.rechargeCar = rechargeCar;
    }
}
