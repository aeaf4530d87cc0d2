/*
 * Holds the values for a card application, every field a String, with fluent setters that return
 * this so a caller can fill it in one chain. It implements Serializable, and fields never set stay
 * null.
 */
package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

public class ApplyCarCardBean implements Serializable {

    private String baseTypeId;
    private String cardTypeId;
    private String cardTypeName;
    /**
     * The two driving-licence image URLs are separate fields, each set on its own, and either may
     * be left null.
     */
    private String drivingLicenseImgUrln;
    private String drivingLicenseImgUrlp;
    /**
     * grantID is spelled with a capital ID, while PaymentApi.deleteCar takes a grantId argument.
     */
    private String grantID;

    public String getBaseTypeId() {
        return baseTypeId;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getDrivingLicenseImgUrln() {
        return drivingLicenseImgUrln;
    }

    public String getDrivingLicenseImgUrlp() {
        return drivingLicenseImgUrlp;
    }

    public String getGrantID() {
        return grantID;
    }

    /**
     * Returns this so calls can be chained on one instance.
     */
    public ApplyCarCardBean setBaseTypeId(String baseTypeId) {
        this.baseTypeId = baseTypeId;
        return this;
    }

    public ApplyCarCardBean setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
        return this;
    }

    public ApplyCarCardBean setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
        return this;
    }

    public ApplyCarCardBean setDrivingLicenseImgUrln(String drivingLicenseImgUrln) {
        this.drivingLicenseImgUrln = drivingLicenseImgUrln;
        return this;
    }

    public ApplyCarCardBean setDrivingLicenseImgUrlp(String drivingLicenseImgUrlp) {
        this.drivingLicenseImgUrlp = drivingLicenseImgUrlp;
        return this;
    }

    public ApplyCarCardBean setGrantID(String grantID) {
        this.grantID = grantID;
        return this;
    }
}
