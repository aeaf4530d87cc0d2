/*
 * Holds the fields of a room request as a mutable bean. Callers fill the room name, icon, family
 * id, room id and device id list through setters. They then read the values back through getters,
 * or log all seven fields with toString. newRoomId and oldRoomId have getters but no setter in
 * this class.
 */
package com.obdafen.module_smart.entry;

import java.util.List;

public class AddRoomVo {
    private String roomName;
    private String icon;
    private String familyId;
    private List<String> deviceIds;
    private String roomId;
    /**
     * No method here writes newRoomId or oldRoomId, so through this class's own methods both stay
     * null and toString prints them as 'null'.
     */
    private String newRoomId;
    private String oldRoomId;

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String toString() {
        return "AddRoomVo{roomName='" + this.roomName + '\'' + ", icon='" + this.icon + '\'' + ", familyId='" + this.familyId + '\'' + ", deviceIds=" + this.deviceIds + ", roomId='" + this.roomId + '\'' + ", newRoomId='" + this.newRoomId + '\'' + ", oldRoomId='" + this.oldRoomId + '\'' + '}';
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in
     * getDeviceIds and toString.
     */
    public void setDeviceIds(List<String> deviceIds) {
        this.deviceIds = deviceIds;
    }
    public String getRoomName() {
        return roomName;
    }

    public String getIcon() {
        return icon;
    }

    public String getFamilyId() {
        return familyId;
    }

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNewRoomId() {
        return newRoomId;
    }

    public String getOldRoomId() {
        return oldRoomId;
    }
}
