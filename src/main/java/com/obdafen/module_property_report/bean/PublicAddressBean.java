/*
 * Describes one public place by an int code and a name. The picker shows its name, and being
 * Serializable it can be passed between screens.
 */
package com.obdafen.module_property_report.bean;

import com.obdafen.commonlib.view.picker.model.PickerItem;

import java.io.Serializable;

/**
 * A public place of the project (getPublicList), offered for a public report.
 */
public class PublicAddressBean implements Serializable, PickerItem {

    /**
     * Unlike the string room code in AddressBean.RoomBean, this code is an int.
     */
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
