package com.obdafen.module_renovation.bean;

import com.obdafen.commonlib.view.picker.model.PickerItem;

import java.io.Serializable;

/**
 * A room of the logged-in account in the current project, offered by the room picker.
 */
public class RoomBean implements Serializable, PickerItem {

    private String code;
    private String name;
    private String projectName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
