/*
 * Holds one card type for a picker list and implements PickerItem so the picker can show its name.
 * Its setters return this for chaining.
 */
package com.obdafen.module_parking_payment.bean;

import com.obdafen.commonlib.view.picker.model.PickerItem;

import java.io.Serializable;

public class CarTypeBean implements Serializable, PickerItem {
    private String cardTypeName;
    /**
     * baseTypeID is an int while cardTypeID is a String, so the two ids are compared differently.
     */
    private int baseTypeID;
    private String cardTypeID;

    public int getBaseTypeID() {
        return baseTypeID;
    }

    public String getCardTypeID() {
        return cardTypeID;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    /**
     * The picker shows the name as stored, and a null name yields null text.
     */
    @Override
    public String getPickerViewText() {
        return cardTypeName;
    }

    public CarTypeBean setBaseTypeID(int baseTypeID) {
        this.baseTypeID = baseTypeID;
        return this;
    }

    public CarTypeBean setCardTypeID(String cardTypeID) {
        this.cardTypeID = cardTypeID;
        return this;
    }

    public CarTypeBean setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
        return this;
    }
}
