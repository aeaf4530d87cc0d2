package com.obdafen.module_property_report.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of findWarningLabelByCondition: the labels of one report type.
 */
public class LabelListBean implements Serializable {

    private List<LabelsBean> labels;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public void setLabels(List<LabelsBean> labels) {
        this.labels = labels;
    }
}
