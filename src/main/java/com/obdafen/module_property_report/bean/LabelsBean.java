/*
 * Pairs a display name with an int id, and being Serializable it can be passed inside
 * LabelListBean through an Intent or Bundle.
 */
package com.obdafen.module_property_report.bean;

import java.io.Serializable;

/**
 * One report label; its id is sent as labelId.
 */
public class LabelsBean implements Serializable {

    private int id;
    private String labelName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
