/*
 * Mutable holder for one label and a list of labels. setLabels stores the caller's list reference
 * as given, so later changes to that list show through getLabels.
 */
package com.obdafen.module_smart.entry;

import java.util.List;

public class LabelSetter {
    private String label;
    private List<String> labels;

    public void setLabels(List<String> labels){
        this.labels = labels;
    }

    public void setLabel(String label){
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getLabels() {
        return labels;
    }

}
