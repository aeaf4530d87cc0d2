/*
 * Holds one driving-licence image slot: a type number given at construction, an image URL, and two
 * flags that the caller sets.
 */
package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

public class DrivingLicenseBean implements Serializable {
    private int drivingLicenseType;
    private boolean isDel;
    private String url;
    private boolean isCamera;

    /**
     * Only the type is set here, so url starts as null and both flags start as false.
     */
    public DrivingLicenseBean(int drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public int getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCamera() {
        return isCamera;
    }

    public boolean isDel() {
        return isDel;
    }

    /**
     * Writes the isCamera field, which isCamera() reads back.
     */
    public void setCamera(boolean camera) {
        isCamera = camera;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public void setDrivingLicenseType(int drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
