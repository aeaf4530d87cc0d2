/*
 * Holds a title and subtitle for one list entry, with setters that return this so both can be set
 * in one chain.
 */
package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

public class ParkingHomeListBean implements Serializable {
    private String title;
    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns this so the call can be followed by setTitle on the same instance.
     */
    public ParkingHomeListBean setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public ParkingHomeListBean setTitle(String title) {
        this.title = title;
        return this;
    }

}
