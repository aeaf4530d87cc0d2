package com.obdafen.module_smart.entry;

import java.util.List;

public class LabelSetter {

    public void setLabels(List<String> labels){

    }

    public void setLabel(String label){

    }

}
