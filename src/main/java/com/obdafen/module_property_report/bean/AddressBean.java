/*
 * Carries the rooms offered for a room report. Each RoomBean pairs a code with a name, and
 * getPickerViewText gives the picker the name while the code stays with the chosen item.
 */
package com.obdafen.module_property_report.bean;

import com.obdafen.commonlib.view.picker.model.PickerItem;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getWarningAddress: the rooms of the user in the project, offered for a room report.
 */
public class AddressBean implements Serializable {

    /**
     * Stays null until setRoom is called.
     */
    private List<RoomBean> room;

    public List<RoomBean> getRoom() {
        return room;
    }

    public void setRoom(List<RoomBean> room) {
        this.room = room;
    }

    /**
     * Serializable like its parent, so a chosen room can travel in an Intent or Bundle.
     */
    public static class RoomBean implements Serializable, PickerItem {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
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
}
